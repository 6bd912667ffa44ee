/*
 * Fetches banner entries from the server and shows each one as an image page in a ViewPager.
 * onCreateView attaches the adapter and starts loadData. The response handler turns each entry
 * into a string triple, replaces the shared banners list and notifies the adapter, which then
 * rebuilds its pages. Tapping a page whose link is not empty opens MainWebActivity with that link
 * and title.
 */
package com.pelrerex.hp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.R;
import com.pelrerex.hp.http.JsonHttpResponseHandler;
import com.pelrerex.hp.http.TRJHttpClient;
import com.pelrerex.hp.ui.MainWebActivity;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.widget.cacheiv.ImageLoader;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告轮播: banner images from "Mobile2/Public/banner" ({"data":[{"img","url","title"}]}) in a
 * ViewPager; a tap opens the banner's page.
 */
public class BannerViewPagerFragment extends TRJFragment {
	View mContent;
	ViewPager mPager;
	/**
	 * Each entry is {absolute image url, link url, title}; the adapter reads indexes 0, 1 and 2 in
	 * that order.
	 */
	final List<String[]> banners = new ArrayList<String[]>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mContent = inflater.inflate(R.layout.fragment_bannervp, container, false);
		mPager = (ViewPager) mContent.findViewById(R.id.pager);
		mPager.setAdapter(new BannerAdapter());
		loadData();
		return mContent;
	}

	/** 重新加载轮播图 */
	public void loadData() {
		// Without an attached activity there is no context for the request, so the call does
		// nothing.
		if (getActivity() == null) {
			return;
		}
		TRJHttpClient.post(getActivity(), "Mobile2/Public/banner", new RequestParams(),
				new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
						JSONArray list = response.optJSONArray("data");
						// A reply whose "boolen" is not "1", that has no data array, or that
						// arrives before the pager exists leaves the current banners unchanged.
						if (!"1".equals(response.optString("boolen")) || list == null || mPager == null) {
							return;
						}
						// The list is cleared only after a reply is accepted, so a failed reload
						// keeps the old pages.
						banners.clear();
						for (int i = 0; i < list.length(); i++) {
							JSONObject b = list.optJSONObject(i);
							// optString returns "" for a missing key, so an entry without a link
							// gets an empty url, which the click handler ignores.
							banners.add(new String[] { TRJHttpClient.getAbsoluteUrl(b.optString("img")),
									b.optString("url"), b.optString("title") });
						}
						mPager.getAdapter().notifyDataSetChanged();
					}
				});
	}

	class BannerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return banners.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so
			// replaced banners show instead of stale images.
			return POSITION_NONE;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			final String[] banner = banners.get(position);
			ImageView iv = new ImageView(container.getContext());
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			ImageLoader.getInstances().displayImage(banner[0], iv);
			iv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// With an empty link the tap does nothing.
					if (banner[1].length() > 0) {
						Intent intent = new Intent(getActivity(), MainWebActivity.class);
						intent.putExtra("title", banner[2]);
						intent.putExtra("web_url", banner[1]);
						startActivity(intent);
					}
				}
			});
			// The page view is itself the key object returned, which matches the identity check in
			// isViewFromObject.
			container.addView(iv);
			return iv;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
