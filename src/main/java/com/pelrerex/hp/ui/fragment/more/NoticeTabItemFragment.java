/*
 * Fills the shared paged list with notices of type "1". requestPage sends the current type,
 * nextPage and PAGE_SIZE to HttpNoticeTabService, which reports back through gainNoticeTabsuccess
 * or gainNoticeTabfail. Both hand the outcome to the base class (pageLoaded or pageFailed), which
 * owns the list, the next page number and the busy flag. This class only supplies the row layout
 * and binds a NoticeTabDataItem to it.
 */
package com.pelrerex.hp.ui.fragment.more;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.more.NoticeTabImpl;
import com.pelrerex.hp.model.BaseJson;
import com.pelrerex.hp.model.more.NoticeTabDataItem;
import com.pelrerex.hp.model.more.NoticeTabListJson;
import com.pelrerex.hp.service.more.HttpNoticeTabService;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.more.DynamicInfoActivity;
import com.pelrerex.hp.utils.GoLoginUtil;
import com.pelrerex.hp.utils.StringUtils;

/**
 * 平台公告: a paged list of notices of type mCurrentPType (title and date), pull-down refresh, the
 * next page loaded when the loading row shows, a tap opens DynamicInfoActivity.
 */
public class NoticeTabItemFragment extends PagedTabItemFragment<NoticeTabDataItem> implements NoticeTabImpl {

	public NoticeTabItemFragment() {
		// The type string becomes mCurrentPType, which every page request sends.
		super("1");
	}

	@Override
	protected void requestPage() {
		new HttpNoticeTabService((TRJActivity) getActivity(), this)
				.gainNoticeTab(mCurrentPType, String.valueOf(nextPage), String.valueOf(PAGE_SIZE));
	}

	@Override
	public void gainNoticeTabsuccess(NoticeTabListJson response) {
		// A null reply or null data passes null items and page, so pageLoaded still clears the
		// busy flag; for a null reply it stops there.
		pageLoaded(response, response == null || response.getData() == null ? null : response.getData().getList(),
				response == null || response.getData() == null ? null : response.getData().getPage());
	}

	@Override
	public void gainNoticeTabfail() {
		pageFailed();
	}

	@Override
	protected void onRefused(BaseJson response) {
		// A reply saying the user is logged out ("0") opens the login screen before the base class
		// shows the reply's message.
		if ("0".equals(response.getLogined())) {
			GoLoginUtil.BaseToLoginActivity(getActivity());
		}
		super.onRefused(response);
	}

	@Override
	protected int rowLayout() {
		return R.layout.notices_item;
	}

	/**
	 * The title falls back to the content when StringUtils.isEmpty rejects it: null, blank or the
	 * literal text "null".
	 */
	@Override
	protected void bindRow(View row, final NoticeTabDataItem item) {
		((TextView) row.findViewById(R.id.tvTitle)).setText(
				StringUtils.isEmpty(item.getTitle()) ? item.getContent() : item.getTitle());
		((TextView) row.findViewById(R.id.tvTime)).setText(item.getTime_display());
		// A tap passes the item id under "dynamic_id", the extra DynamicInfoActivity reads to load
		// its detail.
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), DynamicInfoActivity.class);
				intent.putExtra("dynamic_id", item.getId());
				startActivity(intent);
			}
		});
	}
}
