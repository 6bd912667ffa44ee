package com.pelrerex.hp.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.hp.ui.MainWebActivity;
import com.pelrerex.hp.widget.cacheiv.ImageLoader;
import com.pelrerex.hp.widget.text.CustomEditTextLeftIcon;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/** Shared views others' screens use: ImageLoader, CustomEditTextLeftIcon, MainWebActivity. */
@RunWith(RobolectricTestRunner.class)
public class SharedViewsTest {

	@Test
	public void imageLoaderDownloadsScalesAndCaches() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		final byte[] body = png.toByteArray();
		HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		http.createContext("/logo.png", ex -> {
			ex.sendResponseHeaders(200, body.length);
			try (OutputStream o = ex.getResponseBody()) { o.write(body); }
		});
		http.createContext("/missing.png", ex -> { ex.sendResponseHeaders(404, -1); ex.close(); });
		http.start();
		try {
			Activity a = Robolectric.buildActivity(Activity.class).setup().get();
			final List<Bitmap> done = new ArrayList<Bitmap>();
			final List<Integer> progress = new ArrayList<Integer>();
			ImageLoader.OnImageLoaderListener l = new ImageLoader.OnImageLoaderListener() {
				public void onProgressImageLoader(ImageView iv, int cur, int total) { progress.add(cur); }
				public void onFinishedImageLoader(ImageView iv, Bitmap b) { done.add(b); }
			};
			String host = "//localhost:" + http.getAddress().getPort();
			ImageView iv = new ImageView(a);
			ImageLoader.getInstances().displayImage(host + "/logo.png", iv, 0.5F, l, 0); // protocol-relative
			Robo.await(() -> done.size() == 1);
			assertEquals(20, done.get(0).getWidth());
			assertEquals(body.length, (int) progress.get(progress.size() - 1));
			assertSame(done.get(0), ((BitmapDrawable) iv.getDrawable()).getBitmap());

			ImageView iv2 = new ImageView(a);
			ImageLoader.getInstances().displayImage("http:" + host + "/missing.png", iv2, 0F, l, 0);
			Robo.await(() -> done.size() == 2);
			assertNull(done.get(1));
			assertNull(iv2.getDrawable());
		} finally {
			http.stop(0);
		}
	}

	@Test
	public void editTextWithIcon() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		CustomEditTextLeftIcon et = new CustomEditTextLeftIcon(a, Robolectric.buildAttributeSet().build());
		final List<String> seen = new ArrayList<String>();
		et.setTextChangeListener(new android.text.TextWatcher() {
			public void beforeTextChanged(CharSequence s, int st, int c, int af) {}
			public void onTextChanged(CharSequence s, int st, int b, int c) {}
			public void afterTextChanged(android.text.Editable s) { seen.add(s.toString()); }
		});
		et.setHint("请输入企业代码");
		assertEquals("", et.getEdtText());
		assertEquals(View.INVISIBLE, et.getDeleteBT().getVisibility());
		et.getET().setText("100");
		assertEquals("100", et.getEdtText());
		assertEquals(View.VISIBLE, et.getDeleteBT().getVisibility());
		et.getDeleteBT().performClick();
		assertEquals("", et.getEdtText());
		assertEquals("[100, ]", seen.toString());
	}

	@Test
	public void webScreenLoadsUrlWithTitle() {
		Intent in = new Intent().putExtra("web_url", "https://m.finance.example/#/addBank").putExtra("title", "充值");
		MainWebActivity a = Robolectric.buildActivity(MainWebActivity.class, in).setup().get();
		assertEquals("充值", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
		View root = ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		WebView web = (WebView) ((android.view.ViewGroup) root).getChildAt(1);
		assertEquals("https://m.finance.example/#/addBank", shadowOf(web).getLastLoadedUrl());
		a.findViewById(R.id.btn_back).performClick();
		assertTrue(a.isFinishing());
	}
}
