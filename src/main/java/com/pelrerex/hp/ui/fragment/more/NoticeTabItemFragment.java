package com.pelrerex.hp.ui.fragment.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.more.NoticeTabImpl;
import com.pelrerex.hp.model.Page;
import com.pelrerex.hp.model.more.NoticeTabDataItem;
import com.pelrerex.hp.model.more.NoticeTabListJson;
import com.pelrerex.hp.service.more.HttpNoticeTabService;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.ui.more.DynamicInfoActivity;
import com.pelrerex.hp.utils.GoLoginUtil;
import com.pelrerex.hp.utils.NetUtils;
import com.pelrerex.hp.utils.StringUtils;
import com.pelrerex.hp.utils.ToastUtil;
import com.pelrerex.hp.widget.xlvfresh.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台公告: a paged list of notices of type mCurrentPType (title and date), pull-down refresh, the
 * next page loaded when the loading row shows, a tap opens DynamicInfoActivity.
 */
public class NoticeTabItemFragment extends TRJFragment implements NoticeTabImpl, XListView.IXListViewListener {
	public String mCurrentPType = "1";

	private static final int PAGE_SIZE = 10;
	private View mContent;
	private View mProgressBar;
	private XListView mListView;
	private final List<NoticeTabDataItem> mList = new ArrayList<NoticeTabDataItem>();
	private final ItemAdapter mAdapter = new ItemAdapter();
	private HttpNoticeTabService noticeTabService;
	/** 下一页 */
	private int nextPage = 1;
	private boolean hasMore;
	private boolean isRundata;
	private boolean isDown;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		noticeTabService = new HttpNoticeTabService((TRJActivity) getActivity(), this);
		mContent = inflater.inflate(R.layout.fragment_question_lisvt_view, container, false);
		mProgressBar = mContent.findViewById(R.id.progressContainer);
		mListView = (XListView) mContent.findViewById(R.id.listView);
		mListView.setAdapter(mAdapter);
		mListView.setPullLoadEnable(false);
		mListView.setXListViewListener(this);
		return mContent;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mList.isEmpty() && !isRundata) {
			reLoadData();
		}
	}

	/** 从第一页重新加载 */
	public void reLoadData() {
		mList.clear();
		hasMore = false;
		mAdapter.notifyDataSetChanged();
		nextPage = 1;
		mProgressBar.setVisibility(View.VISIBLE);
		mContent.findViewById(R.id.rl_empty).setVisibility(View.GONE);
		loadData();
	}

	private void loadData() {
		if (getActivity() != null && NetUtils.isNetworkConnected(getActivity())) {
			isRundata = true;
			noticeTabService.gainAccountBankSearch(mCurrentPType, String.valueOf(nextPage), String.valueOf(PAGE_SIZE));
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

	@Override
	public void gainNoticeTabsuccess(NoticeTabListJson response) {
		isRundata = false;
		mProgressBar.setVisibility(View.GONE);
		if (isDown) {
			isDown = false;
			mListView.stopRefresh();
			mListView.setRefreshTime();
			if (response != null && "1".equals(response.getBoolen())) {
				mList.clear();
			}
		}
		if (response == null) {
			return;
		}
		if ("1".equals(response.getBoolen())) {
			hasMore = false;
			if (response.getData() != null && response.getData().getList() != null) {
				mList.addAll(response.getData().getList());
				Page page = response.getData().getPage();
				if (page != null && StringUtils.isInteger(page.getCurrentPage())) {
					int current = Integer.parseInt(page.getCurrentPage());
					hasMore = current < page.getTotalPages();
					nextPage = current + 1;
				}
			}
		} else {
			if ("0".equals(response.getLogined())) {
				GoLoginUtil.BaseToLoginActivity(getActivity());
			}
			ToastUtil.showToast(getActivity(), response.getMessage());
		}
		mContent.findViewById(R.id.rl_empty).setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void gainNoticeTabfail() {
		isRundata = false;
		isDown = false;
		mListView.stopRefresh();
		mProgressBar.setVisibility(View.GONE);
		ToastUtil.showToast(getActivity(), getString(R.string.net_error));
	}

	private class ItemAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mList.size() + (hasMore ? 1 : 0);
		}

		@Override
		public NoticeTabDataItem getItem(int position) {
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
			if (convertView == null || convertView.getTag() == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.notices_item, parent, false);
				convertView.setTag(position);
			}
			final NoticeTabDataItem item = getItem(position);
			((TextView) convertView.findViewById(R.id.tvTitle)).setText(
					StringUtils.isEmpty(item.getTitle()) ? item.getContent() : item.getTitle());
			((TextView) convertView.findViewById(R.id.tvTime)).setText(item.getTime_display());
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(), DynamicInfoActivity.class);
					intent.putExtra("dynamic_id", item.getId());
					startActivity(intent);
				}
			});
			return convertView;
		}
	}
}
