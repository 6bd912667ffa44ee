/*
 * Shows one of three FinanceTabItemFragment children in R.id.ll_fragment, set to P_TYPE_ALL,
 * P_TYPE_RIYISHENG and P_TYPE_QIYISHENG, and swaps them when one of three tab labels is tapped.
 * onCreateView caches the Resources and calls InitTextView, which binds the labels, builds new
 * children for this view and shows the first. onClick runs switchFragment and then recolours the
 * labels. resetData and resetGoFinance reach into the first child to reload it.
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
import com.pelrerex.hp.ui.base.TRJFragment;

public class FinaceFragmentSecThird extends TRJFragment implements
        View.OnClickListener {

    View mContent;
    /**
     * Null until onCreateView has run; resetData and resetGoFinance dereference it, so they must
     * not be called before the view exists.
     */
    FinanceTabItemFragment mfisrtFragment;
    FinanceTabItemFragment mSecondFragment;
    FinanceTabItemFragment mThirdFragment;
    /**
     * Only FIR_FRAGMENT is public, so outside code can name the first tab but not the other two.
     */
    public static final int FIR_FRAGMENT = 101;
    private static final int SEC_FRAGMENT = 102;
    private static final int THI_FRAGMENT = 103;
    private int nowFragment = FIR_FRAGMENT;
    private TextView tv_tab_1, tv_tab_2, tv_tab_3;
    /**
     * Cached in onCreateView before InitTextView, so onClick can colour labels from it.
     */
    Resources resources;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives null, so no saved state reaches the base class.
        super.onCreate(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContent = inflater.inflate(R.layout.fragment_finane_third, container,
                false);
        resources = getResources();
        InitTextView(mContent);

        return mContent;
    }

    public void resetData() {
        mfisrtFragment.reLoadData();
    }


    /**
     * Reloads the first tab with all product types and selects it.
     */
    public void resetGoFinance() {
        mfisrtFragment.reLoadDataDown(FinanceTabItemFragment.P_TYPE_ALL);
        // performClick runs onClick for tv_tab_1, which switches to the first child and recolours
        // all three labels, keeping the shown tab and the yellow label in step.
        tv_tab_1.performClick();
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
        // New children are built on every call, so after a new view the fields no longer point to
        // the children of an earlier view.
        mfisrtFragment = new FinanceTabItemFragment();
        mSecondFragment = new FinanceTabItemFragment();
        mThirdFragment = new FinanceTabItemFragment();
        mfisrtFragment.mCurrentPType = FinanceTabItemFragment.P_TYPE_ALL;
        mSecondFragment.mCurrentPType = FinanceTabItemFragment.P_TYPE_RIYISHENG;
        mThirdFragment.mCurrentPType = FinanceTabItemFragment.P_TYPE_QIYISHENG;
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
            // commitAllowingStateLoss lets the switch go ahead after the host's state was saved
            // instead of throwing; such a change can be lost if that state is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            // A failure is printed to standard output and the switch is dropped, leaving the
            // earlier child in the container.
            System.out.println("" + e);
        }
    }

    @Override
    public void onClick(View v) {
        // Example: tapping tv_tab_2 shows mSecondFragment, then sets tv_tab_1 and tv_tab_3 gray
        // and tv_tab_2 yellow; other ids fall through with no effect.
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
