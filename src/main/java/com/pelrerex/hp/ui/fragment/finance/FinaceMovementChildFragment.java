package com.pelrerex.hp.ui.fragment.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrerex.hp.impl.FinanceTitleImpl;

/**
 * 理财动态的一个标签: the product list of mCurrentPType in the order given by the "type" argument.
 */
public class FinaceMovementChildFragment extends FinanceTabItemFragment {
	public FinanceTitleImpl titleImpl;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (getArguments() != null && getArguments().getString("type") != null) {
			mMyorder = getArguments().getString("type");
		}
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}
