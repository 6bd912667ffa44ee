/*
 * Drives one paged list tab. onResume loads page 1 when the list is empty and no request runs,
 * pull-down (onRefresh) restarts from page 1, and the loading row at the end of the adapter asks
 * for the next page. loadData checks the network and calls the subclass's requestPage. The
 * subclass's reply callback must then call pageLoaded or pageFailed, which clear isRundata so
 * later requests can start. hasMore decides whether the adapter appends the loading row, and each
 * successful reply sets nextPage from its current page.
 */
package com.pelrerex.hp.ui.fragment.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelrerex.hp.R;
import com.pelrerex.hp.model.BaseJson;
import com.pelrerex.hp.model.Page;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.utils.NetUtils;
import com.pelrerex.hp.utils.StringUtils;
import com.pelrerex.hp.utils.ToastUtil;
import com.pelrerex.hp.widget.xlvfresh.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表的一个标签 (mCurrentPType): pull-down refresh, the next page loaded when the loading row
 * shows. Subclasses ask for a page and bind a row.
 */
abstract class PagedTabItemFragment<T> extends TRJFragment implements XListView.IXListViewListener {
	/**
	 * Tab type; subclasses send it with each page request.
	 */
	public String mCurrentPType;

	protected static final int PAGE_SIZE = 10;
	private View mContent;
	private View mProgressBar;
	private XListView mListView;
	private final List<T> mList = new ArrayList<T>();
	private final ItemAdapter mAdapter = new ItemAdapter();
	/** 下一页 */
	protected int nextPage = 1;
	/**
	 * True when the last reply's current page is below its total pages; while true, the adapter
	 * appends the loading row.
	 */
	private boolean hasMore;
	/**
	 * Set while a request is out. onRefresh, onLoadMore, onResume and the loading row start no
	 * request while it is set.
	 */
	private boolean isRundata;
	/**
	 * Marks a pull-down refresh, so the matching success reply replaces the list instead of
	 * appending to it.
	 */
	private boolean isDown;

	PagedTabItemFragment(String type) {
		mCurrentPType = type;
	}

	/** 请求第 nextPage 页 */
	protected abstract void requestPage();

	/** 一行的布局 */
	protected abstract int rowLayout();

	protected abstract void bindRow(View row, T item);

	/** 刷新成功, 列表清空时 */
	protected void onListCleared() {
	}

	/** boolen 不是 "1" 的回复 */
	protected void onRefused(BaseJson response) {
		ToastUtil.showToast(getActivity(), response.getMessage());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mContent = inflater.inflate(R.layout.fragment_question_lisvt_view, container, false);
		mProgressBar = mContent.findViewById(R.id.progressContainer);
		mListView = (XListView) mContent.findViewById(R.id.listView);
		mListView.setAdapter(mAdapter);
		// Pull-up loading stays off; further pages come from the loading row the adapter appends
		// while hasMore is true.
		mListView.setPullLoadEnable(false);
		mListView.setXListViewListener(this);
		return mContent;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Loads on the first visible time, or after an empty result, when no request is running;
		// returning to a filled list keeps it.
		if (mList.isEmpty() && !isRundata) {
			reLoadData();
		}
	}

	/** 从第一页重新加载 */
	public void reLoadData() {
		// Unlike onRefresh, this empties the list and shows the spinner at once, so the old rows
		// vanish before the reply arrives.
		mList.clear();
		hasMore = false;
		mAdapter.notifyDataSetChanged();
		nextPage = 1;
		mProgressBar.setVisibility(View.VISIBLE);
		mContent.findViewById(R.id.rl_empty).setVisibility(View.GONE);
		loadData();
	}

	private void loadData() {
		// Without an activity or a connection no request goes out. The spinner and refresh header
		// stop, the empty view shows if nothing is listed, and the network toast appears.
		// isRundata stays false, so a later attempt can retry.
		if (getActivity() != null && NetUtils.isNetworkConnected(getActivity())) {
			isRundata = true;
			requestPage();
		} else {
			mProgressBar.setVisibility(View.GONE);
			mListView.stopRefresh();
			if (mList.isEmpty()) {
				mContent.findViewById(R.id.rl_empty).setVisibility(View.VISIBLE);
			}
			ToastUtil.showToast(getActivity(), getString(R.string.tv_network));
		}
	}

	@Override
	public void onRefresh() {
		if (!isRundata) {
			isDown = true;
			// Page 1 is requested but the list is kept until the reply arrives, so a failed
			// refresh leaves the old rows shown.
			nextPage = 1;
			loadData();
		}
	}

	@Override
	public void onLoadMore() {
		if (!isRundata) {
			loadData();
		}
	}

	/** 一页的回复: items and page are the reply's data, or null */
	protected void pageLoaded(BaseJson response, List<T> items, Page page) {
		// Clearing isRundata first lets the next request start even when the reply is null or
		// refused.
		isRundata = false;
		mProgressBar.setVisibility(View.GONE);
		if (isDown) {
			isDown = false;
			mListView.stopRefresh();
			mListView.setRefreshTime();
			// A refresh replaces the list only on a success reply; onListCleared lets subclasses
			// drop per-row state at that point.
			if (response != null && "1".equals(response.getBoolen())) {
				mList.clear();
				onListCleared();
			}
		}
		if (response == null) {
			return;
		}
		if ("1".equals(response.getBoolen())) {
			// hasMore stays false unless the page info parses, so a reply without it ends paging.
			// Example: currentPage "2" of totalPages 5 gives hasMore true and nextPage 3; "5" of 5
			// gives false.
			hasMore = false;
			if (items != null) {
				mList.addAll(items);
				if (page != null && StringUtils.isInteger(page.getCurrentPage())) {
					int current = Integer.parseInt(page.getCurrentPage());
					hasMore = current < page.getTotalPages();
					nextPage = current + 1;
				}
			}
		} else {
			onRefused(response);
		}
		// After every non-null reply, including a refused one, the empty view follows whether the
		// list is empty.
		mContent.findViewById(R.id.rl_empty).setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
		mAdapter.notifyDataSetChanged();
	}

	protected void pageFailed() {
		// A failure keeps the current rows and page number, so the next attempt asks for the same
		// page.
		isRundata = false;
		isDown = false;
		mListView.stopRefresh();
		mProgressBar.setVisibility(View.GONE);
		ToastUtil.showToast(getActivity(), getString(R.string.net_error));
	}

	protected void notifyDataSetChanged() {
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Row count is mList plus, while hasMore, one loading row at the end.
	 */
	private class ItemAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mList.size() + (hasMore ? 1 : 0);
		}

		@Override
		public T getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (position >= mList.size()) {
				// 加载行: showing it asks for the next page
				if (!isRundata) {
					loadData();
				}
				return View.inflate(getActivity(), R.layout.loading_item, null);
			}
			// Only tagged views are reused, so a recycled loading-row view, which has no tag, is
			// replaced by a fresh row layout.
			if (convertView == null || convertView.getTag() == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(rowLayout(), parent, false);
				// The tag only marks the view as a data row; its position value is not read
				// anywhere.
				convertView.setTag(position);
			}
			bindRow(convertView, getItem(position));
			return convertView;
		}
	}
}
