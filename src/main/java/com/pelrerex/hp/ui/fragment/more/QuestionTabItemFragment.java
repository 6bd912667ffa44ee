/*
 * Fills the shared paged list with questions of type "2" through HttpQuestionTabService, passing
 * replies to the base class's pageLoaded or pageFailed. mOpened holds the ids of expanded
 * questions. bindRow shows the answer panel and selects the arrow for those ids, and a tap toggles
 * the id and redraws the list. A successful pull-down refresh empties the set through
 * onListCleared, so no row stays open by a stale id.
 */
package com.pelrerex.hp.ui.fragment.more;

import android.view.View;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.more.QuestionTabImpl;
import com.pelrerex.hp.model.more.QuestionTabDataItem;
import com.pelrerex.hp.model.more.QuestionTabListJson;
import com.pelrerex.hp.service.more.HttpQuestionTabService;
import com.pelrerex.hp.ui.base.TRJActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * 常见问题的一个分类 (mCurrentPType): a paged list of questions, a tap shows or hides the answer;
 * pull-down refresh, the next page loaded when the loading row shows.
 */
public class QuestionTabItemFragment extends PagedTabItemFragment<QuestionTabDataItem> implements QuestionTabImpl {
	/** 展开的问题 id */
	private final Set<String> mOpened = new HashSet<String>();

	public QuestionTabItemFragment() {
		super("2");
	}

	@Override
	protected void requestPage() {
		new HttpQuestionTabService((TRJActivity) getActivity(), this)
				.gainQuestionTab(mCurrentPType, String.valueOf(nextPage), String.valueOf(PAGE_SIZE));
	}

	@Override
	public void gainQuestionTabsuccess(QuestionTabListJson response) {
		pageLoaded(response, response == null || response.getData() == null ? null : response.getData().getList(),
				response == null || response.getData() == null ? null : response.getData().getPage());
	}

	@Override
	public void gainQuestionTabfail() {
		pageFailed();
	}

	@Override
	protected void onListCleared() {
		// Runs only when a refresh reply replaces the list, so expanded state survives paging but
		// not refresh.
		mOpened.clear();
	}

	@Override
	protected int rowLayout() {
		return R.layout.question_item;
	}

	@Override
	protected void bindRow(View row, final QuestionTabDataItem item) {
		((TextView) row.findViewById(R.id.tv_question)).setText(item.getTitle());
		((TextView) row.findViewById(R.id.tv_answer_sec)).setText(item.getContent());
		row.findViewById(R.id.linearAnswer).setVisibility(mOpened.contains(item.getId()) ? View.VISIBLE : View.GONE);
		row.findViewById(R.id.img_question).setSelected(mOpened.contains(item.getId()));
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// remove returns false when the id was closed, so one call both closes an open row
				// and decides to open a closed one. The redraw then rebinds every visible row.
				if (!mOpened.remove(item.getId())) {
					mOpened.add(item.getId());
				}
				notifyDataSetChanged();
			}
		});
	}
}
