/*
 * Decodes drawable resources at two bytes per pixel to save memory. init returns one shared
 * instance, created on the first call. readBitMap closes the resource stream in every case and
 * ignores close errors.
 */
package com.pelrerex.hp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * 省内存地读取图片资源 (RGB_565, purgeable)
 */
public class Thumbnail {

	private static Thumbnail instance;

	public static Thumbnail init(Context context) {
		if (instance == null) {
			instance = new Thumbnail();
		}
		return instance;
	}

	/** 读取一个 drawable 资源 */
	public Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		InputStream is = context.getResources().openRawResource(resId);
		try {
			return BitmapFactory.decodeStream(is, null, opt);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				// ignored
			}
		}
	}
}
