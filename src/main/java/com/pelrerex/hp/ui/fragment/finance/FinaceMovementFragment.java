/*
 * Shows one of three FinaceMovementChildFragment children in R.id.ll_fragment and swaps them when
 * one of three tab labels is tapped, colouring the chosen label yellow and the rest gray.
 * onCreateView caches the Resources and calls InitTextView. InitTextView binds the labels and
 * builds the children, each with a "type" argument and a product type. It hands each child the
 * shared titleImpl and shows the first child through switchFragment. resetData reloads the first
 * child.
 */
package com.pelrerex.hp.ui.fragment.finance;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.FinanceTitleImpl;
import com.pelrerex.hp.ui.base.TRJFragment;

public class FinaceMovementFragment extends TRJFragment implements
        View.OnClickListener {

    View mContent;

    /**
     * Set only in InitTextView, so all three are null until onCreateView has run.
     */
    FinaceMovementChildFragment mfisrtFragment;
    FinaceMovementChildFragment mSecondFragment;
    FinaceMovementChildFragment mThirdFragment;
    private static final int FIR_FRAGMENT = 101;
    private static final int SEC_FRAGMENT = 102;
    private static final int THI_FRAGMENT = 103;
    private int nowFragment = FIR_FRAGMENT;
    private TextView tv_tab_1, tv_tab_2, tv_tab_3;
    Resources resources;
    /**
     * Must be assigned before onCreateView runs: InitTextView copies this reference into each
     * child at that moment, and a later assignment does not reach children already built.
     */
    public FinanceTitleImpl titleImpl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives null, so no saved state reaches the base class.
        super.onCreate(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContent = inflater.inflate(R.layout.fragment_finane_movement, container,
                false);
        // Cached before InitTextView and used by onClick for the label colours.
        resources = getResources();
        InitTextView(mContent);

        return mContent;
    }

    public void resetData() {
        // Needs onCreateView to have run, since mfisrtFragment is null before InitTextView.
        mfisrtFragment.reLoadData();
    }

    /**
     * 初始化控件及大概参数
     */
    private void InitTextView(View parentView) {
        tv_tab_1 = ((TextView) parentView.findViewById(R.id.tv_tab_1));
        tv_tab_2 = ((TextView) parentView.findViewById(R.id.tv_tab_2));
        tv_tab_3 = ((TextView) parentView.findViewById(R.id.tv_tab_3));
        tv_tab_1.setOnClickListener(this);
        tv_tab_2.setOnClickListener(this);
        tv_tab_3.setOnClickListener(this);
        mfisrtFragment = new FinaceMovementChildFragment();
        // Each child gets its own Bundle with a "type" string: "2" for the first tab, "1" for the
        // second and "3" for the third, so tab order does not follow those values.
        Bundle B1 = new Bundle();
        B1.putString("type", "2");
        // Arguments are set while the child is new and not yet added to any manager, which the
        // support library requires.
        mfisrtFragment.setArguments(B1);
        mSecondFragment = new FinaceMovementChildFragment();
        Bundle B2 = new Bundle();
        B2.putString("type", "1");
        mSecondFragment.setArguments(B2);
        mThirdFragment = new FinaceMovementChildFragment();
        Bundle B3 = new Bundle();
        B3.putString("type", "3");
        mThirdFragment.setArguments(B3);
        // The product types come from FinanceTabItemFragment's constants, in the same tab order as
        // FinaceFragmentSecThird: P_TYPE_ALL, then P_TYPE_RIYISHENG, then P_TYPE_QIYISHENG.
        mfisrtFragment.mCurrentPType = FinanceTabItemFragment.P_TYPE_ALL;
        mSecondFragment.mCurrentPType = FinanceTabItemFragment.P_TYPE_RIYISHENG;
        mThirdFragment.mCurrentPType = FinanceTabItemFragment.P_TYPE_QIYISHENG;
        mfisrtFragment.titleImpl = titleImpl;
        mSecondFragment.titleImpl = titleImpl;
        mThirdFragment.titleImpl = titleImpl;
        // Replaced, not added, so a child kept from an earlier view leaves the container.
        switchFragment(FIR_FRAGMENT, false);
    }

    public void switchFragment(int code, boolean isFirst) {
        try {
            // Holds the last code passed in, even one the default branch then rejects.
            nowFragment = code;
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Fragment fragment;
            switch (code) {
                case FIR_FRAGMENT:
                    fragment = mfisrtFragment;
                    break;
                case SEC_FRAGMENT:
                    fragment = mSecondFragment;
                    break;
                case THI_FRAGMENT:
                    fragment = mThirdFragment;
                    break;

                default:
                    return;
            }
            if (isFirst) {
                fragmentTransaction.add(R.id.ll_fragment, fragment);
            } else {
                fragmentTransaction.replace(R.id.ll_fragment, fragment);
            }
            // Unlike commitAllowingStateLoss in FinaceFragmentSecThird, commit throws if the
            // host's state was already saved; that exception is caught below with no output and
            // the earlier child stays shown.
            fragmentTransaction.commit();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        // Example: tapping tv_tab_3 shows mThirdFragment, whose "type" argument is "3", then sets
        // tv_tab_1 and tv_tab_2 gray and tv_tab_3 yellow; other ids do nothing.
        switch (v.getId()) {
            case R.id.tv_tab_1:
                switchFragment(FIR_FRAGMENT, false);
                tv_tab_2.setTextColor(resources.getColor(R.color.color_finance_child_gray));
                tv_tab_3.setTextColor(resources.getColor(R.color.color_finance_child_gray));
                tv_tab_1.setTextColor(resources.getColor(R.color.color_finance_child_yellow));
                break;
            case R.id.tv_tab_2:
                switchFragment(SEC_FRAGMENT, false);
                tv_tab_1.setTextColor(resources.getColor(R.color.color_finance_child_gray));
                tv_tab_3.setTextColor(resources.getColor(R.color.color_finance_child_gray));
                tv_tab_2.setTextColor(resources.getColor(R.color.color_finance_child_yellow));
                break;
            case R.id.tv_tab_3:
                switchFragment(THI_FRAGMENT, false);
                tv_tab_1.setTextColor(resources.getColor(R.color.color_finance_child_gray));
                tv_tab_2.setTextColor(resources.getColor(R.color.color_finance_child_gray));
                tv_tab_3.setTextColor(resources.getColor(R.color.color_finance_child_yellow));
                break;
        }
    }
}
