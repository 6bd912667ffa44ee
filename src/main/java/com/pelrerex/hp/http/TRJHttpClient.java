/*
 * Sends GET and POST requests through one shared AsyncHttpClient. Each call that takes a context
 * first runs client(context), which attaches a PersistentCookieStore once. It then resolves the
 * path with getAbsoluteUrl, so cookies are kept across requests and app restarts.
 */
package com.pelrerex.hp.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.pelrerex.hp.service.HttpServiceURL;

/**
 * 网络请求: one client and one cookie store for the whole app, paths relative to
 * {@link HttpServiceURL#BASE_URL}.
 */
public class TRJHttpClient {
	private static final AsyncHttpClient client = new AsyncHttpClient();
	private static PersistentCookieStore cookieStore;

	public static String getAbsoluteUrl(String relativeUrl) {
		// A full address passes unchanged; "user/info" becomes BASE_URL + "user/info", with no
		// slash added.
		if (relativeUrl.startsWith("http://") || relativeUrl.startsWith("https://")) {
			return relativeUrl;
		}
		return HttpServiceURL.BASE_URL + relativeUrl;
	}

	private static AsyncHttpClient client(Context context) {
		// Set up only once. A null context skips this step, leaving the client without the store
		// until a later call supplies a context.
		if (cookieStore == null && context != null) {
			cookieStore = new PersistentCookieStore(context.getApplicationContext());
			client.setCookieStore(cookieStore);
		}
		return client;
	}

	public static void post(Context context, String url, RequestParams params, ResponseHandlerInterface handler) {
		client(context).post(context, getAbsoluteUrl(url), params, handler);
	}

	public static void get(Context context, String url, ResponseHandlerInterface handler) {
		client(context).get(context, getAbsoluteUrl(url), handler);
	}

	public static void get(Context context, String url, RequestParams params, ResponseHandlerInterface handler) {
		client(context).get(context, getAbsoluteUrl(url), params, handler);
	}

	/** An address taken as it is, with the shared cookies. */
	public static void get(String url, int flag, ResponseHandlerInterface handler) {
		// Skips client(context) and getAbsoluteUrl, so the url must be complete, and cookies apply
		// only if an earlier call set the store.
		client.get(url, handler);
	}
}
