/*
 * Shows a paged list of reward entries fetched from a server endpoint, one page per request.
 * onCreate builds the views and sends the first request. Each successful response parses its
 * entries into MoveItem records in mList, attaches the adapter on the first page and advances
 * nowPage. onScroll asks for the next page once the last row is visible and pages remain, and
 * isLoading keeps it from starting a second request while one is pending. ItemAdapter draws each
 * record, picking its icon and colours from reward type and status.
 */
package com.pelrerex.hp.ui.more;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.utils.Thumbnail;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

public class MoveZoneDetailActivity extends TRJActivity implements
		View.OnClickListener, AbsListView.OnScrollListener {

	private Context mContext;
	private ListView mListView;
	private List<MoveItem> mList;
	private RelativeLayout emptyRL;

	private ItemAdapter mAdapter;
	private Dialog mDialogloading;
	ImageButton mBackBtn;
	private Button mSaveBtn;
	private TextView mTvTitle;

	// 分页相关
	private View footerView;
	/**
	 * Next page to request, counting from 1; it advances only after a page whose current_page
	 * matches has been appended.
	 */
	private int nowPage = 1;
	/**
	 * Sent as "pagesize", so each request asks for up to ten entries.
	 */
	private static int AVG_PAGE_NUM = 10;
	/**
	 * Set by onScroll before a request and cleared by both the success and the failure handlers.
	 */
	private boolean isLoading = false;
	/**
	 * Read from "total_page" and 0 until the first page is parsed, so onScroll's totalPage >=
	 * nowPage test stays false before then.
	 */
	private int totalPage;
	boolean haseMore = false;
	private Thumbnail thumbnail;
	private TextView mSubTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		thumbnail = Thumbnail.init(this);
		initView();
		// Dismissed again by whichever response handler runs first.
		if (!mDialogloading.isShowing())
			mDialogloading.show();
		loadData();
	}

	private void initView() {
		mContext = this;
		setContentView(R.layout.activity_move_zone_detail);

		mDialogloading = createLoadingDialog(mContext, "数据加载中……", true);
		mBackBtn = (ImageButton) findViewById(R.id.btn_back);
		mBackBtn.setOnClickListener(this);

		mSaveBtn = (Button) findViewById(R.id.btn_option);
		mSaveBtn.setVisibility(View.INVISIBLE);

		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mTvTitle.setText("红包列表");
		mSubTitle = (TextView) findViewById(R.id.tv_subtitle);
		mSubTitle.setVisibility(View.GONE);

		mListView = (ListView) findViewById(R.id.list_view);
		mListView.setOnScrollListener(this);
		emptyRL = (RelativeLayout) findViewById(R.id.rl_empty);

		// Inflated once and reused: it is added and removed as a footer depending on how many
		// pages remain.
		footerView = LayoutInflater.from(mContext).inflate(
				R.layout.loading_item, null);
		mList = new ArrayList<MoveItem>();

		// Only created here; it is attached to the list after the first page arrives, so the list
		// has no adapter until then.
		mAdapter = new ItemAdapter();
	}

	private static final String URL_GET_DATA = "Mobile2/Special/listDetail";

	private void loadData() {
		RequestParams params = new RequestParams();
		params.put("p", String.valueOf(nowPage));
		params.put("pagesize", String.valueOf(AVG_PAGE_NUM));
		post(URL_GET_DATA, params, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				if (mDialogloading.isShowing()) {
					mDialogloading.dismiss();
				}
				// Cleared before any parsing, so the early return and the caught exceptions below
				// still release the lock.
				isLoading = false;
				if (response != null) {
					try {
						String result = response.getString("boolen");
						// The server reports success as "1" in the "boolen" field; any other value
						// shows the empty layout, but only if nothing has been loaded yet.
						if ("1".equals(result)) {
							JSONObject dataObj = response.getJSONObject("data");

							JSONObject pageObj = dataObj.getJSONObject("page");
							String total = pageObj.getString("total");
							// A total of "0" shows the empty layout and returns without reading
							// the list or advancing nowPage.
							if (total != null && total.equals("0")) {
								emptyRL.setVisibility(View.VISIBLE);
								return;
							}

							String current_page = pageObj
									.getString("current_page");
							totalPage = pageObj.getInt("total_page");

							// Compared as text against nowPage; a response for any other page is
							// dropped and nowPage stays the same.
							if (current_page
									.equals(String.valueOf(nowPage))) {
								JSONArray listArray = dataObj
										.getJSONArray("list");

								for (int i = 0; i < listArray.length(); i++) {
									// A missing key makes getString throw, which is caught below
									// and stops parsing this page. Entries added before it stay in
									// mList, and nowPage is not advanced.
									JSONObject obj = listArray.optJSONObject(i);
									MoveItem item = new MoveItem();
									item.id = obj.getString("id");
									item.name = obj.getString("special_name");
									item.mStartDate = obj
											.getString("start_time_display");
									item.mEndDate = obj
											.getString("end_time_display");
									item.mRewardType = obj
											.getString("reward_type");
									// Optional field: it is left null when the key is absent or
									// holds JSON null.
									if (!obj.isNull("reward_money_type")) {
										item.mRewardMoneyType = obj
												.getString("reward_money_type");
									}
									item.mRewardTypeDisplay = obj
											.getString("reward_type_display");
									item.mRewardValue = obj
											.getString("reward_value");
									item.mStatus = obj.getString("status");

									mList.add(item);
								}

								// With totalPage 3, page 1 adds the footer (3 > 1) and sets the
								// adapter, page 2 only notifies, and page 3 removes the footer (3
								// == 3). With totalPage 1 no footer is ever added. The footer goes
								// in before setAdapter, which older Android versions require.
								if (nowPage == 1) {
									if (totalPage > nowPage) {
										mListView.addFooterView(footerView);
									}
									mListView.setAdapter(mAdapter);
								} else {
									if (totalPage == nowPage) {
										mListView.removeFooterView(footerView);
									}
									mAdapter.notifyDataSetChanged();
								}

								// After the last page nowPage becomes totalPage + 1, which makes
								// onScroll's test false and ends loading.
								nowPage++;
								isLoading = false;
							}
						} else {
							if (mList.size() == 0) {
								emptyRL.setVisibility(View.VISIBLE);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				showToast("网络不给力");
				if (mDialogloading.isShowing()) {
					mDialogloading.dismiss();
				}
				isLoading = false;
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				// a failure without a text body (no connection, a timeout) ends the same way
				onFailure(statusCode, headers, (String) null, throwable);
			}

		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Caches a row's child views in its tag, so recycled rows skip findViewById.
	 */
	private class ViewHolder {
		private TextView tv_name;
		private TextView tv_reward_type;
		private ImageView iv_reward_type;
		private TextView tv_status;
		private TextView tv_date;
		private TextView tv_reward_value;
		private LinearLayout ll_item;
		private TextView tv_flag;
		private TextView tv_mark;
	}

	private class ItemAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Returning false makes no row clickable or selectable.
		 */
		@Override
		public boolean isEnabled(int position) {
			return false;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MoveItem item = (MoveItem) getItem(position);

			ViewHolder viewHolder;
			// A null convertView means a fresh row is inflated; otherwise the recycled row's
			// holder is reused and every field below is overwritten.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.activity_move_zone_detail_item, null);
				viewHolder.tv_name = (TextView) convertView
						.findViewById(R.id.tv_name);
				viewHolder.tv_status = (TextView) convertView
						.findViewById(R.id.tv_status);
				viewHolder.iv_reward_type = (ImageView) convertView
						.findViewById(R.id.iv_reward_type);
				viewHolder.tv_reward_type = (TextView) convertView
						.findViewById(R.id.tv_reward_type);
				viewHolder.tv_date = (TextView) convertView
						.findViewById(R.id.tv_date);
				viewHolder.tv_reward_value = (TextView) convertView
						.findViewById(R.id.tv_reward_value);
				viewHolder.ll_item = (LinearLayout) convertView
						.findViewById(R.id.ll_item);
				viewHolder.tv_flag = (TextView) convertView
						.findViewById(R.id.tv_flag);
				viewHolder.tv_mark = (TextView) convertView
						.findViewById(R.id.tv_mark);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.tv_name.setText(item.name);

			viewHolder.tv_reward_type.setText(item.mRewardTypeDisplay);

			// Only reward types "1", "2" and "3" set the icon and colour; any other value keeps
			// whatever a recycled row last showed.
			if (item.mRewardType.equals("1")) {
				viewHolder.iv_reward_type.setImageBitmap(thumbnail
						.readBitMap(mContext, R.drawable.icon_cash));
				viewHolder.tv_reward_type.setTextColor(getResources()
						.getColor(R.color.orange));
			} else if (item.mRewardType.equals("2")) {
				viewHolder.iv_reward_type.setImageBitmap(thumbnail
						.readBitMap(mContext, R.drawable.icon_free_withdraw));
				viewHolder.tv_reward_type.setTextColor(Color.parseColor("#888888"));
			} else if (item.mRewardType.equals("3")) {
				viewHolder.iv_reward_type.setImageBitmap(thumbnail
						.readBitMap(mContext, R.drawable.icon_vouchers));
				viewHolder.tv_reward_type.setTextColor(Color.parseColor("#888888"));
			}

			// Status "4" shows the expired label with grey styles; every other status hides the
			// label and uses red styles. Both branches set backgrounds and colours, so nothing
			// carries over from a recycled row.
			if (item.mStatus.equals("4")) {
				viewHolder.tv_status.setText("已过期");
				viewHolder.tv_status.setVisibility(View.VISIBLE);
				viewHolder.ll_item.setBackgroundResource(R.drawable.bg_pay_pwd_pp);
				viewHolder.tv_flag
						.setBackgroundResource(R.drawable.bg_pay_pwd_pp_all);
				viewHolder.tv_reward_value.setTextColor(Color.parseColor("#888888"));
				viewHolder.tv_mark.setTextColor(Color.parseColor("#888888"));
			} else {
				viewHolder.ll_item
						.setBackgroundResource(R.drawable.bg_move_red_pp);
				viewHolder.tv_flag
						.setBackgroundResource(R.drawable.bg_move_red_pp_all);
				viewHolder.tv_reward_value.setTextColor(Color.parseColor("#F34B65"));
				viewHolder.tv_mark.setTextColor(Color.parseColor("#F34B65"));
				viewHolder.tv_status.setVisibility(View.GONE);
			}

			// Start A and end B produce "有效期 A至 B".
			viewHolder.tv_date.setText("有效期 " + item.mStartDate
					+ "至 " + item.mEndDate);
			viewHolder.tv_reward_value.setText(item.mRewardValue);

			return convertView;
		}

	}

	/**
	 * One parsed list entry, with every value kept as the string the server sent.
	 */
	private class MoveItem {
		private String id;
		private String name;
		private String mStartDate;
		private String mEndDate;
		private String mRewardType;
		private String mRewardMoneyType;
		private String mRewardTypeDisplay;
		private String mRewardValue;
		private String mStatus;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// totalItemCount includes the footer. With 10 rows plus the footer it is 11, so first 3
		// plus visible 8 equals 11 and triggers a load while nowPage <= totalPage.
		if ((firstVisibleItem + visibleItemCount) == totalItemCount
				&& totalPage >= nowPage) {
			if (!isLoading) {
				isLoading = true;
				loadData();
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

}
