/*
 * Shows a project's basic information. Each resume sends the project id from the "prj_id" argument
 * through HttpFiananceItemBaseInfoService, which answers through the two FinaceItembaseInfoImpl
 * callbacks. On success the title is set, one text row is built per info item, and the materials
 * link is shown only when the reply lists materials. Tapping the link asks the host activity, if
 * it implements CallBack, to switch to the materials page.
 */
package com.pelrerex.hp.ui.fragment.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.CallBack;
import com.pelrerex.hp.impl.finance.FinaceItembaseInfoImpl;
import com.pelrerex.hp.model.finance.FinaceItemBaseInfoData;
import com.pelrerex.hp.model.finance.FinaceItemBaseInfoJson;
import com.pelrerex.hp.service.finance.HttpFiananceItemBaseInfoService;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.ui.finance.ManageFinanceInfoActivity;

/**
 * 项目基本信息 (页面 102): 信息行; "项目材料" 打开材料页 (103)
 */
public class FinanceItemBaseInfoFragment extends TRJFragment implements FinaceItembaseInfoImpl {

	private String mPrjId;
	private View mProgressContainer;
	private TextView tvTitle;
	private LinearLayout llInfo;
	private View tvMaterial;
	HttpFiananceItemBaseInfoService service;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			mPrjId = bundle.getString("prj_id");
		}
		// The host is cast to TRJActivity, so any other host throws ClassCastException here.
		service = new HttpFiananceItemBaseInfoService((TRJActivity) getActivity(), this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_finance_baseinfo, container, false);
		mProgressContainer = v.findViewById(R.id.progressContainer);
		tvTitle = (TextView) v.findViewById(R.id.tv_title);
		llInfo = (LinearLayout) v.findViewById(R.id.ll_info1);
		tvMaterial = v.findViewById(R.id.tv_text1);
		tvMaterial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// If the host does not implement CallBack, the tap is ignored.
				if (getActivity() instanceof CallBack) {
					((CallBack) getActivity()).callBack(ManageFinanceInfoActivity.THI_FRAGMENT);
				}
			}
		});
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads each time the fragment comes back to the foreground, so the data is fresh after
		// returning from another page.
		loadData();
	}

	public void loadData() {
		// mProgressContainer is null until onCreateView runs, so no request starts before there
		// are views to fill.
		if (getActivity() != null && mProgressContainer != null) {
			mProgressContainer.setVisibility(View.VISIBLE);
			service.gainBaseInfo(mPrjId);
		}
	}

	@Override
	public void gainFinaceItembaseInfosuccess(FinaceItemBaseInfoJson response) {
		// A reply that arrives after the fragment has been detached is ignored.
		if (getActivity() == null) {
			return;
		}
		mProgressContainer.setVisibility(View.GONE);
		FinaceItemBaseInfoData data = response == null ? null : response.getData();
		// A null reply, or a "boolen" other than "1", hides the spinner but keeps the earlier
		// content.
		if (data == null || !"1".equals(response.getBoolen())) {
			return;
		}
		tvTitle.setText(data.prj_name);
		// Rows are rebuilt rather than appended, so repeated resumes do not duplicate them.
		llInfo.removeAllViews();
		if (data.info != null) {
			for (FinaceItemBaseInfoData.Item item : data.info) {
				TextView row = new TextView(getActivity());
				row.setPadding(20, 12, 20, 12);
				// Title and content are joined by a full-width colon; for example, title "A" and
				// content "B" give "A：B".
				row.setText(item.title + "：" + item.content);
				llInfo.addView(row);
			}
		}
		tvMaterial.setVisibility(data.material == null || data.material.isEmpty() ? View.GONE : View.VISIBLE);
	}

	@Override
	public void gainFinaceItembaseInfofail() {
		// The null check covers a failure that arrives before onCreateView.
		if (mProgressContainer != null) {
			mProgressContainer.setVisibility(View.GONE);
		}
	}
}
