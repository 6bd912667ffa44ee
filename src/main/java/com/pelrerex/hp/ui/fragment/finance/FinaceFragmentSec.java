/*
 * Shows one of three FinanceTabItemFragment children in the R.id.ll_fragment container and swaps
 * between them when one of three labels is tapped, colouring the tapped label yellow and the
 * others gray. switchFragment is the single path that changes the child: it records the code in
 * nowFragment, picks the matching child and commits a replace (or add) on the child fragment
 * manager. onViewCreated puts the first child in place whenever a view is built. onResume rebinds
 * the labels, gives all three children the same settings and shows the child named by nowFragment.
 * onDetach clears the child manager by reflection.
 */
package com.pelrerex.hp.ui.fragment.finance;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.PageSelectedImpl;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.widget.ppwindow.SelectPicPopupWindow;
import com.pelrerex.hp.widget.ppwindow.SelectSDTOderPWH;

import java.lang.reflect.Field;

public class FinaceFragmentSec extends TRJFragment implements
        SelectPicPopupWindow.ChooseListener, PageSelectedImpl,
        View.OnClickListener {
    SelectSDTOderPWH sdtSelectPW;
    private SharedPreferences mPreferences;
    View mContent;
    /**
     * The three children are built once with this fragment and reused on every switch, so the
     * settings made in onResume stay on them between switches.
     */
    FinanceTabItemFragment mfisrtFragment = new FinanceTabItemFragment();
    FinanceTabItemFragment mSecondFragment = new FinanceTabItemFragment();
    FinanceTabItemFragment mThirdFragment = new FinanceTabItemFragment();
    private View mainView;
    public int mCurrentP = 0;
    public int mCurrentOrderP = 0;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs this fragment.
     */
    MyHandler mHandelr = new MyHandler();
    public static final int FIR_FRAGMENT = 101;
    public static final int SEC_FRAGMENT = 102;
    public static final int THI_FRAGMENT = 103;
    /**
     * Holds the last code passed to switchFragment; onResume shows the child it names.
     */
    private int nowFragment = FIR_FRAGMENT;
    TextView tv1, tv2,tv3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives null, so no saved state reaches the base class.
        super.onCreate(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContent = inflater.inflate(R.layout.fragment_finane_second, container,
                false);
        return mContent;
    }

    /**
     * Needs onCreateView to have set mContent first, since initView looks up views inside it.
     */
    public void intdata() {
        initView(mContent);
    }

    /**
     * Runs on every onResume, so the label lookups and click listeners are set again each time.
     */
    public void initView(View view) {
        mainView = view.findViewById(R.id.absmain);
        tv1=(TextView) view.findViewById(R.id.tv1);
        tv2=(TextView) view.findViewById(R.id.tv2);
        tv3=(TextView) view.findViewById(R.id.tv3);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        showMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        initView(mContent);
        // All three tabs get the same settings. They are set before switchFragment so the shown
        // tab already has them.
        mfisrtFragment.mCurrentPType="8";
        mfisrtFragment.mMyorder="5";
        mfisrtFragment.isSu=true;
        mSecondFragment.mCurrentPType="8";
        mSecondFragment.mMyorder="5";
        mSecondFragment.isSu=true;
        mThirdFragment.mCurrentPType="8";
        mThirdFragment.mMyorder="5";
        mThirdFragment.isSu=true;
        // Shows the tab that was shown before, so its label stays the yellow one. onViewCreated puts
        // the first tab in place when the view is created.
        switchFragment(nowFragment, false, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void chooseItem(int markItem) {
    }

    void markChoose(boolean notRe) {
    }

    void moarkreChoose(boolean notRe) {
    }

    @Override
    public void selectedPage(int args) {
        showMenu();
    }

    public void showMenu() {

    }

    public void switchFragment(int code, boolean isFirst, int index) {
        try {
            // A fresh Bundle on each call; only the third tab gets an "index" entry, so the other
            // children receive empty arguments.
            Bundle args = new Bundle();
            // Stored before the child is picked, so onResume replays this code on the next resume.
            nowFragment = code;
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Fragment fragment;
            switch (code) {
                case FIR_FRAGMENT:
                    fragment = mfisrtFragment;
                    // Applies to this switch only: hold for the first child coming in,
                    // activity_right_out for the child being removed.
                    fragmentTransaction.setCustomAnimations(R.anim.hold,
                            R.anim.activity_right_out);
                    break;
                case SEC_FRAGMENT:
                    fragment = mSecondFragment;
                    break;
                case THI_FRAGMENT:
                    fragment = mThirdFragment;
                    args.putInt("index", index);
                    break;


                default:
                    return;
            }
            fragment.setArguments(args);
            // Every caller in this class passes false, so replace is used, which removes whatever
            // child is in ll_fragment before putting this one in.
            if (isFirst) {
                fragmentTransaction.add(R.id.ll_fragment, fragment);
            } else {
                fragmentTransaction.replace(R.id.ll_fragment, fragment);
            }
            fragmentTransaction.commit();
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Also resets nowFragment to FIR_FRAGMENT, so the onResume that follows a newly built view
        // shows the first child.
        switchFragment(FIR_FRAGMENT, false, 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Example: tapping tv3 calls switchFragment(THI_FRAGMENT, false, 0), then sets tv1 and tv2
     * gray and tv3 yellow; other ids do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                switchFragment(FIR_FRAGMENT, false, 0);
                // Colours come through getActivity(), so this relies on the fragment being
                // attached when the click arrives.
                tv1.setTextColor(getActivity().getResources().getColor(R.color.color_finance_child_yellow));
                tv2.setTextColor(getActivity().getResources().getColor(R.color.color_finance_child_gray));
                tv3.setTextColor(getActivity().getResources().getColor(R.color.color_finance_child_gray));
                break;
            case R.id.tv2:
                switchFragment(SEC_FRAGMENT, false, 0);
                tv1.setTextColor(getActivity().getResources().getColor(R.color.color_finance_child_gray));
                tv2.setTextColor(getActivity().getResources().getColor(R.color.color_finance_child_yellow));
                tv3.setTextColor(getActivity().getResources().getColor(R.color.color_finance_child_gray));
                break;
            case R.id.tv3:
                switchFragment(THI_FRAGMENT, false, 0);
                tv1.setTextColor(getActivity().getResources().getColor(R.color.color_finance_child_gray));
                tv2.setTextColor(getActivity().getResources().getColor(R.color.color_finance_child_gray));
                tv3.setTextColor(getActivity().getResources().getColor(R.color.color_finance_child_yellow));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Setting the support library Fragment's private mChildFragmentManager to null drops the
        // child manager of this attachment, so getChildFragmentManager builds a new one if the
        // fragment is attached again.
        try {
            // Clear the support library's child fragment manager via reflection
            Field childFragmentManager = Fragment.class
                    .getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The branch taken depends on mCurrentP when the message is handled, not when it was sent.
     */
    class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            if (mCurrentP == 1) {
                if (msg.what == 100) {
                }
            } else if (mCurrentP == 2) {
                if (msg.what == 100) {
                }
            } else if (mCurrentP == 3) {
                if (msg.what == 100) {

                }
            }

        }
    }
}
