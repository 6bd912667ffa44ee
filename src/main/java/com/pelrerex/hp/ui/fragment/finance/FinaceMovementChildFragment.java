package com.pelrerex.hp.ui.fragment.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.pelrerex.hp.impl.FinanceTitleImpl;
import com.pelrerex.hp.impl.finance.FinaceInfoMovementImpl;
import com.pelrerex.hp.model.finance.FinaceInfoMovementJson;
import com.pelrerex.hp.service.finance.HttpFiananceMovementService;
import com.pelrerex.hp.ui.base.TRJActivity;

import java.util.Iterator;
import java.util.Map;

/**
 * 理财动态的一个标签: the product list of mCurrentPType in the order given by the "type" argument,
 * headed by the latest project's movement (HttpFiananceMovementService).
 */
public class FinaceMovementChildFragment extends FinanceTabItemFragment implements FinaceInfoMovementImpl {
	public FinanceTitleImpl titleImpl;
	TextView mHeader;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (getArguments() != null && getArguments().getString("type") != null) {
			mMyorder = getArguments().getString("type");
		}
		View v = super.onCreateView(inflater, container, savedInstanceState);
		mHeader = new TextView(getActivity());
		mHeader.setPadding(20, 10, 20, 10);
		mListView.addHeaderView(mHeader, null, false);
		return v;
	}

	@Override
	protected void onPageLoaded() {
		if (page == 1 && !mAdapter.mfilelist.isEmpty()) {
			new HttpFiananceMovementService((TRJActivity) getActivity(), this).gainBaseInfo(mAdapter.mfilelist.get(0).getId());
		}
	}

	@Override
	public void gainFinaceMovementsuccess(FinaceInfoMovementJson response) {
		if (mHeader == null || response == null || response.getData() == null) {
			return;
		}
		StringBuilder sb = new StringBuilder(mAdapter.mfilelist.isEmpty() ? "" : mAdapter.mfilelist.get(0).getPrj_name());
		for (Iterator<Map.Entry<String, JsonNode>> it = response.getData().fields(); it.hasNext();) {
			Map.Entry<String, JsonNode> e = it.next();
			if (e.getValue().isValueNode() && e.getValue().asText().length() > 0) {
				sb.append('\n').append(e.getKey()).append(": ").append(e.getValue().asText());
			}
		}
		mHeader.setText(sb);
	}

	@Override
	public void gainFinaceMovementfail() {
		if (mHeader != null) {
			mHeader.setText("");
		}
	}
}
