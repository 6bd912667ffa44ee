/*
 * Shows one financial product in a fragment area and a bottom panel for entering an amount and
 * investing. Pages are swapped in R.id.ll_fragment by switchFragment, either when a page calls
 * back with a code or when back navigation runs; nowFragment records which page is shown. Product
 * data arrives in callBackPi, which rebuilds the bottom panel and may start a countdown that calls
 * callBackPi again. The amount field is filled only by a custom keypad that slides in and out with
 * two TranslateAnimations; isKeyboardShowing and isKeyboardDismiss track that state. A server
 * maximum caps keypad input, and purchase-check results in callCheckBack lead to a tips dialog or
 * the pay password popup.
 */
package com.pelrerex.hp.ui.finance;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.BidStateImpl;
import com.pelrerex.hp.impl.CallBack;
import com.pelrerex.hp.impl.CallBackTime;
import com.pelrerex.hp.impl.PIPWCallBack;
import com.pelrerex.hp.impl.finance.FinanceInvestPBuyCheckImpl;
import com.pelrerex.hp.model.finance.FinaceInfoData;
import com.pelrerex.hp.model.finance.FinanceMaxInvestMoneyJson;
import com.pelrerex.hp.model.finance.reward.FinanceInvestPBuyCheckData;
import com.pelrerex.hp.model.finance.reward.FinanceInvestPBuyCheckJson;
import com.pelrerex.hp.service.finance.HttpFinanceInvestCheckService;
import com.pelrerex.hp.ui.MainWebActivity;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.fragment.finance.FinanceItemBaseInfoFragment;
import com.pelrerex.hp.ui.fragment.finance.FinanceItemFirstFragment;
import com.pelrerex.hp.ui.fragment.finance.FinanceItemInvestRecordFragment;
import com.pelrerex.hp.ui.fragment.finance.FinanceItemRepaymentPlanLVFragment;
import com.pelrerex.hp.ui.fragment.finance.MaterialFragment;
import com.pelrerex.hp.ui.fragment.finance.SecurityInfoFragment;
import com.pelrerex.hp.utils.DensityUtil;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.utils.StringUtils;
import com.pelrerex.hp.utils.ToastUtil;
import com.pelrerex.hp.widget.ppwindow.CalculatorRatePopupWindow;
import com.pelrerex.hp.widget.ppwindow.CalculatorRatePopupWindow.InfoXhhPWCallBack;
import com.pelrerex.hp.widget.ppwindow.DialogPopupWindow;
import com.pelrerex.hp.widget.ppwindow.DialogPopupWindow.ChooseListener;
import com.pelrerex.hp.widget.ppwindow.PayPasswordPopupWindow;
import com.pelrerex.hp.widget.ppwindow.ProfileInvestPopupWindow;
import com.pelrerex.hp.widget.ppwindow.SettingClockPopupWindow;
import com.pelrerex.hp.widget.text.CustomEditTextLeftIcon;

/**
 * 理财管理 详细
 *
 */
@SuppressLint("HandlerLeak")
public class ManageFinanceInfoActivity extends TRJActivity implements CallBackTime,
            CallBack, BidStateImpl, PIPWCallBack,InfoXhhPWCallBack,ChooseListener,FinanceInvestPBuyCheckImpl
{

    public static final int GO_INFO_FINISH      = 10321;

    // 第一个fragment
    public static final int FIR_FRAGMENT        = 101;
    // 第二个fragment
    public static final int SEC_FRAGMENT        = 102;
    /**
     * Code for the material page; back() returns from it to SEC_FRAGMENT, and doFinish leaves it
     * in place.
     */
    public static final int THI_FRAGMENT        = 103;
    // 第四个fragment 投资记录
    public static final int FOU_FRAGMENT        = 104;
    public static final int FIF_FRAGMENT        = 105;
    /**
     * Shows the second first-page instance, mfisrtFFragment, but switchFragment records it in
     * nowFragment as FIR_FRAGMENT.
     */
    public static final int SIX_FRAGMENT        = 106;
    // 还款计划
    public static final int SEVEN_FRAGMENT      = 107;
    // 保障信息
    public static final int SECURITY_FRAGMENT   = 108;

    /**
     * Read from the "isSu" extra and passed to the first page as "isFu".
     */
    private boolean         isFU                = false;
    /**
     * True from the first touch on the amount field until the dismiss animation ends; it stops a
     * second show animation from starting.
     */
    private boolean         isKeyboardShowing   = false;
    /**
     * True from the start of the dismiss animation until a show animation ends. The keypad is
     * treated as fully open only when isKeyboardShowing is true and this is false.
     */
    private boolean         isKeyboardDismiss   = true;
    // 当前的fragment
    private int             nowFragment         = FIR_FRAGMENT;
    /**
     * Anchor view the tips dialog popup is shown against.
     */
    private View            mainView;
    // 收益计算弹框
    private CalculatorRatePopupWindow crpw;

    // 支付密码弹框
    private PayPasswordPopupWindow pw;
    /**
     * Shows server tips from a purchase check; choosing item 0 comes back through chooseItem and
     * continues to the pay popup.
     */
    private DialogPopupWindow dialogPopupWindow;

    /**
     * Created anew on each click when no reminder is set, then shown centred on the clicked view.
     */
    private SettingClockPopupWindow scpw;
    /**
     * Runs the purchase check when an invest button is clicked; its result returns to this
     * activity through callCheckBack or checkFail.
     */
    private ProfileInvestPopupWindow pipw;
    /**
     * Shown while the maximum amount is requested and dismissed by both the result and the failure
     * callback.
     */
    private Dialog          mLoadDialog;

    // 产品编号
    private String          mPrjId;
    // 投资金额输入框
    private CustomEditTextLeftIcon      cet_m;

    private Dialog          cancelDialog;

    /**
     * Countdown to bid opening; callBackPi cancels and replaces it each time a positive remaining
     * time arrives, and onDestroy stops it.
     */
    TimeCount               mTimeCount;
    /**
     * btn_bid carries the clickable action for the current state; btn_bidf only shows a grey,
     * non-acting label.
     */
    private Button          btn_bid,btn_bidf;

    private TextView        tv_info,tv_time;
    private View iv_toast,iv_option,iv_time;
    private LinearLayout ll_invest_money;
    private TextView tv_invest_limit ;

    private TextView bminus,bplus;
    /**
     * Field that receives the fetched maximum; gainMaxInvestMoney sets it just before the request.
     */
    EditText amountEt;
    private Button keyDigit0,// /  0
            keyDigit1,// /  1
            keyDigit2,// /  2
            keyDigit3,// /  3
            keyDigit4,// /  4
            keyDigit5,// /  5
            keyDigit6,// /  6
            keyDigit7,// /  7
            keyDigit8,// /  8
            keyDigit9,// /  9
            keyDoubleZero,// /  00
            bpoint;

    private View keyBackspace,// /Backspace
            viewPlus,viewMinus,
            bhide;
    private ImageButton btn_back;
    private LinearLayout
            keyboard_main,//键盘布局
            bottom_ll;//底部布局
    private View top_fl;//顶部布局

    /**
     * Upper limit the keypad clamps to; 0 means no limit. callBackPi resets it, so an old
     * product's limit never applies to new data.
     */
    float maxMoney=0;
    /**
     * Last product data seen outside the isXXB layout; switchFragment reads bid_status and
     * guarantor_num from it for the info pages.
     */
    private FinaceInfoData lastPi;

    /**
     * Page instances are created once and reused: each switch gives the same object new arguments
     * and adds or replaces it in the container.
     */
    FinanceItemFirstFragment            mfisrtFragment          = new FinanceItemFirstFragment();
    /**
     * Second instance of the first-page type, shown for SIX_FRAGMENT with isFu forced to false.
     */
    FinanceItemFirstFragment            mfisrtFFragment         = new FinanceItemFirstFragment();
    FinanceItemBaseInfoFragment         mbaseinfoFragment       = new FinanceItemBaseInfoFragment();
    MaterialFragment                    mmeterialFragment       = new MaterialFragment();
    FinanceItemInvestRecordFragment     mirtFragment            = new FinanceItemInvestRecordFragment();
    FinanceItemRepaymentPlanLVFragment  mreptFragment           = new FinanceItemRepaymentPlanLVFragment();
    SecurityInfoFragment                securityFragment        = new SecurityInfoFragment();

    /**
     * Dim overlay shown while the keypad is open; a tap on it closes the keypad.
     */
    private View gray_view;

    /**
     * Slides the bottom panel down by the keypad height; created after the overlay listener, which
     * reads it only when clicked.
     */
    private TranslateAnimation dismissAnim;
    /**
     * Slides the bottom panel up by the keypad height.
     */
    private TranslateAnimation showAnim;

    /**
     * Requests the maximum invest amount; results come back to
     * gainMaxInvestMoney(FinanceMaxInvestMoneyJson) or gainMaxInvestMoneyFail.
     */
    HttpFinanceInvestCheckService service;
    //默认增加的金额
    int plusValue=1000;
    //是否是注册
    boolean isReg=false;
    /**
     * When true, callBackPi shows the practice-money layout, and its button opens the pay popup
     * without a purchase check; it is also copied into pw when pw is created.
     */
    boolean isXXB=false;

    /**
     * Extra value "1" hides the whole bottom panel and the limit row.
     */
    public String canInvest;

    /**
     * Check result kept so the tips dialog's confirm choice can resume payment with the same data.
     */
    private FinanceInvestPBuyCheckData checkData;

    /**
     * Fixed amount from the extras. When non-empty, the amount field is prefilled and locked and
     * no maximum is requested.
     */
    public String limitMoney;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(null);

        // The service gets this activity as both context and result callback.
        service=new HttpFinanceInvestCheckService(this,this);
        Bundle localBundle = getIntent().getExtras();
        if (localBundle != null)
        {
            // 取得从上一个Activity当中传递过来的Intent值
            mPrjId = localBundle.getString("prj_id");
            isFU = localBundle.getBoolean("isSu", false);
            isReg=localBundle.getBoolean("isReg", false);

            // limitMoney and canInvest are set only when their keys exist, so otherwise they stay
            // null, which the visibility checks below rely on.
            if (localBundle.containsKey("limitMoney"))
            {
                limitMoney = localBundle.getString("limitMoney");
            }

            if (localBundle.containsKey("canInvest"))
            {
                canInvest = localBundle.getString("canInvest");
            }
        }

        setContentView(R.layout.activity_manage_finance_detail);
        mainView=findViewById(R.id.main);
        dialogPopupWindow = new DialogPopupWindow(this, mainView, this);
        pipw = new ProfileInvestPopupWindow(this,this);
        btn_bid=(Button) findViewById(R.id.btn_bid);
        btn_bidf =(Button) findViewById(R.id.btn_bid_fill);
        iv_toast=findViewById(R.id.iv_toast);
        iv_time=findViewById(R.id.iv_time);
        tv_info=(TextView) findViewById(R.id.tv_info);
        tv_time =(TextView) findViewById(R.id.tv_time);
        iv_option=findViewById(R.id.iv_option);
        tv_invest_limit=(TextView)findViewById(R.id.tv_invest_limit);
        // Resizes the title-bar option view to wrap its content with fixed dp margins before it
        // becomes the calculator icon.
        RelativeLayout.LayoutParams lps=(RelativeLayout.LayoutParams) iv_option.getLayoutParams();
        lps.height= RelativeLayout.LayoutParams.WRAP_CONTENT;
        lps.width= RelativeLayout.LayoutParams.WRAP_CONTENT;
        lps.leftMargin= DensityUtil.dip2px(this,28);
        lps.rightMargin= DensityUtil.dip2px(this,10);
        iv_option.setLayoutParams(lps);
        iv_option.requestLayout();
        iv_option.setVisibility(View.VISIBLE);
        iv_option.setBackgroundResource(R.drawable.icon_cal);

        iv_option.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // crpw is built only in callBackPi, so taps before product data arrives do
                // nothing.
                if(crpw!=null)
                {
                    crpw.show(findViewById(R.id.main));
                }
            }
        });

        cet_m=(CustomEditTextLeftIcon) findViewById(R.id.cet_m);

        // With a fixed amount the field is disabled, its delete button hidden and its focus
        // listener removed, so the amount cannot be changed.
        if(limitMoney!=null&&!limitMoney.equals(""))
        {
            cet_m.getET().setText(limitMoney);
            cet_m.getET().setEnabled(false);
            cet_m.getDeleteBT().setVisibility(View.INVISIBLE);
            cet_m.getET().setOnFocusChangeListener(null);
        }else {
            cet_m.getET().clearFocus();
            // TYPE_NULL keeps the system soft keyboard from opening, so digits can only come from
            // the custom keypad.
            cet_m.getET().setInputType(InputType.TYPE_NULL);
            cet_m.getET().setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The show animation starts only on a press while the keypad is hidden and no
                    // dismiss is running; returning false still lets the field handle the touch
                    // itself.
                    if(event.getAction() == MotionEvent.ACTION_DOWN&&!isKeyboardShowing&&isKeyboardDismiss)
                    {
                        isKeyboardShowing=true;
                        bottom_ll.startAnimation(showAnim);
                    }
                    return false;
                }
            });
        }

        // Loading dialog used while the maximum amount is fetched.
        mLoadDialog = createLoadingDialog(this, "数据加载中", true);

        btn_back=(ImageButton) findViewById(R.id.btn_back);
        top_fl=findViewById(R.id.top_fl);

        btn_back.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                back();
            }
        });

        gray_view=findViewById(R.id.recharge_list_gray);
        keyboard_main = (LinearLayout) findViewById(R.id.keyboard_main);
        ll_invest_money = (LinearLayout) findViewById(R.id.ll_invest_money);
        bottom_ll = (LinearLayout) findViewById(R.id.ll_bottom);

        // The first page is added rather than replaced, because the container is still empty.
        switchFragment(FIR_FRAGMENT, true, 0);
        // Measuring with an unspecified height gives the keypad's natural height, which sets both
        // the hidden margin and the distance of both animations.
        int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        keyboard_main.measure(0, h);
        final int height = keyboard_main.getMeasuredHeight();

        // The limit row shows only when no fixed amount was passed and canInvest is not "1".
        if (limitMoney==null&&(canInvest==null||!canInvest.equals("1")))
        {
            findViewById(R.id.ll_invest_limit).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.ll_invest_limit).setVisibility(View.GONE);
        }

        if (canInvest!=null&&canInvest.equals("1"))
        {
            bottom_ll.setVisibility(View.GONE);
        }else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bottom_ll.getLayoutParams();
            // A negative bottom margin equal to the keypad height pushes the keypad below the
            // screen edge, so only the panel's upper part shows.
            lp.setMargins(0, 0, 0, -height);
            bottom_ll.setLayoutParams(lp);
            bottom_ll.requestLayout();
            bottom_ll.measure(0, h);
            bottom_ll.setVisibility(View.VISIBLE);
        }

        // The top area keeps a bottom margin equal to the measured height of the invest-money row,
        // so its content is not covered by the panel.
        int llheight = ll_invest_money.getMeasuredHeight();
        RelativeLayout.LayoutParams lpfl = (RelativeLayout.LayoutParams) top_fl.getLayoutParams();
        lpfl.setMargins(0, 0, 0, llheight);
        top_fl.setLayoutParams(lpfl);
        top_fl.requestLayout();
        ll_invest_money.measure(0, h);
        // Moves the panel up by exactly the hidden margin, so at the end the keypad is fully
        // visible.
        showAnim = new TranslateAnimation(0, 0, 0, -height);
        showAnim.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                gray_view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the slide the margin is set to 0 and the animation cleared, so the panel's
                // real layout, not the animation offset, keeps the keypad on screen.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bottom_ll.getLayoutParams();
                lp.setMargins(0, 0, 0, 0);
                bottom_ll.setLayoutParams(lp);
                bottom_ll.clearAnimation();
                // Marks the keypad as fully open, which enables the overlay, hide key, back and
                // doFinish to close it.
                isKeyboardDismiss=false;
            }
        });
        showAnim.setDuration(500);


        gray_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismisses only a fully open keypad, so a tap during the show animation is
                // ignored.
                if(isKeyboardShowing&&!isKeyboardDismiss)
                {
                    bottom_ll.startAnimation(dismissAnim);
                }
            }
        });

        dismissAnim = new TranslateAnimation(0, 0, 0, height);
        dismissAnim.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // Set at the start, so touches on the field during the slide cannot start the show
                // animation again.
                isKeyboardDismiss = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bottom_ll.getLayoutParams();
                // Restores the negative margin that hides the keypad, then removes the overlay and
                // clears the showing flag.
                lp.setMargins(0, 0, 0, -height);
                bottom_ll.setLayoutParams(lp);
                gray_view.setVisibility(View.GONE);
                bottom_ll.clearAnimation();
                isKeyboardShowing=false;
            }
        });
        dismissAnim.setDuration(500);

        initKeyborad();
        // pw is created after the keypad and views exist; isXXB is copied once here and not
        // updated afterwards.
        pw=new PayPasswordPopupWindow(this,this);
        pw.isXXB=isXXB;
        flag=true;
    }

    @Override
    protected void onDestroy()
    {
        if (mLoadDialog != null)
        {
            mLoadDialog.dismiss();
        }
        // Clears the global login-alarm flag when this screen is destroyed.
        MemorySave.MS.mAlarmLoginFlag = false;
        if (mTimeCount != null)
        {
            // isFinish is set before cancel so a pending onFinish cannot post the refresh message
            // after the screen is gone.
            mTimeCount.isFinish = true;
            mTimeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Key codes: 0 to 9 are digits, 10 is double zero, 111 the decimal point, 11 plus one step, 12
     * minus one step, 13 backspace.
     */
    private void initKeyborad() {

        keyDigit1 = (Button) findViewById(R.id.b1);
        keyDigit1.setOnClickListener(new KeyboardClickListener(1));
        keyDigit2 = (Button) findViewById(R.id.b2);
        keyDigit2.setOnClickListener(new KeyboardClickListener(2));
        keyDigit3 = (Button) findViewById(R.id.b3);
        keyDigit3.setOnClickListener(new KeyboardClickListener(3));

        keyDigit4 = (Button) findViewById(R.id.b4);
        keyDigit4.setOnClickListener(new KeyboardClickListener(4));
        keyDigit5 = (Button) findViewById(R.id.b5);
        keyDigit5.setOnClickListener(new KeyboardClickListener(5));
        keyDigit6 = (Button) findViewById(R.id.b6);
        keyDigit6.setOnClickListener(new KeyboardClickListener(6));
        keyDigit7 = (Button) findViewById(R.id.b7);
        keyDigit7.setOnClickListener(new KeyboardClickListener(7));
        keyDigit8 = (Button) findViewById(R.id.b8);
        keyDigit8.setOnClickListener(new KeyboardClickListener(8));
        keyDigit9 = (Button) findViewById(R.id.b9);
        keyDigit9.setOnClickListener(new KeyboardClickListener(9));

        keyDigit0 = (Button) findViewById(R.id.b0);
        keyDigit0.setOnClickListener(new KeyboardClickListener(0));
        keyDoubleZero = (Button) findViewById(R.id.b00);
        keyDoubleZero.setOnClickListener(new KeyboardClickListener(10));

        bpoint = (Button) findViewById(R.id.bpoint);
        bpoint.setOnClickListener(new KeyboardClickListener(111));

        bplus = (TextView) findViewById(R.id.bplus);
        viewPlus = findViewById(R.id.view_plus);
        viewPlus.setOnClickListener(new KeyboardClickListener(11));

        bminus = (TextView) findViewById(R.id.bminus);
        viewMinus = findViewById(R.id.view_minus);
        viewMinus.setOnClickListener(new KeyboardClickListener(12));

        keyBackspace = findViewById(R.id.bx);
        keyBackspace.setOnClickListener(new KeyboardClickListener(13));

        // The hide key closes the keypad only when it is fully open, like the overlay.
        bhide = findViewById(R.id.bhide);
        bhide.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                if(isKeyboardShowing&&!isKeyboardDismiss)
                {
                    bottom_ll.startAnimation(dismissAnim);
                }
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Each time the screen comes back, the bid-success flag is cleared, and the screen closes
        // when either global finish flag in MemorySave is set.
        MemorySave.MS.isBidSuccessBack = false;
        if (MemorySave.MS.mIsFinanceInfoFinish)
        {
            finish();
        }
        else if (MemorySave.MS.mIsGoFinanceRecord)
        {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // The back key is routed to back(), which closes the keypad, steps back a page or
        // finishes; the method then returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    public void callBack(long time)
    {
    }

    @Override
    public void callBackTitle(String title)
    {
        ((TextView) findViewById(R.id.tv_subtitle)).setText(title);
    }

    @Override
    public void callBack(int code) {
        // Code 10101 closes the screen; any other code is treated as a page code for
        // switchFragment.
        if(code==10101)
        {
            finish();
        }else {
            switchFragment(code, false, 0);
        }
    }

    /**
     * Builds the arguments, records the new page, picks the instance and its animations, then adds
     * it on first use and replaces the current page afterwards. index is passed only to the
     * material page.
     */
    public void switchFragment(int code, boolean isFirst, int index)
    {
        // Saved so the recorded page can be restored if building or committing the transaction
        // throws.
        final int shownFragment = nowFragment;
        try {

            if (code==THI_FRAGMENT)
            {
                // flag is set true only when the material page is requested.
                flag=true;
            }else
            {
                flag=false;
            }


            Bundle args = new Bundle();
            args.putString("prj_id", mPrjId);
            args.putString("limitMoney", limitMoney);
            args.putString("canInvest", canInvest);

            // Recorded before the switch; SEVEN_FRAGMENT and SECURITY_FRAGMENT set the same value
            // again, and SIX_FRAGMENT overrides it with FIR_FRAGMENT.
            this.nowFragment = code;
            FragmentManager fm =  getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Fragment fragment = null;
            switch (code) {
                case FIR_FRAGMENT:
                    // Only the first page receives the isFu value read from the extras.
                    args.putBoolean("isFu", isFU);
                    fragment = mfisrtFragment;
                    // The first page reports product data through bidSI and page changes through
                    // callB.
                    mfisrtFragment.bidSI = this;
                    mfisrtFragment.callB = this;

                    fragmentTransaction.setCustomAnimations(R.anim.hold, R.anim.activity_right_out);
                    break;
                case FOU_FRAGMENT:

                    fragment = mirtFragment;
                    mirtFragment.pBsi = this;
                    fragmentTransaction.setCustomAnimations(R.anim.hold, R.anim.left_out, R.anim.hold, R.anim.hold);
                    break;
                case SEVEN_FRAGMENT:
                    nowFragment = SEVEN_FRAGMENT;
                    fragment = mreptFragment;
                    fragmentTransaction.setCustomAnimations(R.anim.hold, R.anim.left_out, R.anim.hold, R.anim.hold);
                    break;
                case SIX_FRAGMENT:
                    // Recorded as the first page, so back() and doFinish treat it as the root, and
                    // reload code picks whichever first-page instance is added.
                    nowFragment = FIR_FRAGMENT;
                    // This page always runs with isFu false.
                    args.putBoolean("isFu", false);
                    fragment = mfisrtFFragment;
                    mfisrtFFragment.callB = this;
                    mfisrtFFragment.bidSI = this;
                    fragmentTransaction.setCustomAnimations(R.anim.hold, R.anim.left_out, R.anim.hold, R.anim.hold);
                    break;

                case SEC_FRAGMENT:
                    // bid_status is passed only once product data has arrived; before that the
                    // page gets no status.
                    if(lastPi!=null)
                    {
                        args.putString("bid_status", lastPi.getBid_status());
                    }
                    fragment = mbaseinfoFragment;
                    fragmentTransaction.setCustomAnimations(R.anim.hold, R.anim.left_out, R.anim.hold, R.anim.hold);
                    break;
                case THI_FRAGMENT:
                    fragment = mmeterialFragment;
                    // Position passed from the caller, forwarded to the material page.
                    args.putInt("index", index);
                    fragmentTransaction.setCustomAnimations(R.anim.hold, R.anim.hold);
                    fragmentTransaction.setCustomAnimations(R.anim.hold, R.anim.left_out, R.anim.hold, R.anim.hold);
                    break;
                case SECURITY_FRAGMENT:
                    nowFragment=SECURITY_FRAGMENT;
                    if(lastPi!=null)
                    {
                        // Guarantor count comes from the last product data, when there is any.
                        args.putString("guarantor_num", lastPi.getGuarantor_num());
                    }
                    fragment = securityFragment;
                    fragmentTransaction.setCustomAnimations(R.anim.hold, R.anim.left_out, R.anim.hold, R.anim.hold);
                    break;
                default:
                    return;
            }

            // Arguments go onto a reused instance; if this or the commit throws, the catch below
            // restores the previously recorded page.
            fragment.setArguments(args);
            if (isFirst) {
                fragmentTransaction.add(R.id.ll_fragment, fragment);
            } else {
                fragmentTransaction.replace(R.id.ll_fragment, fragment);
            }

            fragmentTransaction.commit();

        } catch (Exception e) {
            // Any failure leaves nowFragment naming the page that is really shown.
            nowFragment = shownFragment;
        }

    }

    // 根据标的信息刷新底部投资区域
    @Override
    public void callBackPi(final FinaceInfoData pi)
    {
        // Kept so the countdown handler and the zero-remaining branch can rebuild the panel from
        // the same object.
        mpi=pi;
        // The calculator popup is rebuilt for each product data update.
        crpw = new CalculatorRatePopupWindow(this,this,pi);
        ((TextView) findViewById(R.id.tv_subtitle)).setText(pi.getPrj_name());
        // Cleared until a new maximum arrives, so the keypad is not capped by old data.
        maxMoney=0;
        if(!isXXB)
        {
            if(pi.getPrj_business_type_name()!=null&&!pi.getPrj_business_type_name().equals(""))
            {
                ((TextView) findViewById(R.id.tv_title)).setText(pi.getPrj_type_display()+"-"+pi.getPrj_business_type_name());
            }else {
                ((TextView) findViewById(R.id.tv_title)).setText(pi.getPrj_type_display());
            }
            // The raw minimum is parsed only when StringUtils accepts it as a float, otherwise 0.
            if (StringUtils.isFloat(pi.getMin_bid_amount_raw()))
            {
                minMoney = Float.parseFloat(pi.getMin_bid_amount_raw());
            }else {
                minMoney = 0;
            }
            // The step amount becomes the plus/minus increment and label; with "500", plus turns
            // "1000" into "1500.0".
            plusValue=Integer.parseInt(pi.step_bid_amount);
            bminus.setText(pi.step_bid_amount);
            bplus.setText(pi.step_bid_amount);
            lastPi=pi;

            // All bottom controls are hidden first; each branch below shows only the ones its
            // state needs.
            tv_info.setVisibility(View.GONE);
            btn_bidf.setVisibility(View.GONE);
            btn_bid.setVisibility(View.GONE);
            iv_toast.setVisibility(View.GONE);
            iv_time.setVisibility(View.GONE);
            cet_m.setVisibility(View.GONE);

            tv_invest_limit.setText(pi.min_bid_amount);
            // A missing max or any zero spelling is shown as "min+", e.g. "100+"; otherwise as a
            // range, e.g. min "100" and max "5000" give "100-5000".
            if (pi.max_bid_amount == null || pi.max_bid_amount.equals("") || pi.max_bid_amount.equals("0") || pi.max_bid_amount.equals("0.0") || pi.max_bid_amount.equals("0.00") )
            {
                tv_invest_limit.setText(pi.min_bid_amount+"+");
            }else {
                tv_invest_limit.setText(pi.min_bid_amount+"-"+pi.max_bid_amount);
            }

            // Branches are checked in order: low balance without a finished sale, then status "1"
            // (countdown to opening), then status "2" (open for bids), and otherwise a grey label
            // with bid_status_display.
            if(pi.is_balance_less.equals("1")&&(pi.is_sale_over==null||!pi.is_sale_over.equals("1")))
            {
                iv_toast.setVisibility(View.VISIBLE);
                btn_bid.setVisibility(View.VISIBLE);
                btn_bid.setBackgroundDrawable(getResources().getDrawable(R.drawable.feedback_green_submit_bg));
                btn_bid.setText("立即充值");
                // The button opens MainWebActivity with a fixed web page address.
                btn_bid.setOnClickListener(new OnClickListener()
                {

                    @Override
                    public void onClick(View arg0)
                    {
                        Intent intent = new Intent();
                        intent.putExtra("web_url", "https://m.finance.example/#/addBank");
                        intent.setClass(ManageFinanceInfoActivity.this, MainWebActivity.class);
                        startActivity(intent);
                    }
                });
                // isReg opens the same page once on its own; it is cleared first so later calls to
                // callBackPi do not open it again.
                if(isReg)
                {
                    isReg=false;
                    Intent intent = new Intent();
                    intent.putExtra("mRegGest",true);
                    intent.putExtra("web_url", "https://m.finance.example/#/addBank");
                    intent.setClass(ManageFinanceInfoActivity.this, MainWebActivity.class);
                    startActivity(intent);
                }
            }else if(pi.bid_status .equals("1")) // 未开标
            {
                if(pi.is_pre_sale.equals("1"))//预售
                {
                    if(pi.is_sale_over.equals("1"))//预售结束
                    {
                        btn_bidf.setVisibility(View.VISIBLE);
                        btn_bidf.setBackgroundDrawable(getResources().getDrawable(R.drawable.feedback_sub_gray));
                        btn_bidf.setText("预售结束");
                    }else
                    {
                        // An unfinished pre-sale allows investing before opening, so the maximum
                        // is fetched and the amount field shown.
                        gainMaxInvestMoney(mPrjId, cet_m.getET());
                        cet_m.setVisibility(View.VISIBLE);
                        btn_bid.setVisibility(View.VISIBLE);
                        btn_bid.setBackgroundResource(R.drawable.feedback_submit_blue);
                        btn_bid.setText("预售投资");
                        btn_bid.setOnClickListener(new OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                // An empty field is checked as amount 0.
                                float va = Float.parseFloat(cet_m.getEdtText().equals("") ? "0" : cet_m.getEdtText());
                                // The fourth argument is true here because this branch is only
                                // reached for pre-sale products.
                                pipw.check(va, pi.prj_id, btn_bid, pi.is_pre_sale.equals("1"),pi.year_rate+"%");

                            }
                        });

                    }
                }else {
                    btn_bid.setVisibility(View.VISIBLE);
                    iv_time.setVisibility(View.VISIBLE);
                    btn_bid.setBackgroundDrawable(getResources().getDrawable(R.drawable.feedback_green_submit_bg));
                    // is_available "1" selects the cancel-reminder label, anything else the
                    // set-reminder label.
                    if(pi.is_available .equals("1"))
                    {
                        btn_bid.setText("取消提醒");
                    }else {
                        btn_bid.setText("开标提醒");
                    }
                    btn_bid.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The value is read from pi at click time, choosing between toggling
                            // the existing reminder and opening a new reminder popup.
                            if(pi.is_available .equals("1"))
                            {
                                SettingClockPopupWindow.toggle(ManageFinanceInfoActivity.this,pi.prj_id,pi.remind_id,btn_bid,null,"",pi);
                            }else {
                                scpw=new SettingClockPopupWindow(ManageFinanceInfoActivity.this,pi.prj_id,pi.remind_id,btn_bid,null,pi);
                                scpw.showAtLocation(v, Gravity.CENTER,0, 0);
                            }
                        }
                    });

                    Long remaning_time = 0l;
                    // Remaining seconds until opening; 90 starts a timer of 91000 ms that ticks
                    // each second. A negative value starts no timer and changes nothing.
                    remaning_time = Long.parseLong(pi.start_bid_time_diff);
                    if(remaning_time>0)
                    {
                        if (mTimeCount != null)
                        {
                            mTimeCount.cancel();
                        }
                        mTimeCount = new TimeCount(Math.abs(remaning_time) * 1000 + 1000, 1000,pi.bid_status);
                        mTimeCount.start();

                    }else if(remaning_time == 0)// 倒计时结束
                    {
                        // With no time left the status is switched to "2" and the panel rebuilt,
                        // which takes the open-for-bids branch.
                        mpi.bid_status="2";
                        callBackPi(mpi);
                        // 调用刷新标头状态
                    }
                }


            }else if(pi.bid_status .equals("2")) // 在售
            {
                // A pre-sale whose sale is over gets only the grey label, even while open for
                // bids.
                if( pi.is_pre_sale.equals("1")&&pi.is_sale_over.equals("1"))
                {
                    btn_bidf.setVisibility(View.VISIBLE);
                    btn_bidf.setBackgroundDrawable(getResources().getDrawable(R.drawable.feedback_sub_gray));
                    btn_bidf.setText("预售结束");
                }else
                {
                    gainMaxInvestMoney(mPrjId, cet_m.getET());
                    cet_m.setVisibility(View.VISIBLE);
                    btn_bid.setVisibility(View.VISIBLE);
                    btn_bid.setBackgroundResource(R.drawable.feedback_submit_bg_xml);
                    btn_bid.setText("立即投资");
                    btn_bid.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            float va = Float.parseFloat(cet_m.getEdtText().equals("") ? "0" : cet_m.getEdtText());
                            // The fourth argument is true only for a pre-sale product whose status
                            // is "1".
                            pipw.check(va, pi.prj_id, btn_bid, pi.getIs_pre_sale().equals("1")&&pi.getBid_status().equals("1"),pi.year_rate+"%");

                        }
                    });
                }
            }else {
                // Any other status gets a grey, non-acting label with the server's display text.
                btn_bidf.setVisibility(View.VISIBLE);
                btn_bidf.setBackgroundDrawable(getResources().getDrawable(R.drawable.feedback_sub_gray));
                btn_bidf.setText(pi.bid_status_display);
            }
        }else
        {
            ((TextView) findViewById(R.id.tv_title)).setText(pi.getPrj_type_name());

            // Practice layout: no amount field; the label shows the practice money, and the button
            // opens the pay popup directly with the field's amount.
            cet_m.setVisibility(View.GONE);
            tv_info.setVisibility(View.VISIBLE);
            tv_info.setText("体验金额:  "+pi.getPractice_money()+"元");
            btn_bidf.setVisibility(View.GONE);
            btn_bid.setVisibility(View.VISIBLE);
            btn_bid.setBackgroundDrawable(getResources().getDrawable(R.drawable.feedback_submit_bg_xml));
            btn_bid.setOnClickListener(new OnClickListener()
            {

                @Override
                public void onClick(View arg0)
                {
                    float va = Float.parseFloat(cet_m.getEdtText().equals("") ? "0" : cet_m.getEdtText());
                    // The amount is passed as a float string, e.g. "0.0" when the field is empty.
                    pw.goAnim(va+"", findViewById(R.id.main), 0, pi.prj_id,false);
                }
            });
        }
    }

    FinaceInfoData mpi;
    /**
     * 倒计时
     */

    public class TimeCount extends CountDownTimer
    {
        /**
         * Set by onDestroy or by a failing tick; it stops onFinish from posting the refresh.
         */
        boolean isFinish = false;

        public TimeCount(long millisInFuture, long countDownInterval, String bidState)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish()
        {// 计时完毕时触发
            try
            {
                if (!isFinish)
                {
                    // The handler is created here and the message goes to its dispatchMessage
                    // override, which rebuilds the panel.
                    new TimeCountFinishHandler().sendEmptyMessage(0);
                }
            }
            catch (Exception e)
            {
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try
            {
                StringBuffer str = new StringBuffer();
                // Splits the time into parts; 93784 seconds gives s=4, mi=3, h=2 and d=1, shown as
                // the day count followed by "2:3:4". Parts are not zero-padded.
                long totalSeconds = millisUntilFinished / 1000;
                long s=0,mi=0,h=0;
                s = totalSeconds % 60;
                mi = (totalSeconds - s) / 60 % 60;
                h = ((totalSeconds - s) / 60 - mi) / 60 % 24;
                long d = ((((totalSeconds - s) / 60 - mi) / 60 - h) / 24);

                // The day count is shown only when at least one full day remains.
                if (d > 0) {
                    str.append(d + "天");
                }
                str.append(h + ":");
                str.append(mi + ":");
                str.append(s);
                tv_time.setText(str+ "后开标");

            } catch (Exception e) {
                // Any display error also suppresses the refresh when the timer ends.
                isFinish = true;
            }
        }
    }

    /**
     * 倒计时完毕调该handler 调用刷新标头方法
     */
    class TimeCountFinishHandler extends Handler
    {
        @Override
        public void dispatchMessage(Message msg)
        {
            super.dispatchMessage(msg);
            // When the countdown ends the product counts as open for bids; a pre-sale is also
            // marked over, so callBackPi shows the grey pre-sale label.
            mpi.bid_status="2";
            if(mpi.is_pre_sale.equals("1"))
            {
                mpi.is_sale_over="1";
            }
            callBackPi(mpi);
        }
    }

    /**
     * Closes cancelDialog if it is showing, then opens the pay popup with the check result given
     * to the constructor.
     */
    class MyAbsoluteClickListener implements OnClickListener
    {
        public FinanceInvestPBuyCheckData model;

        public MyAbsoluteClickListener(FinanceInvestPBuyCheckData model)
        {
            this.model = model;
        }

        @Override
        public void onClick(View v)
        {
            if (cancelDialog.isShowing())
            {
                cancelDialog.dismiss();
            }

            pw.goAnimPlusIncome(findViewById(R.id.main),model);
        }
    };

    // 取消监听
    View.OnClickListener negativeClickListener = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Only closes cancelDialog; nothing else happens.
            if (cancelDialog.isShowing())
            {
                cancelDialog.dismiss();
            }
        }
    };
    /**
     * Set from the product's raw minimum in callBackPi, or 0 when that value is not a float.
     */
    float minMoney=0;
    public void gainMaxInvestMoney(String prjId,EditText et)
    {
        // The maximum is fetched only when no fixed limitMoney was passed in. amountEt remembers
        // which field receives the result.
        if ((limitMoney==null || limitMoney.equals(""))) {
            // The loading dialog is shown only if it is not already up; an error from show is
            // ignored.
            if (mLoadDialog != null && !mLoadDialog.isShowing()) {
                try {
                    mLoadDialog.show();
                } catch (Exception e) {
                }
            }
            amountEt = et;
            // The result comes back asynchronously to
            // gainMaxInvestMoney(FinanceMaxInvestMoneyJson), which writes into amountEt.
            service.gainMaxInvestMoney(prjId);
        }
    }

    /**
     * 重写父类方法
     */
    @Override
    public void doFinish()
    {
        // Order: close a fully open keypad first; else keep the material page, send other pages
        // back to the first page, and leave the first page to the superclass.
        if (isKeyboardShowing&&!isKeyboardDismiss)
        {
            bottom_ll.startAnimation(dismissAnim);
        }else {
            if (nowFragment == THI_FRAGMENT)
            {
                // 材料页不处理
            }
            else if (nowFragment != FIR_FRAGMENT)
            {
                switchFragment(FIR_FRAGMENT, false, 0);
            }
            else
            {
                super.doFinish();
            }
        }
    }

    /**
     * 重写父类方法
     */
    @Override
    protected void doReceive(Context content, Intent intent)
    {

        try
        {
            // A login broadcast with this reason clears the alarm flag, reloads the current page
            // when logged in, and returns without calling the superclass. An exception from a null
            // action or extra is ignored, and the broadcast then goes to the superclass.
            if (intent.getAction().equals("com.pelrerex.hp.action.MyAction") && intent.getStringExtra("com.pelrerex.hp.action.MyReson").equals("HOME_HOOK_HOME_LOGIN"))
            {

                MemorySave.MS.mAlarmLoginFlag = false;
                if (MemorySave.MS.mIsLogined)
                {
                    reloadData();
                }
                return;
            }
        }
        catch (Exception e)
        {
        }
        super.doReceive(content, intent);
    }

    private void reloadData()
    {
        try
        {
            // Reloads only the page recorded in nowFragment; the investment record page has no
            // reload.
            switch (nowFragment)
            {
                case FIR_FRAGMENT:
                    // The second first-page instance is recorded as FIR_FRAGMENT too.
                    (mfisrtFragment.isAdded() ? mfisrtFragment : mfisrtFFragment).reload();
                    break;
                case SEC_FRAGMENT:
                    mbaseinfoFragment.loadData();
                    break;
                case THI_FRAGMENT:
                    mmeterialFragment.loadData();
                    break;
                case FOU_FRAGMENT:
                    break;
                case SIX_FRAGMENT:
                    mfisrtFFragment.reload();
                    break;
                case SEVEN_FRAGMENT:
                    mreptFragment.loadData();
                default:
                    break;
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Like doFinish, except the material page returns to the base info page and the first page
     * finishes the activity.
     */
    void back()
    {
        if (isKeyboardShowing&&!isKeyboardDismiss)
        {
            bottom_ll.startAnimation(dismissAnim);
        }else {
            if (nowFragment!=FIR_FRAGMENT)
            {
                if (nowFragment==THI_FRAGMENT)
                {
                    switchFragment(SEC_FRAGMENT, false, 0);
                }else{
                    switchFragment(FIR_FRAGMENT, false, 0);
                }
            }else {
                finish();
            }
        }
    }

    @Override
    public void enter() {

    }

    @Override
    public void check(FinanceInvestPBuyCheckJson result, float va,
                      String mPrjId2, boolean isRepay, String yearrate) {
    }

    @Override
    public void callCheckBack(boolean isPlus, FinanceInvestPBuyCheckData model) {
        // Only a passing check acts; a false isPlus is ignored.
        if (isPlus) {
            // Saved so chooseItem can resume with this result after the tips dialog.
            checkData=model;
            if(isKeyboardShowing&&!isKeyboardDismiss)
            {
                bottom_ll.startAnimation(dismissAnim);
            }
            if(model.isRepay())
            {
                // For a repay result the pay popup gets the server protocol before it opens.
                pw.serverProtocol=model.getServer_protocol();
            }

            // With tips the dialog opens with code "7" and payment waits for chooseItem; otherwise
            // the pay popup opens at once.
            if(model.getIs_tips ().equals("1"))
            {
                dialogPopupWindow.showWithMessage(model.getTips_error(),"7");
            }else {
                pw.goAnimPlusIncome(findViewById(R.id.main),model);
            }
        }
    }
    @Override
    public void doTSuccess(boolean flag2) {

    }

    @Override
    public void callPayCheckBack(boolean isPlus) {

    }

    @Override
    protected void doGestureEnd() {
        super.doGestureEnd();
        try
        {
            // After the gesture unlock, the first page is reloaded when it is the one shown,
            // picking the instance that is added.
            if(nowFragment==FIR_FRAGMENT)
            {
                if (mfisrtFragment.isAdded()) {
                    mfisrtFragment.reload();
                }else {
                    mfisrtFFragment.reload();
                }
            }
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public void chooseItem(int markItem)
    {
        switch (markItem)
        {
            // Item 0 from the tips dialog continues to the pay popup with the saved check result;
            // other items do nothing.
            case 0:
                pw.goAnimPlusIncome(findViewById(R.id.main),checkData);
                break;

            default:
                break;
        }
    }

    @Override
    public void gainMaxInvestMoney(FinanceMaxInvestMoneyJson result) {

        if (result!=null)
        {
            // On success with a float value, the maximum becomes the keypad cap and is written
            // into amountEt in float form, e.g. "5000" becomes "5000.0".
            if (result.getBoolen()!=null&&result.getBoolen().equals("1")) {
                if (result.getData()!=null&&StringUtils.isFloat(result.getData())) {
                    maxMoney = Float.parseFloat(result.getData());
                    if (amountEt!=null) {
                        amountEt.setText(""+maxMoney);
                    }
                }
            }else {
                // On a failed result the server message is shown unless it contains the balance
                // text in the check.
                if (result.getMessage()!=null&&result.getMessage().indexOf("余额不足")==-1) {
                    ToastUtil.showToast(this, result.getMessage());
                }
            }
        }
        // The loading dialog is dismissed whether the result is null, failed or successful.
        if(mLoadDialog!=null)
        {
            mLoadDialog.dismiss();
        }
    }

    @Override
    public void gainMaxInvestMoneyFail() {
        // A request failure only closes the loading dialog; maxMoney stays 0, so no cap applies.
        if(mLoadDialog!=null)
        {
            mLoadDialog.dismiss();
        }
    }

    @Override
    public void checkFail(String string) {
        // Check failures are shown only when the server gave a non-empty message.
        if (!StringUtils.isEmpty(string)) {
            ToastUtil.showToast(this, string);
        }
    }

    // 自定义数字键盘按键监听
    class KeyboardClickListener implements OnClickListener {

        int value =0;
        KeyboardClickListener(int value)
        {
            this.value=value;
        }

        @Override
        public void onClick(View v) {
            String str =cet_m.getEdtText();
            try {
                // Non-numeric field text throws here and the catch resets the amount to "0".
                float va = Float.parseFloat(str.equals("")?"0":str);
                switch (value) {
                    case 13:
                        // Backspace never leaves the field empty: "120" becomes "12", and "5"
                        // becomes "0".
                        if (str.length()>1) {
                            str = str.substring(0, str.length()-1);
                        }else {
                            str = "0";
                        }
                        break;
                    case 11:
                        // Adding the step produces a float string, e.g. "1000" plus 500 gives
                        // "1500.0".
                        str = ""+(va+plusValue);
                        break;
                    case 12:
                        // Minus stops at zero: "300" with step 500 gives "0".
                        if (va<plusValue) {
                            str = "0";
                        }else {
                            str = ""+(va-plusValue);
                        }
                        break;
                    case 111:
                        // A point is appended only if the text has none yet.
                        if (str.indexOf(".")==-1)
                        {
                            str = str+".";
                        }
                        break;
                    case 10:
                        // Double zero is ignored below 1, so no leading zeros appear, and it adds
                        // only while the text is under 8 characters: "1234567" becomes
                        // "123456700".
                        if (va<1) {
                            return;
                        }
                        else{
                            if (str.length()<8) {
                                str = str+"00";
                            }
                        }
                        break;
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        // Digits are added only while the text is under 9 characters; a value of 0
                        // is replaced by the digit, so "0" then 5 gives "5".
                        if (str.length()<9) {
                            if (va==0) {
                                str = ""+value;
                            }else{
                                str = str+value;
                            }
                        }
                        break;
                    default:
                        str = "0";
                        break;
                }
                float ve = 0f;
                // Text that StringUtils does not accept as a float becomes "0", and no cap check
                // applies to it.
                if (StringUtils.isFloat(str)) {
                    ve=Float.parseFloat(str);
                }else {
                    str="0";
                }
                // With a cap of 2000, entering 2500 writes "2000.0" and shows a toast.
                if(maxMoney!=0&&ve>maxMoney)
                {
                    str=""+maxMoney;
                    ToastUtil.showToast(ManageFinanceInfoActivity.this, "余额不足或超过投资上限");
                }
            } catch (Exception e) {
                str="0";
            }
            // The amount field is changed only here, once per key press, after all checks.
            cet_m.setText(str);

        }
    }

}
