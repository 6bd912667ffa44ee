/*
 * Lists one project's investment records page by page. onResume resets to page 1 and loads.
 * Scrolling to the end or tapping the load-more view calls nextPage, which advances only when the
 * last reply reported more pages and no request is running. On success the adapter is cleared for
 * page 1, the rows are appended, hasMore and the load-more and empty views are updated, and a host
 * that has been set gets the total count as a title. On failure the page number is rolled back.
 */
package com.pelrerex.hp.ui.fragment.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.CallBackTime;
import com.pelrerex.hp.impl.finance.FinaceItemInvestRecordImpl;
import com.pelrerex.hp.model.finance.FinaceItemInvestRecordData;
import com.pelrerex.hp.model.finance.FinaceItemInvestRecordListJson;
import com.pelrerex.hp.service.finance.HttpFinaceItemInvestRecordService;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.base.TRJFragment;

/**
 * 投资记录 (页面 104), 分页: 滑到底或点 "加载更多" 取下一页
 */
public class FinanceItemInvestRecordFragment extends TRJFragment implements FinaceItemInvestRecordImpl {

	/**
	 * Sent as the page size with every request.
	 */
	static final int PAGE_SIZE = 10;

	/** 宿主: 收到记录总数作为副标题 (可为空) */
	public CallBackTime pBsi;

	private String mPrjId;
	/**
	 * The 1-based number of the last requested page; nextPage raises it before the request and the
	 * failure callback undoes that.
	 */
	private int page = 1;
	private boolean hasMore = false;
	/**
	 * The scroll listener fires many times while the end is visible; this flag stops it from
	 * sending a second request for the same page.
	 */
	private boolean loading = false;
	private View empty;
	private View loadMore;
	private RecordAdapter adapter;
	HttpFinaceItemInvestRecordService service;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			mPrjId = bundle.getString("prj_id");
		}
		service = new HttpFinaceItemInvestRecordService((TRJActivity) getActivity(), this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_finance_invest_record, container, false);
		ListView lv = (ListView) v.findViewById(R.id.list_view);
		empty = v.findViewById(R.id.empty);
		loadMore = v.findViewById(R.id.ll_loading);
		adapter = new RecordAdapter();
		lv.setAdapter(adapter);
		lv.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				// total > 0 skips an empty list. This fires whenever the last row is visible, and
				// nextPage filters the repeats.
				if (total > 0 && first + visible >= total) {
					nextPage();
				}
			}
		});
		loadMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				nextPage();
			}
		});
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Starting again at page 1 makes the success callback clear the adapter, so returning to
		// the screen shows a fresh list.
		page = 1;
		load();
	}

	private void nextPage() {
		// Example: after page 2 of 3 arrives, hasMore is true and page becomes 3; after page 3, 3
		// < 3 is false, so further scrolls do nothing.
		if (hasMore && !loading) {
			page++;
			load();
		}
	}

	private void load() {
		if (getActivity() != null) {
			// Set before the request so that scroll events while it runs are ignored.
			loading = true;
			service.gainFinaceItemInvestRecord(mPrjId, "" + page, PAGE_SIZE);
		}
	}

	@Override
	public void gainFinaceItemInvestRecordsuccess(FinaceItemInvestRecordListJson response) {
		// Cleared before the checks below, so a rejected reply still lets the next page load.
		loading = false;
		if (getActivity() == null || response == null || response.getData() == null) {
			return;
		}
		FinaceItemInvestRecordData data = response.getData();
		if (page == 1) {
			adapter.clear();
		}
		if (data.list != null) {
			adapter.addAll(data.list);
		}
		// A reply without page info stops paging.
		hasMore = data.page != null && page < data.page.getTotalPages();
		loadMore.setVisibility(hasMore ? View.VISIBLE : View.GONE);
		empty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
		if (pBsi != null && data.page != null) {
			// For example, a total of 25 gives "投资记录(25笔)".
			pBsi.callBackTitle("投资记录(" + data.page.getTotal() + "笔)");
		}
	}

	@Override
	public void gainFinaceItemInvestRecordfail() {
		loading = false;
		// Undoes the increment from nextPage so that a retry asks for the same page; page 1 is
		// left as it is.
		if (page > 1) {
			page--;
		}
	}

	class RecordAdapter extends ArrayAdapter<FinaceItemInvestRecordData.Record> {

		RecordAdapter() {
			// Resource id 0 because getView inflates its own row layout; this runs in
			// onCreateView, when getActivity is set.
			super(getActivity(), 0);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_finance_invest_record_lvitem, parent, false);
			}
			FinaceItemInvestRecordData.Record item = getItem(position);
			((TextView) convertView.findViewById(R.id.tv_name)).setText(item.uname);
			((TextView) convertView.findViewById(R.id.tv_income)).setText(item.money + "元");
			((TextView) convertView.findViewById(R.id.tv_date)).setText(item.ctime);
			return convertView;
		}
	}
}
