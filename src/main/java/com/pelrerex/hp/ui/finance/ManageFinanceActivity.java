package com.pelrerex.hp.ui.finance;

import android.os.Bundle;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.AbsActivityGroup;
import com.pelrerex.hp.ui.base.AbsSubActivity;
import com.pelrerex.hp.ui.fragment.finance.FragmentHome;

/**
 * 理财标签页: shows FragmentHome (banner, recommended project cards, notice bar).
 * Runs inside the AbsActivityGroup, so getParent() is the group.
 */
public class ManageFinanceActivity extends AbsSubActivity {
	FragmentHome mFragmentHome;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);
		setContentView(R.layout.activity_manage_finance);
		mFragmentHome = new FragmentHome();
		getSupportFragmentManager().beginTransaction().add(R.id.view_fragment, mFragmentHome).commit();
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
