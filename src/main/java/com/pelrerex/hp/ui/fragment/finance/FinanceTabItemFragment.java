/*
 * Shows a paged list of investment projects of one product type. Each resume reloads page 1 with
 * the current type, order and isSu flag. Scrolling to the end asks for the next page while page is
 * below totalPage and no request is running. Replies are parsed with XHHMapper; an accepted one
 * replaces the adapter's list (page 1) or extends it, and records page and totalPage. Rows show
 * the rate, term, remaining amount and a state text. For projects not yet open that carry reminder
 * info, tapping the state text sets or cancels a reminder through SettingClockPopupWindow. Tapping
 * a row opens ManageFinanceInfoActivity with the project id and isSu.
 */
package com.pelrerex.hp.ui.fragment.finance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.R;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.http.TRJHttpClient;
import com.pelrerex.hp.model.finance.FinanceTabItemListJson;
import com.pelrerex.hp.model.finance.FinanceTabItemProductItem;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.ui.finance.ManageFinanceInfoActivity;
import com.pelrerex.hp.utils.ToastUtil;
import com.pelrerex.hp.widget.ppwindow.SettingClockPopupWindow;

import org.apache.http.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 理财产品列表: pages of projects of one product type from "Mobile2/Invest/plist"
 * (ptype, order, is_su, page, pagesize); more on scrolling to the end; a row opens the project detail.
 */
public class FinanceTabItemFragment extends TRJFragment {
	/** 产品类型 */
	public static final String P_TYPE_ALL = "0";
	/**
	 * The product-type values sent as "ptype"; P_TYPE_ALL is the default.
	 */
	public static final String P_TYPE_RIYISHENG = "1";
	public static final String P_TYPE_QIYISHENG = "2";
	/**
	 * Sent as "pagesize" with every request.
	 */
	public static final int PAGE_SIZE = 10;

	/**
	 * Read on each request, so a change takes effect at the next load; reLoadDataDown sets it and
	 * reloads at once.
	 */
	public String mCurrentPType = P_TYPE_ALL;
	/** 排序, "" = 默认 */
	public String mMyorder = "";
	/** 速兑通 (the detail screen's "isSu") */
	public boolean isSu;

	View mContent, mProgress, mEmpty;
	ListView mListView;
	/**
	 * Created with the fragment rather than its view, so the loaded rows outlive a recreated view
	 * and onResume can tell whether anything has loaded yet.
	 */
	ItemAdapter mAdapter = new ItemAdapter();
	/**
	 * page is the last page merged into the list and totalPage is the count the server reported.
	 * Both start at 0, so scrolling cannot page until the first reply.
	 */
	int page, totalPage;
	/**
	 * True while a request is running; the scroll listener checks it before asking for the next
	 * page.
	 */
	boolean loading;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mContent = inflater.inflate(R.layout.fragment_finance_product_list, container, false);
		mProgress = mContent.findViewById(R.id.progressContainer);
		mEmpty = mContent.findViewById(R.id.rl_empty);
		mListView = (ListView) mContent.findViewById(R.id.listView);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), ManageFinanceInfoActivity.class);
				// The adapter's getItem returns the list element, so the cast to
				// FinanceTabItemProductItem holds.
				intent.putExtra("prj_id", ((FinanceTabItemProductItem) parent.getItemAtPosition(position)).getId());
				intent.putExtra("isSu", isSu);
				startActivity(intent);
			}
		});
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				// Example: page 2, totalPage 5, nothing loading and the last row visible, so page
				// 3 is requested.
				if (total > 0 && first + visible >= total && page < totalPage && !loading) {
					load(page + 1);
				}
			}
		});
		return mContent;
	}

	/** Loads on every resume, so a host may set the type until its own onResume. */
	@Override
	public void onResume() {
		super.onResume();
		// The spinner shows only while the list is still empty; later resumes refresh without it.
		ld(mAdapter.mfilelist.isEmpty());
	}

	/** 重新加载第一页; isReload 显示加载中 */
	public void ld(boolean isReload) {
		// Before onCreateView the views are null, and after detach there is no context, so nothing
		// loads.
		if (mContent == null || getActivity() == null) {
			return;
		}
		if (isReload) {
			mProgress.setVisibility(View.VISIBLE);
		}
		load(1);
	}

	public void reLoadData() {
		ld(true);
	}

	/** 换成 type 类产品并重新加载 */
	public void reLoadDataDown(String type) {
		mCurrentPType = type;
		ld(true);
	}

	/**
	 * p is the page to request. The page field changes only on success, so a failed request leaves
	 * paging where it was.
	 */
	void load(final int p) {
		loading = true;
		RequestParams params = new RequestParams();
		params.put("ptype", mCurrentPType);
		params.put("order", mMyorder);
		// The boolean is sent as "1" or "0".
		params.put("is_su", isSu ? "1" : "0");
		params.put("page", String.valueOf(p));
		params.put("pagesize", String.valueOf(PAGE_SIZE));
		TRJHttpClient.post(getActivity(), "Mobile2/Invest/plist", params, new BaseJsonHandler<FinanceTabItemListJson>() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String raw, FinanceTabItemListJson response) {
				loading = false;
				// loading is already cleared, so a reply after detach ends here without touching
				// views.
				if (getActivity() == null) {
					return;
				}
				mProgress.setVisibility(View.GONE);
				// A rejected reply shows the server's message as a toast and leaves the list as it
				// is.
				if (!"1".equals(response.getBoolen()) || response.getData() == null) {
					ToastUtil.showToast(getActivity(), response.getMessage());
					return;
				}
				// Page 1 replaces the list; later pages append to it.
				if (p == 1) {
					mAdapter.mfilelist.clear();
				}
				mAdapter.mfilelist.addAll(response.getData().list);
				page = p;
				// Without page info totalPage becomes p, which stops paging; for example p = 1
				// gives totalPage 1, and 1 < 1 is false.
				totalPage = response.getData().page == null ? p : response.getData().page.getTotalPages();
				mAdapter.notifyDataSetChanged();
				mEmpty.setVisibility(mAdapter.mfilelist.isEmpty() ? View.VISIBLE : View.GONE);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable t, String raw,
					FinanceTabItemListJson errorResponse) {
				loading = false;
				mProgress.setVisibility(View.GONE);
				// A failure keeps any rows already loaded; the empty view shows only if nothing
				// has loaded.
				if (mAdapter.mfilelist.isEmpty()) {
					mEmpty.setVisibility(View.VISIBLE);
				}
			}

			@Override
			protected FinanceTabItemListJson parseResponse(String rawJson, boolean isFailure) throws Throwable {
				// Reads the first JSON value of the raw text as a FinanceTabItemListJson; success
				// and failure bodies are parsed the same way.
				return new XHHMapper().readValues(new JsonFactory().createParser(rawJson), FinanceTabItemListJson.class).next();
			}
		});
	}

	/** 状态文字 */
	static String stateText(FinanceTabItemProductItem item) {
		// Maps bid_status codes to labels. "1" gives one of two labels depending on is_pre_sale,
		// "2" shows the schedule with a percent sign (schedule 45 gives "45%"), and any code not
		// listed falls back to the last label.
		String s = item.getBid_status();
		if ("1".equals(s)) {
			return "1".equals(item.getIs_pre_sale()) ? "预售" : "待开";
		} else if ("2".equals(s)) {
			return item.getSchedule() + "%";
		} else if ("3".equals(s)) {
			return "已满标";
		} else if ("31".equals(s)) {
			return "支付中";
		} else if ("4".equals(s)) {
			return "待回款";
		} else if ("5".equals(s)) {
			return "已回款";
		}
		return "已截标";
	}

	public class ItemAdapter extends BaseAdapter {
		public List<FinanceTabItemProductItem> mfilelist = new ArrayList<FinanceTabItemProductItem>();

		@Override
		public int getCount() {
			return mfilelist.size();
		}

		@Override
		public Object getItem(int position) {
			return mfilelist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(parent.getContext()).inflate(
						R.layout.fragment_finance_product_list_item3, parent, false);
			}
			final FinanceTabItemProductItem item = mfilelist.get(position);
			((TextView) convertView.findViewById(R.id.tv_prj_type)).setText(item.getPrj_type_name() + "-" + item.getPrj_name());
			((TextView) convertView.findViewById(R.id.tv_rate)).setText(item.getYear_rate() + "%");
			((TextView) convertView.findViewById(R.id.tv_limit)).setText(item.getTime_limit() + item.getTime_limit_unit_view());
			((TextView) convertView.findViewById(R.id.tv_remaining_amount)).setText("剩余募资金额 " + item.getRemaining_amount());
			final TextView state = (TextView) convertView.findViewById(R.id.tv_state_info);
			state.setText(stateText(item));
			// Status "2" gets the highlight colour rgb(255,147,114); every other status is grey
			// rgb(153,153,153).
			state.setTextColor("2".equals(item.getBid_status()) ? Color.rgb(0xff, 0x93, 0x72) : Color.rgb(0x99, 0x99, 0x99));
			// Row views are recycled, so the listener and clickability left from an earlier item
			// are cleared before the reminder case may set them again.
			state.setOnClickListener(null);
			state.setClickable(false);
			// Only status "1" that is not a pre-sale and carries reminder info gets the clickable
			// reminder text.
			if ("1".equals(item.getBid_status()) && !"1".equals(item.getIs_pre_sale()) && item.getRemind() != null) {
				// 待开的项目: 点状态设置 / 取消开标提醒
				state.setText("1".equals(item.getRemind().getIs_available()) ? " 取消\n 提醒" : " 开标\n 提醒");
				// is_available is read again at tap time, so the action follows the item's current
				// state: "1" calls toggle, and anything else opens the popup centred on screen.
				// Both paths receive the state view and the adapter, and the host is cast to
				// TRJActivity.
				state.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						TRJActivity act = (TRJActivity) getActivity();
						if ("1".equals(item.getRemind().getIs_available())) {
							SettingClockPopupWindow.toggle(act, item.getId(), item.getRemind().getRemind_id(), state, mAdapter, "", null);
						} else {
							new SettingClockPopupWindow(act, item.getId(), item.getRemind().getRemind_id(), state, mAdapter, null)
									.showAtLocation(v, Gravity.CENTER, 0, 0);
						}
					}
				});
			}
			return convertView;
		}
	}
}
