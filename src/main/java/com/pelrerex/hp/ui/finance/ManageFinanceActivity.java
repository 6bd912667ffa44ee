package com.pelrerex.hp.ui.finance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.FinanceTitleImpl;
import com.pelrerex.hp.ui.base.AbsActivityGroup;
import com.pelrerex.hp.ui.base.AbsSubActivity;
import com.pelrerex.hp.ui.fragment.finance.FinaceFragmentSec;
import com.pelrerex.hp.ui.fragment.finance.FinaceFragmentSecThird;
import com.pelrerex.hp.ui.fragment.finance.FinaceMovementFragment;
import com.pelrerex.hp.ui.fragment.finance.FragmentHome;

/**
 * 理财标签页: four text tabs switch R.id.view_fragment between FragmentHome (banner, recommended
 * project cards, notice bar; shown first), FinaceFragmentSecThird, FinaceFragmentSec and
 * FinaceMovementFragment. The chosen label is drawn yellow and the others gray.
 * Runs inside the AbsActivityGroup, so getParent() is the group.
 */
public class ManageFinanceActivity extends AbsSubActivity implements View.OnClickListener, FinanceTitleImpl {
	private static final int[] TABS = { R.id.tv_finance_tab_1, R.id.tv_finance_tab_2, R.id.tv_finance_tab_3,
			R.id.tv_finance_tab_4 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);
		setContentView(R.layout.activity_manage_finance);
		for (int id : TABS) {
			findViewById(id).setOnClickListener(this);
		}
		getSupportFragmentManager().beginTransaction().add(R.id.view_fragment, new FragmentHome()).commit();
	}

	/**
	 * Each switch shows a new fragment: a FragmentHome shown before keeps its banner added to this
	 * activity and cannot make its view again.
	 */
	@Override
	public void onClick(View v) {
		Fragment fragment;
		switch (v.getId()) {
			case R.id.tv_finance_tab_1:
				fragment = new FragmentHome();
				break;
			case R.id.tv_finance_tab_2:
				fragment = new FinaceFragmentSecThird();
				break;
			case R.id.tv_finance_tab_3:
				fragment = new FinaceFragmentSec();
				break;
			case R.id.tv_finance_tab_4:
				FinaceMovementFragment movement = new FinaceMovementFragment();
				// handed in before its view is made, which copies it into its tabs
				movement.titleImpl = this;
				fragment = movement;
				break;
			default:
				return;
		}
		getSupportFragmentManager().beginTransaction().replace(R.id.view_fragment, fragment).commit();
		for (int id : TABS) {
			((TextView) findViewById(id)).setTextColor(getResources().getColor(
					id == v.getId() ? R.color.color_finance_child_yellow : R.color.color_finance_child_gray));
		}
	}

	/** 返回键: back to the previous tab of the group */
	@Override
	public void doFinish() {
		if (getParent() instanceof AbsActivityGroup) {
			((AbsActivityGroup) getParent()).goTemp();
		} else {
			finish();
		}
	}
}
