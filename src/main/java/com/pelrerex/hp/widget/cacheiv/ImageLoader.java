/*
 * Loads network images into ImageViews. displayImage records the url each view last asked for. It
 * serves a cached bitmap at once, or downloads on a three-thread pool, caches the decoded bitmap
 * and posts the result to the main thread. show applies a bitmap only if it matches the view's
 * latest recorded url, so a recycled list view does not get an image from an older request.
 * Progress and finish callbacks run on the main thread.
 */
package com.pelrerex.hp.widget.cacheiv;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 网络图片加载: 后台线程下载并解码, 按 url 缓存在内存里, 在主线程设到 ImageView 上.
 * 列表里复用的 ImageView 只显示它最后一次请求的 url.
 */
public class ImageLoader {

	/** 加载进度与结果 (都在主线程回调; 失败时 bitmap 为 null). */
	public interface OnImageLoaderListener {
		void onProgressImageLoader(ImageView imageView, int currentSize, int totalSize);

		void onFinishedImageLoader(ImageView imageView, Bitmap bitmap);
	}

	private static ImageLoader instance;

	/**
	 * Sized in bytes via getByteCount, up to one eighth of the maximum heap; for example, a 64 MB
	 * heap allows 8 MB.
	 */
	private final LruCache<String, Bitmap> cache;
	private final ExecutorService pool = Executors.newFixedThreadPool(3, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "ImageLoader");
			// Daemon threads do not keep the process alive.
			t.setDaemon(true);
			return t;
		}
	});
	private final Handler handler = new Handler(Looper.getMainLooper());
	/** 每个 ImageView 最后请求的 url */
	private final Map<ImageView, String> pending = new WeakHashMap<ImageView, String>();

	private ImageLoader() {
		// Clamped because LruCache takes an int size.
		int max = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE);
		cache = new LruCache<String, Bitmap>(max) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getByteCount();
			}
		};
	}

	/**
	 * synchronized so two first callers cannot create two instances.
	 */
	public static synchronized ImageLoader getInstances() {
		if (instance == null) {
			instance = new ImageLoader();
		}
		return instance;
	}

	public void displayImage(String url, ImageView imageView) {
		displayImage(url, imageView, 0.0F, null, 0);
	}

	/** scale > 0 缩放图片 (如 屏宽/1080), 0 为原尺寸. */
	public void displayImage(String url, ImageView imageView, float scale) {
		displayImage(url, imageView, scale, null, 0);
	}

	/**
	 * @param flag 调用方自己的标记, 原样保留给调用方区分请求, 加载本身不用它.
	 */
	public void displayImage(String url, final ImageView imageView, final float scale,
			final OnImageLoaderListener listener, int flag) {
		// A null or blank url, or no view, does nothing: the listener gets no call and the view
		// keeps what it shows.
		if (url == null || url.trim().length() == 0 || imageView == null) {
			return;
		}
		// Scheme-relative urls get "http:" prepended; other urls are trimmed. This string is both
		// the cache key and the value compared in show.
		final String src = url.startsWith("//") ? "http:" + url : url.trim();
		synchronized (pending) {
			// Recorded before the cache check, so even a cache hit overrides an earlier download
			// still in flight for this view.
			pending.put(imageView, src);
		}
		Bitmap cached = cache.get(src);
		if (cached != null) {
			show(src, imageView, cached, scale, listener);
			return;
		}
		pool.execute(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = download(src, imageView, listener);
				// Failed downloads are not cached, so a later call retries. The null result still
				// goes to show, so the listener hears of the failure.
				if (bitmap != null) {
					cache.put(src, bitmap);
				}
				final Bitmap result = bitmap;
				handler.post(new Runnable() {
					@Override
					public void run() {
						show(src, imageView, result, scale, listener);
					}
				});
			}
		});
	}

	private void show(String src, ImageView iv, Bitmap bitmap, float scale, OnImageLoaderListener listener) {
		String last;
		synchronized (pending) {
			last = pending.get(iv);
		}
		// A view rebound to another url since this request drops the result, and the listener gets
		// no call.
		if (!src.equals(last)) {
			return; // 这个 ImageView 已经改去显示别的图
		}
		// Clearing the entry after showing means a late duplicate result for the same url is also
		// dropped.
		synchronized (pending) {
			pending.remove(iv);
		}
		Bitmap shown = bitmap;
		// Scaling makes a new bitmap on each show, while the cache keeps the original size.
		// Example: 1080x600 at scale 0.5 gives 540x300; each side is kept at least 1 pixel.
		if (bitmap != null && scale > 0 && scale != 1.0F) {
			int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
			int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
			shown = Bitmap.createScaledBitmap(bitmap, w, h, true);
		}
		if (shown != null) {
			iv.setImageBitmap(shown);
		}
		if (listener != null) {
			listener.onFinishedImageLoader(iv, shown);
		}
	}

	private Bitmap download(String src, final ImageView iv, final OnImageLoaderListener listener) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(src).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(20000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			// total is -1 when the server sends no length, and it reaches the progress callback
			// unchanged.
			final int total = conn.getContentLength();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			int read = 0;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
				read += n;
				if (listener != null) {
					final int current = read;
					// One main-thread post per chunk read (up to 8 KB). current is copied to a
					// final local so each post reports its own count.
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.onProgressImageLoader(iv, current, total);
						}
					});
				}
			}
			in.close();
			byte[] bytes = out.toByteArray();
			// decodeByteArray returns null for data it cannot decode, which then counts as a
			// failure.
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} catch (Exception e) {
			// Timeouts, I/O errors and bad urls all become null; finally disconnects in every
			// case.
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
