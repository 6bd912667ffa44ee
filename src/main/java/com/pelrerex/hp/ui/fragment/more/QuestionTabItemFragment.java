package com.pelrerex.hp.ui.fragment.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.more.QuestionTabImpl;
import com.pelrerex.hp.model.Page;
import com.pelrerex.hp.model.more.QuestionTabDataItem;
import com.pelrerex.hp.model.more.QuestionTabListJson;
import com.pelrerex.hp.service.more.HttpQuestionTabService;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.utils.NetUtils;
import com.pelrerex.hp.utils.StringUtils;
import com.pelrerex.hp.utils.ToastUtil;
import com.pelrerex.hp.widget.xlvfresh.XListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 常见问题的一个分类 (mCurrentPType): a paged list of questions, a tap shows or hides the answer;
 * pull-down refresh, the next page loaded when the loading row shows.
 */
public class QuestionTabItemFragment extends TRJFragment implements QuestionTabImpl, XListView.IXListViewListener {
	public String mCurrentPType = "2";

	private static final int PAGE_SIZE = 10;
	private View mContent;
	private View mProgressBar;
	private XListView mListView;
	private final List<QuestionTabDataItem> mList = new ArrayList<QuestionTabDataItem>();
	/** 展开的问题 id */
	private final Set<String> mOpened = new HashSet<String>();
	private final ItemAdapter mAdapter = new ItemAdapter();
	private HttpQuestionTabService questionTabService;
	private int nextPage = 1;
	private boolean hasMore;
	private boolean isRundata;
	private boolean isDown;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		questionTabService = new HttpQuestionTabService((TRJActivity) getActivity(), this);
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
			mProgressBar.setVisibility(View.VISIBLE);
			mContent.findViewById(R.id.rl_empty).setVisibility(View.GONE);
			nextPage = 1;
			loadData();
		}
	}

	private void loadData() {
		if (getActivity() != null && NetUtils.isNetworkConnected(getActivity())) {
			isRundata = true;
			questionTabService.gainAccountBankSearch(mCurrentPType, String.valueOf(nextPage), String.valueOf(PAGE_SIZE));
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
	public void gainQuestionTabsuccess(QuestionTabListJson response) {
		isRundata = false;
		mProgressBar.setVisibility(View.GONE);
		if (isDown) {
			isDown = false;
			mListView.stopRefresh();
			mListView.setRefreshTime();
			if (response != null && "1".equals(response.getBoolen())) {
				mList.clear();
				mOpened.clear();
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
			ToastUtil.showToast(getActivity(), response.getMessage());
		}
		mContent.findViewById(R.id.rl_empty).setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void gainQuestionTabfail() {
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
		public QuestionTabDataItem getItem(int position) {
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
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.question_item, parent, false);
				convertView.setTag(position);
			}
			final QuestionTabDataItem item = getItem(position);
			final View answer = convertView.findViewById(R.id.linearAnswer);
			((TextView) convertView.findViewById(R.id.tv_question)).setText(item.getTitle());
			((TextView) convertView.findViewById(R.id.tv_answer_sec)).setText(item.getContent());
			answer.setVisibility(mOpened.contains(item.getId()) ? View.VISIBLE : View.GONE);
			convertView.findViewById(R.id.img_question).setSelected(mOpened.contains(item.getId()));
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!mOpened.remove(item.getId())) {
						mOpened.add(item.getId());
					}
					notifyDataSetChanged();
				}
			});
			return convertView;
		}
	}
}
