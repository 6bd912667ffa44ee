/*
 * Shows the finance home screen: a banner fragment, a notice bar and up to four project cards, two
 * for newbie items and two for section items, all filled from one recommend-info request.
 * loadDatas resets the cards and calls HttpRecommendService, which answers through
 * gainRecommendsuccess or gainRecommendfail. A card whose project has bid_status "1" gets an entry
 * in its own map and id list, and its own CountDownTimer lowers the seconds left once a second,
 * shows them, and at zero calls that card's changeBidState. onResume clears this state and
 * reloads, onStop cancels the timers, and taps store the project id and call TestLogin.testIt.
 */
package com.pelrerex.hp.ui.fragment.finance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.PIPWCallBack;
import com.pelrerex.hp.impl.finance.RecommendInfoImpl;
import com.pelrerex.hp.model.MessageLocalData;
import com.pelrerex.hp.model.MessageType;
import com.pelrerex.hp.model.finance.FinaceHomeJson;
import com.pelrerex.hp.model.finance.FinaceHomeNewbieItem;
import com.pelrerex.hp.model.finance.FinaceHomeSectionItem1;
import com.pelrerex.hp.model.finance.FinaceHomeSectionItem2;
import com.pelrerex.hp.model.finance.reward.FinanceInvestPBuyCheckData;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.finance.HttpRecommendService;
import com.pelrerex.hp.ui.MainWebActivity;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.ui.finance.ManageFinanceActivity;
import com.pelrerex.hp.ui.finance.ManageFinanceInfoActivity;
import com.pelrerex.hp.ui.fragment.BannerViewPagerFragment;
import com.pelrerex.hp.utils.GoLoginUtil;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.utils.StringUtils;
import com.pelrerex.hp.utils.TestLogin;
import com.pelrerex.hp.utils.ToastUtil;
import com.pelrerex.hp.utils.Util;
import com.pelrerex.hp.widget.cacheiv.ImageLoader;
import com.pelrerex.hp.widget.ppwindow.DialogPopupWindow;
import com.pelrerex.hp.widget.ppwindow.PayPasswordPopupWindow;
import com.pelrerex.hp.widget.ppwindow.ProfileInvestPopupWindow;
import com.pelrerex.hp.widget.ppwindow.SettingClockPopupWindowHome;
import com.pelrerex.hp.widget.ppwindow.SettingClockPopupWindowSection1;
import com.pelrerex.hp.widget.ppwindow.SettingClockPopupWindowSection2;
import com.pelrerex.hp.widget.progress.RoundProgressIndicator;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is the RecommendInfoImpl callback for hmrs, so the network reply comes back into
 * gainRecommendsuccess or gainRecommendfail. It is also the PIPWCallBack given to the two popups
 * built in onCreateView, and its three PIPWCallBack methods at the end of the class have empty
 * bodies. The view fields use a suffix to name their card: no suffix for the first newbie card, 1
 * for the second newbie card, 2 for the first section card and 3 for the second section card.
 */
public class FragmentHome extends TRJFragment implements RecommendInfoImpl, PIPWCallBack, HttpServiceURL {
    /**
     * Countdown state for the first newbie card, keyed in startTVMap by project id. diffTime is in
     * seconds, because TimeCount lowers it by one each 1000 ms tick. isPreSale is true for pre-sale
     * projects and decides which fields changeBidState sets on expiry. tv and pi stay null until
     * the card is rendered, and a tick skips setText while tv is null.
     */
    public static class TVIDTime {
        String prjid;
        FinaceHomeNewbieItem pi;
        TextView tv;
        long diffTime = 0l;
        boolean isPreSale = false;
    }
    /**
     * Countdown entry for the second newbie card. It has the same fields and rules as TVIDTime,
     * but TimeCount1 keeps it in startTVMap1 and idList1, and changeBidState1 handles it when it
     * expires.
     */
    public static class TVIDTime1 {
        String prjid;
        FinaceHomeNewbieItem pi;
        TextView tv;
        long diffTime = 0l;
        boolean isPreSale = false;
    }

    /**
     * Countdown entry for the first section card. pi has type FinaceHomeSectionItem1, so
     * changeBidState2 can mark that model object. TimeCount2 drives it through startTVMap2 and
     * idList2.
     */
    public static class TVIDTime2 {
        String prjid;
        FinaceHomeSectionItem1 pi;
        TextView tv;
        long diffTime = 0l;
        boolean isPreSale = false;
    }

    /**
     * Countdown entry for the second section card. pi holds the FinaceHomeSectionItem2. TimeCount3
     * drives it through startTVMap3 and idList3, and changeBidState3 handles it when it expires.
     */
    public static class TVIDTime3 {
        String prjid;
        FinaceHomeSectionItem2 pi;
        TextView tv;
        long diffTime = 0l;
        boolean isPreSale = false;
    }

    private View mContent;
    private Button mBackBtn, mSaveBtn;
    private View mainView;
    /**
     * mProgressBar is the loading overlay and rlempty the error view. loadDatas and reLoadData
     * show the overlay and hide rlempty, gainRecommendsuccess hides the overlay in its finally
     * block, and gainRecommendfail hides the overlay, hides lay1 and shows rlempty instead.
     */
    View mProgressBar, rlempty;
    private ImageView clock_icon,clock_icon1,clock_icon2,clock_icon3;
    /**
     * Each card has two rings. roundpi is the background ring, set to 100 in light grey. rpisout
     * is drawn over it and shows the project's real progress through setProgressMovie, in a colour
     * that depends on the card state: orange, blue or green.
     */
    private RoundProgressIndicator roundpi,roundpi1,roundpi2,roundpi3;
    private RoundProgressIndicator rpisout,rpisout1,rpisout2,rpisout3;
    /**
     * Per-card labels. tv_state_info is the text inside the ring (percent, "预售", " 待开", a
     * finished-state word or "抢"). tv_down_right is the countdown or investment-count line.
     * tv_down_left is the amount line. content_tv_1x, content_tv_2x and content_tv1_2x hold the
     * rate, the term and the minimum bid.
     */
    private TextView content_tv_1, content_tv_11,content_tv_12,content_tv_13,content_tv_2,content_tv_21,content_tv_22,content_tv_23,content_tv1_2,content_tv1_21,content_tv1_22,content_tv1_23, tv_prj_type,tv_prj_type1,tv_prj_type2,tv_prj_type3,tv_state_info, tv_state_info1, tv_state_info2, tv_state_info3, tv_down_right, tv_down_right1,tv_down_right2,tv_down_right3, tv_down_left, tv_down_left1, tv_down_left2, tv_down_left3,tvPrjStatus,tvPrjStatus1,tvPrjStatus2,tvPrjBot1,tvPrjBot2;
    
    private LinearLayout newbieLayout,section1Layout,section2Layout,linear_xinbake, linear_hongbao, linearXZD;
    private ImageView iv_activity,iv_activity1,iv_activity2,iv_activity3,iv_new,iv_new1,iv_new2,iv_new3;
    private TextView mTvTitle, tv_notice;
    private TextView mSubTitle,tvPrjName;
    private String prj_id;
    private String xzdFlag;
    private DialogPopupWindow dialogPopupWindow;
    /**
     * Reminder popups built by the ClockTogle listeners when a user sets a reminder on a card that
     * is waiting to open. One field per card type, and each click that builds a new popup replaces
     * the one held before.
     */
    SettingClockPopupWindowHome scpw;
    SettingClockPopupWindowSection1 scpw1;
    SettingClockPopupWindowSection2 scpw2;
    ProfileInvestPopupWindow pipw;
    PayPasswordPopupWindow pw;
    /**
     * Created together with the fragment instance. onCreateView adds it to R.id.banner_fragment
     * only when it is not yet added, so a second view creation does not attach it twice.
     */
    BannerViewPagerFragment bannerFragment = new BannerViewPagerFragment();
    FragmentTransaction fragmentTransaction;
    /**
     * Not added to the layout here. onCreateView sets its product type and isSu, and resetData
     * forwards reload requests to its ld method.
     */
    FinanceTabItemFragment mFinanceRYSFragment = new FinanceTabItemFragment();
    /**
     * Countdown entries keyed by project id. The matching idList gives the order in which the
     * timer visits them. reLoadData empties both before a reload, and the timer removes an id from
     * both once its countdown ends.
     */
    public HashMap<String, TVIDTime> startTVMap = new HashMap<String, FragmentHome.TVIDTime>();
    public HashMap<String, TVIDTime1> startTVMap1 = new HashMap<String, FragmentHome.TVIDTime1>();
    public HashMap<String, TVIDTime2> startTVMap2 = new HashMap<String, FragmentHome.TVIDTime2>();
    public HashMap<String, TVIDTime3> startTVMap3 = new HashMap<String, FragmentHome.TVIDTime3>();
    ManageFinanceActivity parentActivity;
    /**
     * A timer field is null whenever its timer is not running. reLoadData starts a timer only when
     * its field is null, and onStop cancels each timer and sets the field back to null, so an
     * onStop followed by onResume gives exactly one fresh timer per card.
     */
    TimeCount mTc;
    TimeCount1 mTc1;
    TimeCount2 mTc2;
    TimeCount3 mTc3;
    /**
     * Display switch for the cards. When it is empty, open cards show percent sold and "已有N笔投资".
     * When it is non-empty, they show "抢" at 30sp with "每万元收益" and the profit per ten thousand,
     * and finished cards show "投资已完成".
     */
    public String homeFlag = "";

    /**
     * Visiting order for TimeCount. The tick loops over a copy of this list, so it can remove an
     * expired id during the same pass without a ConcurrentModificationException.
     */
    public ArrayList<String> idList = new ArrayList<String>();
    public ArrayList<String> idList1 = new ArrayList<String>();
    public ArrayList<String> idList2 = new ArrayList<String>();
    public ArrayList<String> idList3 = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so that it exists before onResume, through reLoadData and loadDatas,
        // calls gainRecommendInfo. It receives the host activity cast to TRJActivity, so any other
        // host fails here with a ClassCastException.
        hmrs = new HttpRecommendService((TRJActivity) getActivity(), this);
    }

	HttpRecommendService hmrs;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without attaching, because the fragment manager attaches the returned view. The
		// findViewById calls that follow all search inside this view.
		mContent = inflater.inflate(R.layout.fragment_home_france, container, false);
		mainView = mContent.findViewById(R.id.absmain);
		mProgressBar = mContent.findViewById(R.id.progressContainer);
		rlempty =mContent.findViewById(R.id.rl_empty);
		// rl1 to rl4 are the four whole cards. gainRecommendsuccess hides a card when its data is
		// missing and sets a click listener on the card that opens the project.
		cardView = mContent.findViewById(R.id.rl1);
		cardView1 = mContent.findViewById(R.id.rl2);
		cardView2 = mContent.findViewById(R.id.rl3);
		cardView3 = mContent.findViewById(R.id.rl4);
		FragmentManager fm = getActivity().getSupportFragmentManager();
		// Both popups get this fragment as their PIPWCallBack. This code does not show them, so
		// the empty callback methods below only run if other code shows the popups.
		pipw = new ProfileInvestPopupWindow((TRJActivity) getActivity(), this);
		pw = new PayPasswordPopupWindow((TRJActivity) getActivity(), this);
		fragmentTransaction = fm.beginTransaction();
		// When the banner is already added, it is stored into the saved-state bundle with
		// putFragment instead of being added again. Otherwise it is added into
		// R.id.banner_fragment in the transaction committed further down.
		if (bannerFragment.isAdded()) {
			getActivity().getSupportFragmentManager().putFragment(savedInstanceState, "bannerFragment", bannerFragment);
		} else {
			fragmentTransaction.add(R.id.banner_fragment, bannerFragment);
		}
		// Configures the embedded tab-item fragment for the product type P_TYPE_RIYISHENG with
		// isSu false. It only matters when resetData calls its ld method.
		mFinanceRYSFragment.mCurrentPType = FinanceTabItemFragment.P_TYPE_RIYISHENG;
		mFinanceRYSFragment.isSu = false;

		newbieLayout=(LinearLayout)mContent.findViewById(R.id.lL);
		section1Layout=(LinearLayout)mContent.findViewById(R.id.lL2);
		section2Layout=(LinearLayout)mContent.findViewById(R.id.lL3);
        tv_prj_type=(TextView)mContent.findViewById(R.id.tv_prj_type);
        tvPrjStatus=(TextView)mContent.findViewById(R.id.tvPrjStatus);
        tvPrjStatus1=(TextView)mContent.findViewById(R.id.tvPrjStatus1);
        tvPrjStatus2=(TextView)mContent.findViewById(R.id.tvPrjStatus2);
        content_tv_1 = (TextView) mContent.findViewById(R.id.content_tv_1);
        content_tv_2 = (TextView) mContent.findViewById(R.id.content_tv_2);
        content_tv1_2 = (TextView) mContent.findViewById(R.id.content_tv1_2);
        tv_down_right = (TextView) mContent.findViewById(R.id.tv_down_right);
        tv_state_info = (TextView) mContent.findViewById(R.id.tv_state_info);
        rpisout = (RoundProgressIndicator) mContent.findViewById(R.id.rpisout);
        roundpi = (RoundProgressIndicator) mContent.findViewById(R.id.rpis);
        clock_icon = (ImageView) mContent.findViewById(R.id.iv_clock);
        iv_new = (ImageView) mContent.findViewById(R.id.iv_new);
        tv_down_left = (TextView) mContent.findViewById(R.id.tv_down_left);
        tv_prj_type1=(TextView)mContent.findViewById(R.id.tv_prj_type1);
        content_tv_11 = (TextView) mContent.findViewById(R.id.content_tv_11);
        content_tv_21 = (TextView) mContent.findViewById(R.id.content_tv_21);
        content_tv1_21 = (TextView) mContent.findViewById(R.id.content_tv1_21);
        tv_down_right1 = (TextView) mContent.findViewById(R.id.tv_down_right1);
        tv_state_info1 = (TextView) mContent.findViewById(R.id.tv_state_info1);
        rpisout1 = (RoundProgressIndicator) mContent.findViewById(R.id.rpisout1);
        roundpi1 = (RoundProgressIndicator) mContent.findViewById(R.id.rpis1);
        clock_icon1 = (ImageView) mContent.findViewById(R.id.iv_clock1);
        iv_new1 = (ImageView) mContent.findViewById(R.id.iv_new1);
        tv_down_left1 = (TextView) mContent.findViewById(R.id.tv_down_left1);
        tv_prj_type2=(TextView)mContent.findViewById(R.id.tv_prj_type2);
        content_tv_12 = (TextView) mContent.findViewById(R.id.content_tv_12);
        content_tv_22 = (TextView) mContent.findViewById(R.id.content_tv_22);
        content_tv1_22 = (TextView) mContent.findViewById(R.id.content_tv1_22);
        tv_down_right2 = (TextView) mContent.findViewById(R.id.tv_down_right2);
        tv_state_info2 = (TextView) mContent.findViewById(R.id.tv_state_info2);
        rpisout2 = (RoundProgressIndicator) mContent.findViewById(R.id.rpisout2);
        roundpi2 = (RoundProgressIndicator) mContent.findViewById(R.id.rpis2);
        clock_icon2 = (ImageView) mContent.findViewById(R.id.iv_clock2);
        tv_down_left2 = (TextView) mContent.findViewById(R.id.tv_down_left2);
        tv_prj_type3=(TextView)mContent.findViewById(R.id.tv_prj_type3);
        content_tv_13 = (TextView) mContent.findViewById(R.id.content_tv_13);
        content_tv_23 = (TextView) mContent.findViewById(R.id.content_tv_23);
        content_tv1_23 = (TextView) mContent.findViewById(R.id.content_tv1_23);
        tv_down_right3 = (TextView) mContent.findViewById(R.id.tv_down_right3);
        tv_state_info3 = (TextView) mContent.findViewById(R.id.tv_state_info3);
        rpisout3 = (RoundProgressIndicator) mContent.findViewById(R.id.rpisout3);
        roundpi3 = (RoundProgressIndicator) mContent.findViewById(R.id.rpis3);
        clock_icon3 = (ImageView) mContent.findViewById(R.id.iv_clock3);
        tv_down_left3 = (TextView) mContent.findViewById(R.id.tv_down_left3);
        tvPrjBot1=(TextView)mContent.findViewById(R.id.tvPrjBot1);
        tvPrjBot2=(TextView)mContent.findViewById(R.id.tvPrjBot2);
        iv_activity=(ImageView)mContent.findViewById(R.id.iv_activity);
        iv_activity1=(ImageView)mContent.findViewById(R.id.iv_activity1);
        iv_activity2=(ImageView)mContent.findViewById(R.id.iv_activity2);
        iv_activity3=(ImageView)mContent.findViewById(R.id.iv_activity3);
        // Starting colours before any data arrives: light grey (dddddd) for the background rings
        // and orange (ff9372) for the progress rings. loadDatas sets the same values again before
        // each request.
        roundpi.setProgresColor(Color.rgb(0xdd, 0xdd, 0xdd));
        roundpi1.setProgresColor(Color.rgb(0xdd, 0xdd, 0xdd));
        roundpi2.setProgresColor(Color.rgb(0xdd, 0xdd, 0xdd));
        roundpi3.setProgresColor(Color.rgb(0xdd, 0xdd, 0xdd));
        rpisout.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
        rpisout1.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
        rpisout2.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
        rpisout3.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
        // Empty ring labels until gainRecommendsuccess writes the per-state text, so a card never
        // shows text left from the layout while loading.
        tv_state_info.setText("");
        tv_state_info1.setText("");
        tv_state_info2.setText("");
        tv_state_info3.setText("");
		// The host must be a ManageFinanceActivity, otherwise this cast throws while the view is
		// being created.
		parentActivity = (ManageFinanceActivity) getActivity();

		// commitAllowingStateLoss lets the banner transaction go through even if the activity's
		// state has already been saved, where a plain commit would throw.
		fragmentTransaction.commitAllowingStateLoss();

		checkAppUpdate();

		// Reads the display width in pixels into screenWidth. The activity-icon scaling below does
		// not use screenWidth; it uses MemorySave.MS.dm.widthPixels.
		DisplayMetrics dm = new DisplayMetrics();
		this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
        
        // The notice views are looked up here, before initNotice runs from onResume. initNotice
        // uses them without null checks.
        rl_notice=(RelativeLayout) mContent.findViewById(R.id.rl_notice);
        iv_notice_close=(ImageView) mContent.findViewById(R.id.iv_notice_home_close);
        iv_notice_dot=(ImageView) mContent.findViewById(R.id.iv_notice_dot);
        tv_notice=(TextView) mContent.findViewById(R.id.tv_notice);
		return mContent;
	}
    /**
     * Shows the cached "invest.notice" message, if any. Its first entry has the form "title|url":
     * for example "A|B" gives title "A" and url "B", and "A" alone an empty url (a bar that opens
     * nothing). title and url are fields, so they keep their last values when no message is present.
     */
    public void initNotice(){
        // The cached object stored under the key "invest" may be absent. In that case, or when its
        // map is null, the whole method does nothing and no click listeners are set.
        final MessageLocalData data=(MessageLocalData) Util.getObj(getActivity(), "invest");
        if(data!=null&&data.getMap()!=null){
            MessageType type = data.getMap().get("invest.notice");
            // Only the first message of the "invest.notice" type is shown. Any further messages in
            // that list are not read here.
            if (type != null && type.getMessages().size() > 0) {
                // split takes a regex, so the pipe must be escaped. With a plain "|" the string
                // would split between every character.
                String[] msg = type.getMessages().get(0).split("\\|");
                title = msg[0];
                url = msg.length > 1 ? msg[1] : "";
            }
            // An empty title leaves the bar as it was. It is not hidden here, so a bar shown
            // earlier stays visible.
            if (!"".equals(title)) {
                iv_notice_dot.setVisibility(View.VISIBLE);
                tv_notice.setText(title);
                rl_notice.setVisibility(View.VISIBLE);
            }
            tv_notice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing unless both title and url are non-empty, so a notice
                    // without a "|url" part cannot be opened.
                    if (!"".equals(title) && !"".equals(url)) {
                        // Marks the notice read by removing it from the cache. The count goes down
                        // by one, and when it reaches zero the whole "invest" entry is deleted;
                        // otherwise the smaller object is saved again. Example: count 3 becomes 2
                        // and is saved, count 1 becomes 0 and the key is removed.
                        if (data.getMap().containsKey("invest.notice")) {
                            data.getMap().remove("invest.notice");
                            data.setCount(data.getCount() - 1);
                            if (data.getCount() == 0) {
                                Util.remove(getActivity(), "invest");
                            } else {
                                Util.setObj(getActivity(), "invest", data);
                            }
                            Intent in = new Intent();
                            // Tells other screens that the cached messages changed, using action
                            // "MAIN_BOTTOM_MESSAGE_ACTION_REFRESH" with flag 0. It is sent only
                            // when the notice was still in the cache, so a second tap sends
                            // nothing.
                            in.setAction("MAIN_BOTTOM_MESSAGE_ACTION_REFRESH");
                            in.putExtra("flag", 0);
                            getActivity().sendBroadcast(in);
                        }
                        iv_notice_dot.setVisibility(View.GONE);
                        // Opens the notice URL in MainWebActivity with a single-space title. This
                        // runs on every qualifying tap, including when the cache entry is already
                        // gone.
                        Intent intent = new Intent(getActivity(), MainWebActivity.class);
                        intent.putExtra("title", " ");
                        intent.putExtra("web_url", url);
                        getActivity().startActivity(intent);
                    }
                }
            });
            // Closing hides the bar for now but leaves the cached notice in place, so the next
            // onResume can show it again through initNotice.
            iv_notice_close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    rl_notice.setVisibility(View.GONE);
                }
            });
        }
    }
	/**
	 * Forwards the reload request, with its flag, to the embedded tab-item fragment. The cards of
	 * this screen are not reloaded.
	 */
	public void resetData(boolean isReload) {
		mFinanceRYSFragment.ld(isReload);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The scroll view is looked up on each resume and kept in the scroll field. loadData uses
		// that field, so loadData needs onResume to have run at least once.
		scroll=(ScrollView)mContent.findViewById(R.id.scroll);
		scroll.fullScroll(ScrollView.FOCUS_UP);
		// reLoadData starts the timers and the card request. initNotice then shows the cached
		// notice, independent of the network reply.
		reLoadData();
        initNotice();
	}
    ScrollView scroll;
	/**
	 * Refreshes the banner and the cards and scrolls to the top. It does not clear the countdown
	 * maps or id lists and does not start timers; reLoadData manages those.
	 */
	public void loadData() {
		scroll.fullScroll(ScrollView.FOCUS_UP);
		bannerFragment.loadData();
		loadDatas();
	}

	/**
	 * Full reload. The countdown maps and id lists are emptied first so that projects from an
	 * earlier response stop ticking. Each timer is then created when none runs (first load, or
	 * after onStop cancelled it); later reloads reuse the running timer and only refill its map.
	 */
	public synchronized void reLoadData() {
		// The "synchronized" keyword guards callers on other threads, while the timer ticks that
		// read the same maps run on the thread that created the timers, the main thread from
		// onResume.
		mProgressBar.setVisibility(View.VISIBLE);
		mContent.findViewById(R.id.lay1).setVisibility(View.VISIBLE);
		rlempty.setVisibility(View.GONE);
		startTVMap.clear();
		idList.clear();
		
		startTVMap1.clear();
		idList1.clear();
		
		startTVMap2.clear();
		idList2.clear();
		
		startTVMap3.clear();
		idList3.clear();
		if(mTc == null){
			// A 1000 ms interval means one tick per second, which matches diffTime being counted
			// in seconds. Long.MAX_VALUE as the duration means the timer runs until onStop cancels
			// it, not until a set time.
			mTc = new TimeCount(Long.MAX_VALUE, 1000);
			mTc.start();
		}
		if(mTc1 == null){
			mTc1 = new TimeCount1(Long.MAX_VALUE, 1000);
			mTc1.start();
		}
		
		if(mTc2 == null){
			mTc2 = new TimeCount2(Long.MAX_VALUE, 1000);
			mTc2.start();
		}
		
		if(mTc3 == null){
			mTc3 = new TimeCount3(Long.MAX_VALUE, 1000);
			mTc3.start();
		}
		// loadDatas sends the request. Until the reply arrives the maps are empty, so the ticks
		// that run in between do nothing.
		loadDatas();
	}

        /**
         * Countdown driver for the first newbie card. Its onTick is the only code that lowers
         * TVIDTime.diffTime and the only place that calls changeBidState.
         */
        public class TimeCount extends CountDownTimer { 
       	 
            public TimeCount(long millisInFuture, long countDownInterval) {  
                super(millisInFuture, countDownInterval);  
            }  
            @Override  
            public void onFinish() {//计时完毕时触发 

            }  
            @Override  
            public void onTick(long millisUntilFinished){//计时过程显示
            	try{
	            	// Iterates over a copy because expired ids are removed from idList inside the
	            	// loop. Removing from the list being iterated would throw.
	            	for(String string:new ArrayList<String>(idList))
	            	{
	            		TVIDTime iTime=startTVMap.get(string);
	            		// An id can be in idList with no map entry: if parsing its time diff
	            		// failed after the id was added, the entry was never put in the map. Such
	            		// ids are skipped on every tick.
	            		if(iTime == null)
	            			continue;
	            		// Values of zero or less are not lowered any further. A project that
	            		// arrives with diff 0 or a negative diff expires on the first tick.
	            		// Example: diff 3 shows 2, then 1, and on the third tick reaches 0 and
	            		// expires.
	            		if(iTime.diffTime>0)
	            			iTime.diffTime--;
	            		if(iTime.diffTime<=0)
	            		{
                            // changeBidState reads iTime.pi, which is still null if the card was
                            // never rendered. The catch stops that exception from skipping the two
                            // removals below, so the entry is dropped either way.
                            try {
                                changeBidState(iTime);
                            } catch (Exception e) {
                            }
	            			idList.remove(string);
	            			startTVMap.remove(string);
	            			continue;
	            		}
	            		// Writes the remaining seconds, formatted by StringUtils.formatLong, into
	            		// the card's label. Entries whose tv was never bound keep counting without
	            		// updating any view.
	            		try {
	            			if(iTime != null && iTime.tv != null)
	            					iTime.tv.setText(StringUtils.formatLong(iTime.diffTime));
	            		} catch (Exception e) {
	            		}
	            	}
            	}catch (Exception e) {
            	}
            }
        }
        
        /**
         * Countdown driver for the second newbie card. It follows the same steps as TimeCount,
         * using idList1, startTVMap1 and changeBidState1.
         */
        public class TimeCount1 extends CountDownTimer { 
        	 
            public TimeCount1(long millisInFuture, long countDownInterval) {  
                super(millisInFuture, countDownInterval);  
            }  
            @Override  
            public void onFinish() {//计时完毕时触发 

            }  
            @Override  
            public void onTick(long millisUntilFinished){//计时过程显示
            	try{
	            	for(String string:new ArrayList<String>(idList1))
	            	{
	            		TVIDTime1 iTime=startTVMap1.get(string);
	            		if(iTime == null)
	            			continue;
	            		if(iTime.diffTime>0)
	            			iTime.diffTime--;
	            		if(iTime.diffTime<=0)
	            		{
                            try {
                                changeBidState1(iTime);
                            } catch (Exception e) {
                            }
	            			idList1.remove(string);
	            			startTVMap1.remove(string);
	            			continue;
	            		}
	            		try {
	            			if(iTime != null && iTime.tv != null)
	            					iTime.tv.setText(StringUtils.formatLong(iTime.diffTime));
	            		} catch (Exception e) {
	            		}
	            	}
            	}catch (Exception e) {
            	}
            }
        }
        
        /**
         * Countdown driver for the first section card, over idList2 and startTVMap2. When a
         * countdown expires it calls changeBidState2.
         */
        public class TimeCount2 extends CountDownTimer { 
       	 
            public TimeCount2(long millisInFuture, long countDownInterval) {  
                super(millisInFuture, countDownInterval);  
            }  
            @Override  
            public void onFinish() {//计时完毕时触发 

            }  
            @Override  
            public void onTick(long millisUntilFinished){//计时过程显示
            	try{
	            	for(String string:new ArrayList<String>(idList2))
	            	{
	            		TVIDTime2 iTime=startTVMap2.get(string);
	            		if(iTime == null)
	            			continue;
	            		if(iTime.diffTime>0)
	            			iTime.diffTime--;
	            		if(iTime.diffTime<=0)
	            		{
	            			try {
                                changeBidState2(iTime);
                            } catch (Exception e) {
                            }
	            			idList2.remove(string);
	            			startTVMap2.remove(string);
	            			continue;
	            		}
	            		try {
	            			if(iTime != null && iTime.tv != null)
	            					iTime.tv.setText(StringUtils.formatLong(iTime.diffTime));
	            		} catch (Exception e) {
	            		}
	            	}
            	}catch (Exception e) {
            	}
            }
        }

        /**
         * Countdown driver for the second section card, over idList3 and startTVMap3. When a
         * countdown expires it calls changeBidState3.
         */
        public class TimeCount3 extends CountDownTimer { 
          	 
            public TimeCount3(long millisInFuture, long countDownInterval) {  
                super(millisInFuture, countDownInterval);  
            }  
            @Override  
            public void onFinish() {//计时完毕时触发 

            }  
            @Override  
            public void onTick(long millisUntilFinished){//计时过程显示
            	try{
	            	for(String string:new ArrayList<String>(idList3))
	            	{
	            		TVIDTime3 iTime=startTVMap3.get(string);
	            		if(iTime == null)
	            			continue;
	            		if(iTime.diffTime>0)
	            			iTime.diffTime--;
	            		if(iTime.diffTime<=0)
	            		{
	            			try {
                                changeBidState3(iTime);
                            } catch (Exception e) {
                            }
	            			idList3.remove(string);
	            			startTVMap3.remove(string);
	            			continue;
	            		}
	            		try {
	            			if(iTime != null && iTime.tv != null)
	            					iTime.tv.setText(StringUtils.formatLong(iTime.diffTime));
	            		} catch (Exception e) {
	            		}
	            	}
            	}catch (Exception e) {
            	}
            }
        }

        
    /**
     * Called by TimeCount when the first newbie card's countdown reaches zero. A normal project
     * gets bid_status "2", which the next render treats as open. A pre-sale project (isPreSale) is
     * marked sale over, and pre_end "1" makes the render show "预售结束". The card's labels are reset
     * on the spot to 0% and zero investments in the open-state colours.
     */
    public void changeBidState(final TVIDTime iTime) {
        if (!iTime.isPreSale) {
            iTime.pi.setBid_status("2");
        } else {
            iTime.pi.setIs_sale_over("1");
            iTime.pi.pre_end = "1";
        }
        // The label updates go to the card-0 views held in fields, not to iTime.tv, so they happen
        // even when no TextView was bound to the entry. The ring text becomes "0%" and the count
        // line "已有0笔投资".
        tv_state_info.setText("0%");
        tv_state_info.setTextColor(Color.rgb(0xff, 0x93, 0x72));
        rpisout.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
        tv_down_right.setText("已有0笔投资");
        tv_down_right.setTextColor(getResources().getColor(R.color.tv_default));
    }
    /**
     * Expiry handler for the second newbie card. It makes the same model changes as
     * changeBidState, and its label resets go to the views with suffix 1.
     */
    public void changeBidState1(final TVIDTime1 iTime) {
        if (!iTime.isPreSale) {
            iTime.pi.setBid_status("2");
        } else {
            iTime.pi.setIs_sale_over("1");
            iTime.pi.pre_end = "1";
        }
        tv_state_info1.setText("0%");
        tv_state_info1.setTextColor(Color.rgb(0xff, 0x93, 0x72));
        rpisout1.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
        tv_down_right1.setText("已有0笔投资");
        tv_down_right1.setTextColor(getResources().getColor(R.color.tv_default));
    }
    /**
     * Expiry handler for the first section card. It marks the FinaceHomeSectionItem1 held in
     * iTime.pi and resets the views with suffix 2 to 0%, orange and zero investments.
     */
    public void changeBidState2(final TVIDTime2 iTime) {
        if (!iTime.isPreSale) {
            iTime.pi.setBid_status("2");
        } else {
            iTime.pi.setIs_sale_over("1");
            iTime.pi.pre_end = "1";
        }
        tv_state_info2.setText("0%");
        tv_state_info2.setTextColor(Color.rgb(0xff, 0x93, 0x72));
        rpisout2.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
        tv_down_right2.setText("已有0笔投资");
        tv_down_right2.setTextColor(getResources().getColor(R.color.tv_default));
    }
    /**
     * Expiry handler for the second section card. It marks the FinaceHomeSectionItem2 in iTime.pi
     * and resets the views with suffix 3.
     */
    public void changeBidState3(final TVIDTime3 iTime) {
        if (!iTime.isPreSale) {
            iTime.pi.setBid_status("2");
        } else {
            iTime.pi.setIs_sale_over("1");
            iTime.pi.pre_end = "1";
        }
        tv_state_info3.setText("0%");
        tv_state_info3.setTextColor(Color.rgb(0xff, 0x93, 0x72));
        rpisout3.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
        tv_down_right3.setText("已有0笔投资");
        tv_down_right3.setTextColor(getResources().getColor(R.color.tv_default));

    }
    /**
     * Puts all four cards back to a neutral look before the reply arrives: overlay shown, empty
     * view hidden, ring colours reset, ring text cleared and progress at zero. Then it fires the
     * asynchronous request, whose result arrives in gainRecommendsuccess or gainRecommendfail.
     */
    public void loadDatas() {
        mProgressBar.setVisibility(View.VISIBLE);
        mContent.findViewById(R.id.lay1).setVisibility(View.VISIBLE);
        rlempty.setVisibility(View.GONE);
        roundpi.setProgresColor(Color.rgb(0xdd, 0xdd, 0xdd));
        roundpi1.setProgresColor(Color.rgb(0xdd, 0xdd, 0xdd));
        roundpi2.setProgresColor(Color.rgb(0xdd, 0xdd, 0xdd));
        roundpi3.setProgresColor(Color.rgb(0xdd, 0xdd, 0xdd));
        rpisout.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
        rpisout1.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
        rpisout2.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
        rpisout3.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
        tv_state_info.setText("");
        tv_state_info1.setText("");
        tv_state_info2.setText("");
        tv_state_info3.setText("");
        // Progress goes back to 0 so that a card whose reply later fails to render does not keep
        // the previous value.
        rpisout.setProgressMovie(0);
        rpisout1.setProgressMovie(0);
        rpisout2.setProgressMovie(0);
        rpisout3.setProgressMovie(0);
        hmrs.gainRecommendInfo();
    }
    
   	@Override
   	public void onStop() {
           super.onStop();
           // reLoadData, run from onResume, starts the timers again.
           if (mTc != null) { mTc.cancel(); mTc = null; }
           if (mTc1 != null) { mTc1.cancel(); mTc1 = null; }
           if (mTc2 != null) { mTc2.cancel(); mTc2 = null; }
           if (mTc3 != null) { mTc3.cancel(); mTc3 = null; }
   	}
   	
    @Override
    public void gainRecommendsuccess(FinaceHomeJson response) {
        try {
            if (response != null) {
                // Only a "1" flag is rendered. Anything else falls to the else branch at the end,
                // which reads the message and, for "0", sends the user to login.
                if (response.getBoolen().equals("1")) {
                    List<FinaceHomeNewbieItem> nowList = response.getData().getPrjList().getNewbie();
                    FinaceHomeNewbieItem item = null;
                    FinaceHomeSectionItem1 item1 = response.getData().getPrjList().getSection().getFinaceHomeSectionItem1();
                    FinaceHomeSectionItem2 item2 = response.getData().getPrjList().getSection().getFinaceHomeSectionItem2();
                    // A missing section item hides both its card and its section layout. Cards are
                    // hidden here but are not shown again anywhere in this method.
                    if(item1 == null)
                    {
                    	cardView2.setVisibility(View.GONE);
                    	section1Layout.setVisibility(View.GONE);
                    }
                    if(item2==null){
                    	cardView3.setVisibility(View.GONE);
                    	section2Layout.setVisibility(View.GONE);
                    }
                    // A reply without a newbie list hides the newbie cards, as an empty one does.
                    if (nowList == null || nowList.size() == 0) {
                    	cardView.setVisibility(View.GONE);
                    	cardView1.setVisibility(View.GONE);
                    	newbieLayout.setVisibility(View.GONE);
                    }else if(nowList != null && nowList.size() == 1){
                    	cardView1.setVisibility(View.GONE);
                    }
                    // only the first two newbie items have cards
                    for (int j = 0; nowList != null && j < nowList.size(); j++) {
                    	// Index 0 fills the first newbie card and index 1 the second. The switch
                    	// has no other cases, so items from index 2 on are passed over.
                    	switch (j) {
						case 0:
							// nowList.get cannot fail for an index inside the size. The catch
							// would only end this case without rendering.
							try{
	                            item = nowList.get(j);
							}catch (Exception e) {
								break;
							}
                            try{
                                // Only bid_status "1" projects get a countdown. Their
                                // start_bid_time_diff, in seconds, becomes diffTime, and
                                // is_pre_sale "1" marks the entry as pre-sale for changeBidState.
                                if (item.getBid_status().equals("1")) {
                                    TVIDTime iTime = new TVIDTime();
                                    idList.add(item.getId());
                                    iTime.prjid = item.getId();
                                    // If the diff is not a number, parseLong throws after the id
                                    // was already added to idList. The map then has no entry for
                                    // it, so TimeCount skips that id, and the render step below
                                    // still runs.
                                    iTime.diffTime = Long.parseLong(item.getStart_bid_time_diff());
                                    if (item.getIs_pre_sale().equals("1")) {
                                        iTime.isPreSale = true;
                                    }
                                    startTVMap.put(item.getId(), iTime);
                                }
								
							}catch (Exception e) {
							}
                            try{
                                // Sets the background ring to full and restores the ring colours
                                // before this item's state picks the final colours below.
                                roundpi.setProgress(100);
                                roundpi.setProgresColor(Color.rgb(0xdd, 0xdd, 0xdd));
                                rpisout.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
                                
                                tv_prj_type.setText(item.getPrj_type_name() + "-" + item.getPrj_name());
                                // An activity_id other than "0" shows the activity badge. It uses
                                // the remote big icon when one is given, otherwise the bundled
                                // activity_icon drawable.
                                if (!item.getActivity_id().equals("0")) {
                                    iv_activity.setVisibility(View.VISIBLE);
                                    if (item.getActivity_ext_info()!= null && item.getActivity_ext_info().getBig_icon() != null && !item.getActivity_ext_info().getBig_icon().equals("")) {
                                        // The last argument is the display width divided by 1080.
                                        // Example: a 720-pixel-wide display gives about 0.667 and
                                        // a 1080-pixel one gives 1.0.
                                        ImageLoader.getInstances().displayImage(item.getActivity_ext_info().getBig_icon(), iv_activity, MemorySave.MS.dm.widthPixels / 1080.0F);
                                    } else {
                                        iv_activity.setBackgroundDrawable(getResources().getDrawable(R.drawable.activity_icon));
                                    }
                                } else {
                                    iv_activity.setVisibility(View.GONE);
                                }
                                
                                // Only the "%" suffix is styled. For a year_rate of "8.5", str is
                                // "8.5%" and both spans cover index 3 to 4, which makes the sign
                                // orange and 10dp while the number keeps the view's own style.
                                String str = item.getYear_rate() + "%";
                                SpannableString ss = new SpannableString(str);
                                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_orange)), item.getYear_rate().length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ss.setSpan(new AbsoluteSizeSpan(10, true), item.getYear_rate().length(),str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                // The same suffix styling for the term. For a time_limit of "12",
                                // the spans start at index 2 and cover the unit text that follows.
                                String strt = item.getTime_limit() + item.getTime_limit_unit_view();
                                SpannableString sst = new SpannableString(strt);
                                sst.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_default)), item.getTime_limit().length(),strt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                sst.setSpan(new AbsoluteSizeSpan(10, true), item.getTime_limit().length(), strt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                // 把数字格式化为整数,并且去掉","
                                DecimalFormat f = new DecimalFormat("0,000.00");
                                Double d = Double.parseDouble(f.parseObject(item.getMin_bid_amount_name()).toString());
                                BigDecimal bd = new BigDecimal(d.doubleValue());
                                BigDecimal bd2 = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
                                String strm = bd2 + "元";
                                SpannableString ssm = new SpannableString(strm);
                                ssm.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_default)),String.valueOf(bd2).length(), strm.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ssm.setSpan(new AbsoluteSizeSpan(10, true), String.valueOf(bd2).length(), strm.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                content_tv_1.setText(ss);
                                content_tv_2.setText(sst);
                                content_tv1_2.setText(ssm);
                                // Placeholder countdown text, replaced below by a state label or
                                // by the first timer tick.
                                tv_down_right.setText("0天0小时0分0秒");
                                // A pre_end of "1" shows "预售结束" in grey. This test is separate
                                // from the state chain below, whose branches still run and can set
                                // tv_down_right again. The new badge is only considered when
                                // pre_end is not "1".
                                if (item.pre_end != null && item.pre_end.equals("1")) {
                                    tv_down_right.setTextColor(Color.GRAY);
                                    tv_down_right.setText("预售结束    ");
                                } else if (item.getIs_new().equals("1")) {
                                    iv_new.setVisibility(View.VISIBLE);
                                } else {
                                    iv_new.setVisibility(View.GONE);
                                }
                                // itemt is a copy that never changes, for the click listeners to
                                // capture, because item is reassigned for each loop index.
                                FinaceHomeNewbieItem itemt = item;

                                // Waiting to open: status "1" with a non-zero start_bid_time. A
                                // non-numeric start_bid_time throws here and ends this card's
                                // render.
                                if (item.getBid_status().equals("1") && Math.abs(Long.parseLong(item.getStart_bid_time())) != 0) {
                                    TVIDTime itime = startTVMap.get(item.getId());
                                    // itime is missing when the registration step above failed.
                                    // The label is then styled but not bound, and it keeps the
                                    // placeholder text.
                                    if (itime != null) {
                                        tv_down_right.setText("0天0小时0分0秒");
                                        tv_down_right.setTextColor(getResources().getColor(R.color.color_3));
                                        // Binding the label and the model to the entry lets
                                        // TimeCount update the text each second and lets
                                        // changeBidState change this same item object when the
                                        // countdown ends.
                                        itime.tv = tv_down_right;
                                        itime.pi = item;
                                    }
                                    // Pre-sale projects waiting to open use the blue colour
                                    // (309bfc) and clock. When the sale is over, the ring gets no
                                    // click listener, otherwise it shows "预售" and opens the
                                    // project.
                                    if (item.getIs_pre_sale().equals("1")) {
                                        tv_down_right.setTextColor(Color.rgb(0x30, 0x9b, 0xfc));
                                        clock_icon.setBackgroundDrawable(getResources().getDrawable(R.drawable.finance_list_clock_blue));
                                        if (item.getIs_sale_over() != null && item.getIs_sale_over().equals("1")) {
                                            rpisout.setOnClickListener(null);
                                        } else {
                                            tv_state_info.setText("预售");
                                            rpisout.setOnClickListener(new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Bundle args = new Bundle();
                                                    args.putString("prj_id", itemt.getId());
                                                    getActivity().getIntent().putExtra("goClass",ManageFinanceInfoActivity.class.getName());
                                                    MemorySave.MS.args = args;
                                                    new TestLogin(getActivity()).testIt((TRJActivity) getActivity());
                                                }
                                            });
                                        }
                                        tv_state_info.setTextColor(Color.rgb(0x30, 0x9b, 0xfc));
                                        rpisout.setProgresColor(Color.rgb(0x30, 0x9b, 0xfc));
                                        // For pre-sale the amount line shows the remaining
                                        // pre-sale amount from getRest_remaind_amount, while the
                                        // non-pre-sale branch shows the total demand amount.
                                        tv_down_left.setText("剩余募资金额 " + item.getRest_remaind_amount());
                                    } else {
                                        tv_down_right.setTextColor(getResources().getColor(R.color.color_3));
                                        clock_icon.setBackgroundDrawable(getResources().getDrawable(R.drawable.finance_list_clock));
                                        // Both branches set " 待开", so the reminder flag does not
                                        // change this label here. The ClockTogle set below reads
                                        // the flag again when tapped.
                                        if (item.getRemind().getIs_available() .equals("1")) {
                                            tv_state_info.setText(" 待开");
                                        } else {
                                            tv_state_info.setText(" 待开");
                                        }
                                        tv_state_info.setTextColor(getResources().getColor(R.color.color_3));
                                        rpisout.setProgresColor(Color.rgb(0x2d, 0xae, 0x3a));
                                        // Tapping the green ring of a card waiting to open goes to
                                        // ClockTogle, which sets or shows a reminder instead of
                                        // opening the project.
                                        rpisout.setOnClickListener(new ClockTogle(tv_state_info, item));
                                        tv_down_left.setText("总募资" + item.getDemand_amount_view());
                                    }
                                } else if (!item.getBid_status().equals("2") && (Math.abs(Long.parseLong(item.getStart_bid_time_diff()))!=0 || !item.getBid_status().equals("1"))) {
                                	// Each finished state sets schedule to "0", so the progress
                                	// step below draws an empty ring, shows its own word in the
                                	// ring ("已回款", "待回款", "已满标", "支付中" or "已截标") and greys the
                                	// count line.
                                	if("5".equals(item.getBid_status())){ // 已回款
                                		item.setSchedule("0");
                                		tv_down_left.setText("投资已完成");
                                		tv_state_info.setText("已回款");
                                		if(!StringUtils.isEmpty(homeFlag)){
                                			tv_down_right.setText("投资已完成");
                                		}else{
                                			tv_down_right.setText("已有" + item.getInvest_count() + "笔投资");
                                		}
                                		tv_state_info.setTextColor(getResources().getColor(R.color.tv_default));
                                		tv_down_right.setTextColor(Color.rgb(0x99,0x99,0x99));
                                	}else if("4".equals(item.getBid_status())){ //待回款
                                		item.setSchedule("0");
                                		tv_down_left.setText("投资已完成");
                                		tv_state_info.setText("待回款");
                                		if(!StringUtils.isEmpty(homeFlag)){
                                			tv_down_right.setText("投资已完成");
                                		}else{
                                			tv_down_right.setText("已有" + item.getInvest_count() + "笔投资");
                                		}
                                		tv_state_info.setTextColor(getResources().getColor(R.color.tv_default));
                                		tv_down_right.setTextColor(Color.rgb(0x99,0x99,0x99));
									}else if("3".equals(item.getBid_status())){ //已满标
										item.setSchedule("0");
                                		tv_down_left.setText("投资已完成");
                                		tv_state_info.setText("已满标");
                                		if(!StringUtils.isEmpty(homeFlag)){
                                			tv_down_right.setText("投资已完成");
										}else{
											tv_down_right.setText("已有" + item.getInvest_count() + "笔投资");
										}
                                		tv_state_info.setTextColor(getResources().getColor(R.color.tv_default));
                                		tv_down_right.setTextColor(Color.rgb(0x99,0x99,0x99));
									}else if("31".equals(item.getBid_status())){ //支付中
										item.setSchedule("0");
                                		tv_down_left.setText("投资已完成");
                                		tv_state_info.setText("支付中");
                                		if(!StringUtils.isEmpty(homeFlag)){
                                			tv_down_right.setText("投资已完成");
										}else{
											tv_down_right.setText("已有" + item.getInvest_count() + "笔投资");
										}
                                		tv_state_info.setTextColor(getResources().getColor(R.color.tv_default));
                                		tv_down_right.setTextColor(Color.rgb(0x99,0x99,0x99));
									}else{ //已截标
										item.setSchedule("0");
										tv_state_info.setText("已截标");
										if(!StringUtils.isEmpty(homeFlag)){
                                			tv_down_right.setText("投资已完成");
										}else{
											tv_down_right.setText("已有" + item.getInvest_count() + "笔投资");
										}
                                		tv_state_info.setTextColor(getResources().getColor(R.color.tv_default));
                                		tv_down_right.setTextColor(Color.rgb(0x99,0x99,0x99));
									}
                                } else {
                                	if(!StringUtils.isEmpty(homeFlag)){
                                		// 30sp is set on the view itself and nothing in this
                                		// method sets the size back.
                                		tv_state_info.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                                		tv_state_info.setText("抢");
                                		tv_down_right.setText("每万元收益  "+item.getWanyuanProfit());
                                	}else{
                                		tv_state_info.setText(item.getSchedule() + "%");
                                		tv_down_right.setText("已有" + item.getInvest_count() + "笔投资");
                                	}
                                    tv_state_info.setTextColor(Color.rgb(0xff, 0x93, 0x72));
                                    rpisout.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
                                    // A project that is sold out keeps its orange style but gets
                                    // no ring text and no ring click listener. Otherwise the ring
                                    // opens the project, like the card itself.
                                    if (item.getIs_sale_over() != null && item.getIs_sale_over().equals("1")) {
                                        tv_state_info.setText("");
                                        rpisout.setOnClickListener(null);
                                    } else {
                                        rpisout.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Bundle args = new Bundle();
                                                args.putString("prj_id", itemt.getId());
                                                getActivity().getIntent().putExtra("goClass",ManageFinanceInfoActivity.class.getName());
                                                MemorySave.MS.args = args;
                                                new TestLogin(getActivity()).testIt((TRJActivity) getActivity());
                                            }
                                        });
                                    }
                                    tv_state_info.setTextColor(Color.rgb(0xff, 0x93, 0x72));
                                    rpisout.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
                                    // Open projects show the remaining amount, unlike the
                                    // waiting-to-open branch, which shows the total or pre-sale
                                    // figure.
                                    tv_down_left.setText("剩余募资金额 " + item.getRemaining_amount());
                                    if(!StringUtils.isEmpty(homeFlag)){
                                    	tv_down_right.setTextColor(getActivity().getResources().getColor(R.color.tv_default));
                                    }else{
                                    	tv_down_right.setTextColor(Color.rgb(0xff, 0x93, 0x72));
                                    	tv_down_right.setTextColor(getResources().getColor(R.color.tv_default));
                                    }
                                }

                                // Picks the progress for the ring: 0 for a finished pre-sale, the
                                // pre-sale schedule during a pre-sale, otherwise the schedule.
                                // Finished states reach the last branch with schedule "0".
                                if (item.getBid_status().equals("1") && item.getIs_pre_sale().equals("1") && "1".equals(item.getIs_sale_over())) {
                                    rpisout.setProgressMovie(0);
                                } else if (item.getBid_status().equals("1") && item.getIs_pre_sale().equals("1")) {
                                	// Values that are not integers are replaced by "0" in the
                                	// model before parsing. Example: "45" draws 45, while "45.5"
                                	// or null becomes "0" and draws an empty ring.
                                	if(!StringUtils.isInteger(item.getPre_sale_schedule()))
                                		item.setPre_sale_schedule("0");
                                    rpisout.setProgressMovie(Integer.parseInt(item.getPre_sale_schedule()));
                                } else {
                                	if(!StringUtils.isInteger(item.getSchedule()))
                                		item.setSchedule("0");
                                    rpisout.setProgressMovie(Integer.parseInt(item.getSchedule()));
                                }
                                
                                // Tapping the card puts the target class name on the host
                                // activity's intent under "goClass" and the project id into
                                // MemorySave.MS.args, then calls TestLogin.testIt with the
                                // activity.
                                cardView.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle args = new Bundle();
                                        args.putString("prj_id", itemt.getId());
                                        getActivity().getIntent().putExtra("goClass",ManageFinanceInfoActivity.class.getName());
                                        MemorySave.MS.args = args;
                                        new TestLogin(getActivity()).testIt((TRJActivity) getActivity());
                                    }
                                });
							}catch (Exception e) {
							}
							// The break ends only the switch case; the for loop goes on to the
							// next index.
							break;
						// Second newbie card. It follows the same two steps as case 0, with
						// startTVMap1, idList1, the views with suffix 1 and ClockTogle for
						// reminders.
						case 1:
							try{
								item = nowList.get(j);
							}catch (Exception e) {
								break;
							}
                            try{
                                // Registers the second card's countdown. As for card 0, an
                                // unparseable diff leaves the id in idList1 with no entry in
                                // startTVMap1.
                                if (item.getBid_status().equals("1")) {
                                    TVIDTime1 iTime1 = new TVIDTime1();
                                    idList1.add(item.getId());
                                    iTime1.prjid = item.getId();
                                    iTime1.diffTime = Long.parseLong(item.getStart_bid_time_diff());
                                    if (item.getIs_pre_sale().equals("1")) {
                                        iTime1.isPreSale = true;
                                    }
                                    startTVMap1.put(item.getId(), iTime1);
									
                                }
								
							}catch (Exception e) {
							}
                            try{
                                roundpi1.setProgress(100);
                                roundpi1.setProgresColor(Color.rgb(0xdd, 0xdd, 0xdd));
                                rpisout1.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
                                tv_prj_type1.setText(item.getPrj_type_name() + "-" + item.getPrj_name());
                                if (!item.getActivity_id().equals("0")) {
                                    iv_activity1.setVisibility(View.VISIBLE);
                                    if (item.getActivity_ext_info() != null && item.getActivity_ext_info().getBig_icon() != null && !item.getActivity_ext_info().getBig_icon().equals("")) {
                                        // Clears the fallback background before the remote icon
                                        // loads, so the bundled icon does not stay behind the
                                        // loaded image.
                                        iv_activity1.setBackgroundDrawable(null);
                                        ImageLoader.getInstances().displayImage(item.getActivity_ext_info().getBig_icon(), iv_activity1, MemorySave.MS.dm.widthPixels / 1080.0F);
                                    } else {
                                        iv_activity1.setBackgroundDrawable(getResources().getDrawable(R.drawable.activity_icon));
                                    }
                                } else {
                                    iv_activity1.setVisibility(View.GONE);
                                }
                                
                                String str = item.getYear_rate() + "%";
                                SpannableString ss = new SpannableString(str);
                                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_orange)), item.getYear_rate().length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ss.setSpan(new AbsoluteSizeSpan(10, true), item.getYear_rate().length(),str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                String strt = item.getTime_limit() + item.getTime_limit_unit_view();
                                SpannableString sst = new SpannableString(strt);
                                sst.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_default)), item.getTime_limit().length(), strt.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                sst.setSpan(new AbsoluteSizeSpan(10, true), item.getTime_limit().length(), strt.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                // 把数字格式化为整数,并且去掉","
                                DecimalFormat f = new DecimalFormat("0,000.00");
                                Double d = Double.parseDouble(f.parseObject(item.getMin_bid_amount_name()).toString());
                                BigDecimal bd = new BigDecimal(d.doubleValue());
                                BigDecimal bd2 = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
                                String strm = bd2 + "元";
                                SpannableString ssm = new SpannableString(strm);
                                ssm.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_default)), String.valueOf(bd2).length(), strm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ssm.setSpan(new AbsoluteSizeSpan(10, true), String.valueOf(bd2).length(),strm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                content_tv_11.setText(ss);
                                content_tv_21.setText(sst);
                                content_tv1_21.setText(ssm);
                                tv_down_right1.setText("0天0小时0分0秒");
                                // Same rule as card 0: the ended pre-sale label is set apart from
                                // the state chain, which may still overwrite tv_down_right1.
                                if (item.pre_end != null && item.pre_end.equals("1")) {
                                    tv_down_right1.setTextColor(Color.GRAY);
                                    tv_down_right1.setText("预售结束    ");
                                } else if (item.getIs_new().equals("1")) {
                                    iv_new1.setVisibility(View.VISIBLE);
                                } else {
                                    iv_new1.setVisibility(View.GONE);
                                }
                                // A copy that never changes, captured by this card's listeners,
                                // since item changes for each loop index.
                                FinaceHomeNewbieItem itemt = item;

                                // Waiting-to-open branch for the second card. The label is bound
                                // to the TVIDTime1 entry so that TimeCount1 can update it.
                                if (item.getBid_status().equals("1") && Math.abs(Long.parseLong(item.getStart_bid_time())) != 0) {
                                    TVIDTime1 itime = startTVMap1.get(item.getId());
                                    if (itime != null) {
                                        tv_down_right1.setText("0天0小时0分0秒");
                                        tv_down_right1.setTextColor(getResources().getColor(R.color.color_3));
                                        itime.tv = tv_down_right1;
                                        itime.pi = item;

                                    }
                                    
                                    // Pre-sale on this card sets the ring text and ring colour to
                                    // orange (ff9372), while the count line and clock are blue.
                                    if (item.getIs_pre_sale().equals("1")) {
                                        tv_down_right1.setTextColor(Color.rgb(0x30, 0x9b, 0xfc));
                                        clock_icon1.setBackgroundDrawable(getResources().getDrawable(R.drawable.finance_list_clock_blue));
                                        if (item.getIs_sale_over() != null && item.getIs_sale_over().equals("1")) {
                                            rpisout1.setOnClickListener(null);
                                        } else {
                                            tv_state_info1.setText("预售");
                                            rpisout1.setOnClickListener(new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Bundle args = new Bundle();
                                                    args.putString("prj_id", itemt.getId());
                                                    getActivity().getIntent().putExtra("goClass",ManageFinanceInfoActivity.class.getName());
                                                    MemorySave.MS.args = args;
                                                    new TestLogin(getActivity()).testIt((TRJActivity) getActivity());
                                                }
                                            });
                                        }
                                        tv_state_info1.setTextColor(Color.rgb(0xff, 0x93, 0x72));
                                        rpisout1.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
                                        tv_down_left1.setText("剩余募资金额 " + item.getRest_remaind_amount());
                                    } else {
                                        tv_down_right1.setTextColor(getResources().getColor(R.color.color_3));
                                        clock_icon1.setBackgroundDrawable(getResources().getDrawable(R.drawable.finance_list_clock));
                                        if (item.getRemind().getIs_available().equals("1")) {
                                            tv_state_info1.setText(" 待开");
                                        } else {
                                            tv_state_info1.setText(" 待开");
                                        }
                                        tv_state_info1.setTextColor(getResources().getColor(R.color.color_3));
                                        rpisout1.setProgresColor(Color.rgb(0x2d, 0xae, 0x3a));
                                        rpisout1.setOnClickListener(new ClockTogle(tv_state_info1, item));
                                        tv_down_left1.setText("总募资" + item.getDemand_amount_view());
                                    }
                                } else if (!item.getBid_status().equals("2") && (Math.abs(Long.parseLong(item.getStart_bid_time_diff()))!=0 || !item.getBid_status().equals("1"))) {
                                	// Finished states for the second card, with the same words,
                                	// zeroed schedule and grey count line as on the first card.
                                	if("5".equals(item.getBid_status())){ // 已回款
                                		item.setSchedule("0");
                                		tv_down_left1.setText("投资已完成");
                                		tv_state_info1.setText("已回款");
                                		if(!StringUtils.isEmpty(homeFlag)){
                                			tv_down_right1.setText("投资已完成");
                                		}else{
                                			tv_down_right1.setText("已有" + item.getInvest_count() + "笔投资");
                                		}
                                		tv_state_info1.setTextColor(getResources().getColor(R.color.tv_default));
                                		tv_down_right1.setTextColor(Color.rgb(0x99,0x99,0x99));
                                	}else if("4".equals(item.getBid_status())){ //待回款
                                		item.setSchedule("0");
                                		tv_down_left1.setText("投资已完成");
                                		tv_state_info1.setText("待回款");
                                		if(!StringUtils.isEmpty(homeFlag)){
                                			tv_down_right1.setText("投资已完成");
                                		}else{
                                			tv_down_right1.setText("已有" + item.getInvest_count() + "笔投资");
                                		}
                                		tv_state_info1.setTextColor(getResources().getColor(R.color.tv_default));
                                		tv_down_right1.setTextColor(Color.rgb(0x99,0x99,0x99));
									}else if("3".equals(item.getBid_status())){ //已满标
										item.setSchedule("0");
                                		tv_down_left1.setText("投资已完成");
                                		tv_state_info1.setText("已满标");
                                		if(!StringUtils.isEmpty(homeFlag)){
                                			tv_down_right1.setText("投资已完成");
										}else{
											tv_down_right1.setText("已有" + item.getInvest_count() + "笔投资");
										}
                                		tv_state_info1.setTextColor(getResources().getColor(R.color.tv_default));
                                		tv_down_right1.setTextColor(Color.rgb(0x99,0x99,0x99));
									}else if("31".equals(item.getBid_status())){ //支付中
										item.setSchedule("0");
                                		tv_down_left1.setText("投资已完成");
                                		tv_state_info1.setText("支付中");
                                		if(!StringUtils.isEmpty(homeFlag)){
                                			tv_down_right1.setText("投资已完成");
										}else{
											tv_down_right1.setText("已有" + item.getInvest_count() + "笔投资");
										}
                                		tv_state_info1.setTextColor(getResources().getColor(R.color.tv_default));
                                		tv_down_right1.setTextColor(Color.rgb(0x99,0x99,0x99));
									}else{ //已截标
										item.setSchedule("0");
                                		tv_state_info1.setText("已截标");
										if(!StringUtils.isEmpty(homeFlag)){
											tv_down_right1.setText("投资已完成");
										}else{
											tv_down_right1.setText("已有" + item.getInvest_count() + "笔投资");
										}
										tv_state_info1.setTextColor(getResources().getColor(R.color.tv_default));
										tv_down_right1.setTextColor(Color.rgb(0x99,0x99,0x99));
									}
                                } else {
                                	// Open state for the second card. When is_sale_over is "1"
                                	// only the ring's click listener is removed; the ring text set
                                	// just before stays.
                                	if(!StringUtils.isEmpty(homeFlag)){
                                		tv_state_info1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                                		tv_state_info1.setText("抢");
                                		tv_down_right1.setText("每万元收益  "+item.getWanyuanProfit());
                                	}else{
                                		tv_state_info1.setText(item.getSchedule() + "%");
                                		tv_down_right1.setText("已有" + item.getInvest_count() + "笔投资");
                                	}
                                    tv_state_info1.setTextColor(Color.rgb(0xff, 0x93, 0x72));
                                    rpisout1.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
                                    
                                    if (item.getIs_sale_over() != null && item.getIs_sale_over().equals("1")) {
                                        rpisout1.setOnClickListener(null);
                                    } else {
                                        rpisout1.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Bundle args = new Bundle();
                                                args.putString("prj_id", itemt.getId());
                                                getActivity().getIntent().putExtra("goClass",ManageFinanceInfoActivity.class.getName());
                                                MemorySave.MS.args = args;
                                                new TestLogin(getActivity()).testIt((TRJActivity) getActivity());
                                            }
                                        });
                                    }
                                    
                                    tv_state_info1.setTextColor(Color.rgb(0xff, 0x93, 0x72));
                                    rpisout1.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
                                    tv_down_left1.setText("剩余募资金额 " + item.getRemaining_amount());
                                    if(!StringUtils.isEmpty(homeFlag)){
                                    	tv_down_right1.setTextColor(getActivity().getResources().getColor(R.color.tv_default));
                                    }else{
                                    	tv_down_right1.setTextColor(Color.rgb(0xff, 0x93, 0x72));
                                    	tv_down_right1.setTextColor(getResources().getColor(R.color.tv_default));
                                    }
                                }

                                // Same progress rule as card 0, applied to rpisout1.
                                if (item.getBid_status().equals("1") && item.getIs_pre_sale().equals("1") && "1".equals(item.getIs_sale_over())) {
                                    rpisout1.setProgressMovie(0);
                                } else if (item.getBid_status().equals("1") && item.getIs_pre_sale().equals("1")) {
                                	if(!StringUtils.isInteger(item.getPre_sale_schedule()))
                                		item.setPre_sale_schedule("0");
                                    rpisout1.setProgressMovie(Integer.parseInt(item.getPre_sale_schedule()));
                                } else {
                                	if(!StringUtils.isInteger(item.getSchedule()))
                                		item.setSchedule("0");
                                    rpisout1.setProgressMovie(Integer.parseInt(item.getSchedule()));
                                }
                                // Card tap for the second newbie project. It uses the same
                                // handover as the first card, with itemt's id.
                                cardView1.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle args = new Bundle();
                                        args.putString("prj_id", itemt.getId());
                                        getActivity().getIntent().putExtra("goClass",ManageFinanceInfoActivity.class.getName());
                                        MemorySave.MS.args = args;
                                        new TestLogin(getActivity()).testIt((TRJActivity) getActivity());
                                    }
                                });
								
							}catch (Exception e) {
							}
							// Ends case 1; any further list items fall through the switch without
							// being rendered.
							break;
						}

                    }
                    // First section card (cardView2). It uses TVIDTime2, startTVMap2,
                    // TimeCount2 and ClockTogle1. item1 is never reassigned, so listeners capture
                    // it directly.
                    if (item1 != null) {
                        try {
                            // Same registration rule as the newbie cards, into idList2 and
                            // startTVMap2. If the diff cannot be parsed, the id stays in the list
                            // with no map entry.
                            if (item1.getBid_status().equals("1")) {
                                TVIDTime2 tvalue = new TVIDTime2();
                                idList2.add(item1.getId());
                                tvalue.prjid = item1.getId();
                                tvalue.diffTime = Long.parseLong(item1.getStart_bid_time_diff());
                                if (item1.getIs_pre_sale().equals("1")) {
                                    tvalue.isPreSale = true;
                                }
                                startTVMap2.put(item1.getId(), tvalue);
                            }
                        } catch (Exception e1) {
                        }
                        try {
                            roundpi2.setProgress(100);
                            roundpi2.setProgresColor(Color.rgb(0xdd, 0xdd, 0xdd));
                            rpisout2.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
                            tv_prj_type2.setText(item1.getPrj_type_name() + "-" + item1.getPrj_name());
                            if (!item1.getActivity_id().equals("0")) {
                                iv_activity2.setVisibility(View.VISIBLE);
                                if (item1.getActivity_ext_info()!= null && item1.getActivity_ext_info().getBig_icon() != null && !item1.getActivity_ext_info().getBig_icon().equals("")) {
                                    iv_activity2.setBackgroundDrawable(null);
                                    ImageLoader.getInstances().displayImage(item1.getActivity_ext_info().getBig_icon(), iv_activity2, MemorySave.MS.dm.widthPixels / 1080.0F);
                                } else {
                                    iv_activity2.setBackgroundDrawable(getResources().getDrawable(R.drawable.activity_icon));
                                }
                            } else {
                                iv_activity2.setVisibility(View.GONE);
                            }
                            
                            // Rate, term and minimum bid are built the same way as for the newbie
                            // cards. For example a minimum bid of "100.00" parses to 100 and shows
                            // "100元".
                            String str = item1.getYear_rate() + "%";
                            SpannableString ss = new SpannableString(str);
                            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_orange)), item1.getYear_rate().length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new AbsoluteSizeSpan(10, true), item1.getYear_rate().length(),str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            String strt = item1.getTime_limit() + item1.getTime_limit_unit_view();
                            SpannableString sst = new SpannableString(strt);
                            sst.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_default)), item1.getTime_limit().length(), strt.length(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sst.setSpan(new AbsoluteSizeSpan(10, true), item1.getTime_limit().length(), strt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // 把数字格式化为整数,并且去掉","
                            DecimalFormat f = new DecimalFormat("0,000.00");
                            Double d = Double.parseDouble(f.parseObject(item1.getMin_bid_amount_name()).toString());
                            BigDecimal bd = new BigDecimal(d.doubleValue());
                            BigDecimal bd2 = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
                            String strm = bd2 + "元";
                            SpannableString ssm = new SpannableString(strm);
                            ssm.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_default)),String.valueOf(bd2).length(), strm.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ssm.setSpan(new AbsoluteSizeSpan(10, true), String.valueOf(bd2).length(), strm.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            content_tv_12.setText(ss);
                            content_tv_22.setText(sst);
                            content_tv1_22.setText(ssm);
                            tv_down_right2.setText("0天0小时0分0秒");
                            // Here pre_end heads the same if-else chain as the states, so an ended
                            // pre-sale shows "预售结束" and skips every state branch. Unlike the
                            // newbie cards, its label is not written again.
                            if (item1.pre_end != null && item1.pre_end.equals("1")) {
                                tv_down_right2.setTextColor(Color.GRAY);
                                tv_down_right2.setText("预售结束    ");
                            } else if (item1.getBid_status().equals("1") && Math.abs(Long.parseLong(item1.getStart_bid_time())) != 0) {
                                TVIDTime2 itime1 = startTVMap2.get(item1.getId());
                                if (itime1 != null) {
                                    tv_down_right2.setText("0天0小时0分0秒");
                                    tv_down_right2.setTextColor(getResources().getColor(R.color.color_3));
                                    itime1.tv = tv_down_right2;
                                    itime1.pi = item1;
                                }
                                
                                if (item1.getIs_pre_sale().equals("1")) {
                                    tv_down_right2.setTextColor(Color.rgb(0x30, 0x9b, 0xfc));
                                    clock_icon2.setBackgroundDrawable(getResources().getDrawable(R.drawable.finance_list_clock_blue));
                                    if (item1.getIs_sale_over() != null && item1.getIs_sale_over().equals("1")) {
                                        rpisout2.setOnClickListener(null);
                                    } else {
                                        tv_state_info2.setText("预售");
                                        rpisout2.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Bundle args = new Bundle();
                                                // item1 is a local that is not reassigned, so the
                                                // listener captures it directly, without a copy like
                                                // itemt.
                                                args.putString("prj_id", item1.getId());
                                                getActivity().getIntent().putExtra("goClass",ManageFinanceInfoActivity.class.getName());
                                                MemorySave.MS.args = args;
                                                new TestLogin(getActivity()).testIt((TRJActivity) getActivity());
                                            }
                                        });
                                    }
                                    tv_state_info2.setTextColor(Color.rgb(0xff, 0x93, 0x72));
                                    rpisout2.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
                                    tv_down_left2.setText("剩余募资金额 " + item1.getRest_remaind_amount());
                                } else {
                                    tv_down_right2.setTextColor(getResources().getColor(R.color.color_3));
                                    clock_icon2.setBackgroundDrawable(getResources().getDrawable(R.drawable.finance_list_clock));
                                    if (item1.getRemind().getIs_available().equals("1")) {
                                        tv_state_info2.setText(" 待开");
                                    } else {
                                        tv_state_info2.setText(" 待开");
                                    }
                                    tv_state_info2.setTextColor(getResources().getColor(R.color.color_3));
                                    rpisout2.setProgresColor(Color.rgb(0x2d, 0xae, 0x3a));

                                    // Reminder handling for this card uses ClockTogle1, which
                                    // takes the FinaceHomeSectionItem1 and builds
                                    // SettingClockPopupWindowSection1 popups.
                                    rpisout2.setOnClickListener(new ClockTogle1(tv_state_info2, item1));
                                    tv_down_left2.setText("总募资" + item1.getDemand_amount_view());
                                }
                            } else if (!item1.getBid_status().equals("2") && (Math.abs(Long.parseLong(item1.getStart_bid_time_diff()))!=0 || !item1.getBid_status().equals("1"))) {
                            	if("5".equals(item1.getBid_status())){ // 已回款
                            		item1.setSchedule("0");
                            		tv_down_left2.setText("投资已完成");
                            		tv_state_info2.setText("已回款");
                            		if(!StringUtils.isEmpty(homeFlag)){
                            			tv_down_right2.setText("投资已完成");
                            		}else{
                            			tv_down_right2.setText("已有" + item1.getInvest_count() + "笔投资");
                            		}
                            		tv_state_info2.setTextColor(getResources().getColor(R.color.tv_default));
                            		tv_down_right2.setTextColor(Color.rgb(0x99,0x99,0x99));
                            	}else if("4".equals(item1.getBid_status())){ //待回款
                            		item1.setSchedule("0");
                            		tv_down_left2.setText("投资已完成");
                            		tv_state_info2.setText("待回款");
                            		if(!StringUtils.isEmpty(homeFlag)){
                            			tv_down_right2.setText("投资已完成");
                            		}else{
                            			tv_down_right2.setText("已有" + item1.getInvest_count() + "笔投资");
                            		}
                            		tv_state_info2.setTextColor(getResources().getColor(R.color.tv_default));
                            		tv_down_right2.setTextColor(Color.rgb(0x99,0x99,0x99));
								}else if("3".equals(item1.getBid_status())){ //已满标
									item1.setSchedule("0");
                            		tv_down_left2.setText("投资已完成");
                            		tv_state_info2.setText("已满标");
                            		if(!StringUtils.isEmpty(homeFlag)){
                            			tv_down_right2.setText("投资已完成");
									}else{
										tv_down_right2.setText("已有" + item1.getInvest_count() + "笔投资");
									}
                            		tv_state_info2.setTextColor(getResources().getColor(R.color.tv_default));
                            		tv_down_right2.setTextColor(Color.rgb(0x99,0x99,0x99));
								}else if("31".equals(item1.getBid_status())){ //支付中
									item1.setSchedule("0");
                            		tv_down_left2.setText("投资已完成");
                            		tv_state_info2.setText("支付中");
                            		if(!StringUtils.isEmpty(homeFlag)){
                            			tv_down_right2.setText("投资已完成");
									}else{
										tv_down_right2.setText("已有" + item1.getInvest_count() + "笔投资");
									}
                            		tv_state_info2.setTextColor(getResources().getColor(R.color.tv_default));
                            		tv_down_right2.setTextColor(Color.rgb(0x99,0x99,0x99));
								}else{ //已截标
									item1.setSchedule("0");
									tv_state_info2.setText("已截标");
									if(!StringUtils.isEmpty(homeFlag)){
                            			tv_down_right2.setText("投资已完成");
									}else{
										tv_down_right2.setText("已有" + item1.getInvest_count() + "笔投资");
									}
                            		tv_state_info2.setTextColor(getResources().getColor(R.color.tv_default));
                            		tv_down_right2.setTextColor(Color.rgb(0x99,0x99,0x99));
								}
                            } else {
                            	if(!StringUtils.isEmpty(homeFlag)){
                            		tv_state_info2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                            		tv_state_info2.setText("抢");
                            		tv_down_right2.setText("每万元收益  "+item1.getWanyuanProfit());
                            	}else{
                            		tv_state_info2.setText(item1.getSchedule() + "%");
                            		tv_down_right2.setText("已有" + item1.getInvest_count() + "笔投资");
                            	}
                                tv_state_info2.setTextColor(Color.rgb(0xff, 0x93, 0x72));
                                rpisout2.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
                                
                                if (item1.getIs_sale_over() != null && item1.getIs_sale_over().equals("1")) {
                                    rpisout2.setOnClickListener(null);
                                } else {
                                    rpisout2.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle args = new Bundle();
                                            args.putString("prj_id", item1.getId());
                                            getActivity().getIntent().putExtra("goClass",ManageFinanceInfoActivity.class.getName());
                                            MemorySave.MS.args = args;
                                            new TestLogin(getActivity()).testIt((TRJActivity) getActivity());
                                        }
                                    });
                                }
                                
                                tv_state_info2.setTextColor(Color.rgb(0xff, 0x93, 0x72));
                                rpisout2.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
                                tv_down_left2.setText("剩余募资金额 " + item1.getRemaining_amount());
                                if(!StringUtils.isEmpty(homeFlag)){
                                	tv_down_right2.setTextColor(getActivity().getResources().getColor(R.color.tv_default));
                                }else{
                                	tv_down_right2.setTextColor(Color.rgb(0xff, 0x93, 0x72));
                                	tv_down_right2.setTextColor(getResources().getColor(R.color.tv_default));
                                }
                            }

                            // Progress ring for the first section card, with the same schedule
                            // choice and the same non-integer-to-zero rule.
                            if (item1.getBid_status().equals("1") && item1.getIs_pre_sale().equals("1") && "1".equals(item1.getIs_sale_over())) {
                                rpisout2.setProgressMovie(0);
                            } else if (item1.getBid_status().equals("1") && item1.getIs_pre_sale().equals("1")) {
                            	if(!StringUtils.isInteger(item1.getPre_sale_schedule()))
                            		item1.setPre_sale_schedule("0");
                                rpisout2.setProgressMovie(Integer.parseInt(item1.getPre_sale_schedule()));
                            } else {
                            	if(!StringUtils.isInteger(item1.getSchedule()))
                            		item1.setSchedule("0");
                                rpisout2.setProgressMovie(Integer.parseInt(item1.getSchedule()));
                            }
                            // Card tap hands item1's id over in the same way as the newbie cards.
                            cardView2.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle args = new Bundle();
                                    args.putString("prj_id", item1.getId());
                                    getActivity().getIntent().putExtra("goClass", ManageFinanceInfoActivity.class.getName());
                                    MemorySave.MS.args = args;
                                    new TestLogin(getActivity()).testIt((TRJActivity) getActivity());
                                }
                            });
                        } catch (Exception e) {
                        }
                    }

                    // Second section card (cardView3). It uses TVIDTime3, startTVMap3,
                    // TimeCount3 and ClockTogle2.
                    if (item2 != null) {
                        try {
                            // Registration for the second section card into idList3 and
                            // startTVMap3. An unparseable diff leaves an id that TimeCount3 skips.
                            if (item2.getBid_status().equals("1")) {
                                TVIDTime3 tvalue = new TVIDTime3();
                                idList3.add(item2.getId());
                                tvalue.prjid = item2.getId();
                                tvalue.diffTime = Long.parseLong(item2.getStart_bid_time_diff());
                                if (item2.getIs_pre_sale().equals("1")) {
                                    tvalue.isPreSale = true;
                                }
                                startTVMap3.put(item2.getId(), tvalue);
                            }
                        } catch (Exception e1) {
                        }
                        try {
                            roundpi3.setProgress(100);
                            roundpi3.setProgresColor(Color.rgb(0xdd, 0xdd, 0xdd));
                            rpisout3.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
                            tv_prj_type3.setText(item2.getPrj_type_name() + "-" + item2.getPrj_name());
                            if (!item2.getActivity_id().equals("0")) {
                                iv_activity3.setVisibility(View.VISIBLE);
                                if (item2.getActivity_ext_info()!= null && item2.getActivity_ext_info().getBig_icon() != null && !item2.getActivity_ext_info().getBig_icon().equals("")) {
                                    iv_activity3.setBackgroundDrawable(null);
                                    ImageLoader.getInstances().displayImage(item2.getActivity_ext_info().getBig_icon(), iv_activity3, MemorySave.MS.dm.widthPixels / 1080.0F);
                                } else {
                                    iv_activity3.setBackgroundDrawable(getResources().getDrawable(R.drawable.activity_icon));
                                }
                            } else {
                                iv_activity3.setVisibility(View.GONE);
                            }
                            
                            String str = item2.getYear_rate() + "%";
                            SpannableString ss = new SpannableString(str);
                            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_orange)), item2.getYear_rate().length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new AbsoluteSizeSpan(10, true), item2.getYear_rate().length(),str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            String strt = item2.getTime_limit() + item2.getTime_limit_unit_view();
                            SpannableString sst = new SpannableString(strt);
                            sst.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_default)), item2.getTime_limit().length(), strt.length(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sst.setSpan(new AbsoluteSizeSpan(10, true), item2.getTime_limit().length(), strt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // 把数字格式化为整数,并且去掉","
                            DecimalFormat f = new DecimalFormat("0,000.00");
                            Double d = Double.parseDouble(f.parseObject(item2.getMin_bid_amount_name()).toString());
                            BigDecimal bd = new BigDecimal(d.doubleValue());
                            BigDecimal bd2 = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
                            String strm = bd2 + "元";
                            SpannableString ssm = new SpannableString(strm);
                            ssm.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_default)),String.valueOf(bd2).length(), strm.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ssm.setSpan(new AbsoluteSizeSpan(10, true), String.valueOf(bd2).length(), strm.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            content_tv_13.setText(ss);
                            content_tv_23.setText(sst);
                            content_tv1_23.setText(ssm);
                            tv_down_right3.setText("0天0小时0分0秒");
                            // As on the first section card, an ended pre-sale skips the whole
                            // state chain and keeps the grey "预售结束" label.
                            if (item2.pre_end != null && item2.pre_end.equals("1")) {
                                tv_down_right3.setTextColor(Color.GRAY);
                                tv_down_right3.setText("预售结束    ");
                            } else if (item2.getBid_status().equals("1") && Math.abs(Long.parseLong(item2.getStart_bid_time())) != 0) {
                                TVIDTime3 itime2 = startTVMap3.get(item2.getId());
                                if (itime2 != null) {
                                    tv_down_right3.setText("0天0小时0分0秒");
                                    tv_down_right3.setTextColor(getResources().getColor(R.color.color_3));
                                    itime2.tv = tv_down_right3;
                                    itime2.pi = item2;
                                }
                                
                                if (item2.getIs_pre_sale().equals("1")) {
                                    tv_down_right3.setTextColor(Color.rgb(0x30, 0x9b, 0xfc));
                                    clock_icon3.setBackgroundDrawable(getResources().getDrawable(R.drawable.finance_list_clock_blue));
                                    if (item2.getIs_sale_over() != null && item2.getIs_sale_over().equals("1")) {
                                        rpisout3.setOnClickListener(null);
                                    } else {
                                        tv_state_info3.setText("预售");
                                        rpisout3.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Bundle args = new Bundle();
                                                args.putString("prj_id", item2.getId());
                                                getActivity().getIntent().putExtra("goClass",ManageFinanceInfoActivity.class.getName());
                                                MemorySave.MS.args = args;
                                                new TestLogin(getActivity()).testIt((TRJActivity) getActivity());
                                            }
                                        });
                                    }
                                    // In this pre-sale branch only the ring colour is set.
                                    // tv_state_info3 keeps the colour it had before.
                                    rpisout3.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
                                    tv_down_left3.setText("剩余募资金额 " + item2.getRest_remaind_amount());
                                } else {
                                    tv_down_right3.setTextColor(getResources().getColor(R.color.color_3));
                                    clock_icon3.setBackgroundDrawable(getResources().getDrawable(R.drawable.finance_list_clock));
                                    if (item2.getRemind().getIs_available().equals("1")) {
                                        tv_state_info3.setText(" 待开");
                                    } else {
                                        tv_state_info3.setText(" 待开");
                                    }
                                    tv_state_info3.setTextColor(getResources().getColor(R.color.color_3));
                                    rpisout3.setProgresColor(Color.rgb(0x2d, 0xae, 0x3a));
                                    // Reminder handling for this card uses ClockTogle2 with the
                                    // FinaceHomeSectionItem2.
                                    rpisout3.setOnClickListener(new ClockTogle2(tv_state_info3, item2));
                                    tv_down_left3.setText("总募资" + item2.getDemand_amount_view());
                                }
                            } else if (!item2.getBid_status().equals("2") && (Math.abs(Long.parseLong(item2.getStart_bid_time_diff()))!=0 || !item2.getBid_status().equals("1"))) {
                            	if("5".equals(item2.getBid_status())){ // 已回款
                            		item2.setSchedule("0");
                            		tv_down_left3.setText("投资已完成");
                            		tv_state_info3.setText("已回款");
                            		if(!StringUtils.isEmpty(homeFlag)){
                            			tv_down_right3.setText("投资已完成");
                            		}else{
                            			tv_down_right3.setText("已有" + item2.getInvest_count() + "笔投资");
                            		}
                            		tv_state_info3.setTextColor(getResources().getColor(R.color.tv_default));
                            		tv_down_right3.setTextColor(Color.rgb(0x99,0x99,0x99));
                            	}else if("4".equals(item2.getBid_status())){ //待回款
                            		item2.setSchedule("0");
                            		tv_down_left3.setText("投资已完成");
                            		tv_state_info3.setText("待回款");
                            		if(!StringUtils.isEmpty(homeFlag)){
                            			tv_down_right3.setText("投资已完成");
                            		}else{
                            			tv_down_right3.setText("已有" + item2.getInvest_count() + "笔投资");
                            		}
                            		tv_state_info3.setTextColor(getResources().getColor(R.color.tv_default));
                            		tv_down_right3.setTextColor(Color.rgb(0x99,0x99,0x99));
								}else if("3".equals(item2.getBid_status())){ //已满标
									item2.setSchedule("0");
                            		tv_down_left3.setText("投资已完成");
                            		tv_state_info3.setText("已满标");
                            		if(!StringUtils.isEmpty(homeFlag)){
                            			tv_down_right3.setText("投资已完成");
									}else{
										tv_down_right3.setText("已有" + item2.getInvest_count() + "笔投资");
									}
                            		tv_state_info3.setTextColor(getResources().getColor(R.color.tv_default));
                            		tv_down_right3.setTextColor(Color.rgb(0x99,0x99,0x99));
								}else if("31".equals(item2.getBid_status())){ //支付中
									item2.setSchedule("0");
                            		tv_down_left3.setText("投资已完成");
                            		tv_state_info3.setText("支付中");
                            		if(!StringUtils.isEmpty(homeFlag)){
                            			tv_down_right3.setText("投资已完成");
									}else{
										tv_down_right3.setText("已有" + item2.getInvest_count() + "笔投资");
									}
                            		tv_state_info3.setTextColor(getResources().getColor(R.color.tv_default));
                            		tv_down_right3.setTextColor(Color.rgb(0x99,0x99,0x99));
								}else{ //已截标
									item2.setSchedule("0");
									tv_state_info3.setText("已截标");
									if(!StringUtils.isEmpty(homeFlag)){
                            			tv_down_right3.setText("投资已完成");
									}else{
										tv_down_right3.setText("已有" + item2.getInvest_count() + "笔投资");
									}
                            		tv_state_info3.setTextColor(getResources().getColor(R.color.tv_default));
                            		tv_down_right3.setTextColor(Color.rgb(0x99,0x99,0x99));
								}
                            } else {
                            	// Open state for the second section card, chosen by homeFlag as on
                            	// the other cards.
                            	if(!StringUtils.isEmpty(homeFlag)){
                            		tv_state_info3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                            		tv_state_info3.setText("抢");
                            		tv_down_right3.setText("每万元收益  "+item2.getWanyuanProfit());
                            	}else{
                            		tv_state_info3.setText(item2.getSchedule() + "%");
                            		tv_down_right3.setText("已有" + item2.getInvest_count() + "笔投资");
                            	}
                                tv_state_info3.setTextColor(Color.rgb(0xff, 0x93, 0x72));
                                rpisout3.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
                                
                                if (item2.getIs_sale_over() != null && item2.getIs_sale_over().equals("1")) {
                                    rpisout3.setOnClickListener(null);
                                } else {
                                    rpisout3.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle args = new Bundle();
                                            args.putString("prj_id", item2.getId());
                                            getActivity().getIntent().putExtra("goClass",ManageFinanceInfoActivity.class.getName());
                                            MemorySave.MS.args = args;
                                            new TestLogin(getActivity()).testIt((TRJActivity) getActivity());
                                        }
                                    });
                                }
                                
                                tv_state_info3.setTextColor(Color.rgb(0xff, 0x93, 0x72));
                                rpisout3.setProgresColor(Color.rgb(0xff, 0x93, 0x72));
                                tv_down_left3.setText("剩余募资金额 " + item2.getRemaining_amount());
                                if(!StringUtils.isEmpty(homeFlag)){
                                	tv_down_right3.setTextColor(getActivity().getResources().getColor(R.color.tv_default));
                                }else{
                                	tv_down_right3.setTextColor(Color.rgb(0xff, 0x93, 0x72));
                                	tv_down_right3.setTextColor(getResources().getColor(R.color.tv_default));
                                }
                            }

                            // Progress ring for the second section card: zero for a finished
                            // pre-sale, the pre-sale schedule during a pre-sale, otherwise the
                            // schedule.
                            if (item2.getBid_status().equals("1") && item2.getIs_pre_sale().equals("1") && "1".equals(item2.getIs_sale_over())) {
                                rpisout3.setProgressMovie(0);
                            } else if (item2.getBid_status().equals("1") && item2.getIs_pre_sale().equals("1")) {
                            	if(!StringUtils.isInteger(item2.getPre_sale_schedule()))
                            		item2.setPre_sale_schedule("0");
                                rpisout3.setProgressMovie(Integer.parseInt(item2.getPre_sale_schedule()));
                            } else {
                            	if(!StringUtils.isInteger(item2.getSchedule()))
                            		item2.setSchedule("0");
                                rpisout3.setProgressMovie(Integer.parseInt(item2.getSchedule()));
                            }
                            // Card tap for the second section project. It has the same handover as
                            // the other cards, with item2's id.
                            cardView3.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle args = new Bundle();
                                    args.putString("prj_id", item2.getId());
                                    getActivity().getIntent().putExtra("goClass", ManageFinanceInfoActivity.class.getName());
                                    MemorySave.MS.args = args;
                                    new TestLogin(getActivity()).testIt((TRJActivity) getActivity());
                                }
                            });
                        } catch (Exception e) {
                            try {
                                // Only this card's render failure is printed; the other cards
                                // swallow theirs without output.
                                System.out.println(e);
                            } catch (Exception e2) {
                            }
                        }
                    }
                } else {
                    // A "0" flag, after trimming spaces, sends the user to the login screen.
                    // Whatever the flag, the server message is then shown as a toast.
                    if (response.getBoolen().trim().equals("0")) {
                        GoLoginUtil.BaseToLoginActivity(getActivity());
                    }
                    ToastUtil.showToast(getActivity(), response.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success, on a rejected reply and on an exception, so the loading overlay is
            // hidden whenever a reply comes back.
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void gainRecommendfail() {
        mProgressBar.setVisibility(View.GONE);
        mContent.findViewById(R.id.lay1).setVisibility(View.GONE);
        rlempty.setVisibility(View.VISIBLE);
    }

    /**
     * The whole first newbie card, found in onCreateView and hidden or given a click listener in
     * gainRecommendsuccess.
     */
    View cardView;
    /**
     * Set from the display metrics in onCreateView.
     */
    private int screenWidth;
    View cardView1,cardView2,cardView3;
    private RelativeLayout rl_notice;
    private ImageView iv_notice_close,iv_notice_dot;

    // 系统公告
    String title = "";
    /**
     * title and url hold the notice last parsed by initNotice, starting empty. The notice tap
     * handler reads these fields at click time, not the values from when it was set up.
     */
    String url = "";

    
    
    
    /**
     * Reminder tap handler for a newbie card waiting to open, bound to that card's ring-text view
     * and project item. It reads the remind flag when tapped, not when the card was rendered.
     */
    class ClockTogle implements View.OnClickListener {
        TextView btnTogle;
        FinaceHomeNewbieItem pi;

        public ClockTogle(TextView btnTogle, FinaceHomeNewbieItem pi) {
            this.btnTogle = btnTogle;
            this.pi = pi;
        }

        @Override
        public void onClick(View v) {
            // An is_available of "1" goes straight to the static toggle with an empty extra
            // argument. Any other value builds a popup and shows it centred over the tapped view.
            if (pi.getRemind().getIs_available().equals("1")) {
                SettingClockPopupWindowHome.toggle((TRJActivity) getActivity(), pi.getId(), pi.getRemind().getRemind_id(), btnTogle, pi, "", null);
            } else {
                // The new popup replaces whatever scpw held before, so the field refers to the
                // popup built on the latest tap.
                scpw = new SettingClockPopupWindowHome((TRJActivity) getActivity(), pi.getId(), pi.getRemind().getRemind_id(), btnTogle, pi, null);
                scpw.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        }
    }
    
    /**
     * Reminder tap handler for the first section card. It works like ClockTogle with
     * SettingClockPopupWindowSection1 and keeps the popup in scpw1.
     */
    class ClockTogle1 implements View.OnClickListener {
        TextView btnTogle;
        FinaceHomeSectionItem1 pi;

        public ClockTogle1(TextView btnTogle, FinaceHomeSectionItem1 pi) {
            this.btnTogle = btnTogle;
            this.pi = pi;
        }

        @Override
        public void onClick(View v) {
            if (pi.getRemind().getIs_available().equals("1")) {
                SettingClockPopupWindowSection1.toggle((TRJActivity) getActivity(), pi.getId(), pi.getRemind().getRemind_id(), btnTogle, pi, "", null);
            } else {
                scpw1 = new SettingClockPopupWindowSection1((TRJActivity) getActivity(), pi.getId(), pi.getRemind().getRemind_id(), btnTogle, pi, null);
                scpw1.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        }
    }
    /**
     * Reminder tap handler for the second section card. It uses SettingClockPopupWindowSection2
     * and keeps the popup in scpw2.
     */
    class ClockTogle2 implements View.OnClickListener {
        TextView btnTogle;
        FinaceHomeSectionItem2 pi;

        public ClockTogle2(TextView btnTogle, FinaceHomeSectionItem2 pi) {
            this.btnTogle = btnTogle;
            this.pi = pi;
        }

        @Override
        public void onClick(View v) {
            if (pi.getRemind().getIs_available().equals("1")) {
                SettingClockPopupWindowSection2.toggle((TRJActivity) getActivity(), pi.getId(), pi.getRemind().getRemind_id(), btnTogle, pi, "", null);
            } else {
                scpw2 = new SettingClockPopupWindowSection2((TRJActivity) getActivity(), pi.getId(), pi.getRemind().getRemind_id(), btnTogle, pi, null);
                scpw2.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        }
    }

    /**
     * PIPWCallBack method with an empty body; results passed in from the popups are ignored here.
     */
    @Override
    public void doTSuccess(boolean b) {

    }

    /**
     * Empty body: the check result and data passed in from the invest popup are not used on this
     * screen.
     */
    @Override
    public void callCheckBack(boolean b, FinanceInvestPBuyCheckData data) {

    }

    /**
     * Empty body: the payment password check result is not used on this screen.
     */
    @Override
    public void callPayCheckBack(boolean b) {

    }

}
