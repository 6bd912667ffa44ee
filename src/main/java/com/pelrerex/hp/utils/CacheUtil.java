/*
 * Creates the folder CacheUtil under the app's cache directory on each get and holds a total-size
 * and a file-count limit. get is the only way to build an instance.
 */
package com.pelrerex.hp.utils;

import android.content.Context;

import java.io.File;

/**
 * 本地文件缓存 (目录 cache/CacheUtil, 上限: 总大小与文件个数)
 */
public class CacheUtil {
	private final File dir;
	private final long maxSize;
	private final int maxCount;

	private CacheUtil(File dir, long maxSize, int maxCount) {
		this.dir = dir;
		this.maxSize = maxSize;
		this.maxCount = maxCount;
	}

	public static CacheUtil get(Context context, long maxSize, int maxCount) {
		File dir = new File(context.getCacheDir(), "CacheUtil");
		dir.mkdirs();
		return new CacheUtil(dir, maxSize, maxCount);
	}
}
