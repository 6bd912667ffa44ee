/*
 * Exercises three widgets with views built by hand in Robolectric activities. dragUp lays a
 * CustScrollView out in a 300x500 Parent that records requestDisallowInterceptTouchEvent, sends a
 * down and an upward move, and checks that the scroll view's answer matches what it asked of the
 * parent. The margin test steps ChangeMarginAnimation at fixed times under a linear interpolator.
 * The reward test builds RewardPopuWindow from a RewardInfoModel parsed by Jackson, clicks rows
 * and buttons, and collects each callback in a list whose index is the order of confirmations.
 */
package com.pelrerex.hp.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelrerex.hp.R;
import com.pelrerex.hp.model.finance.reward.InvestRewardChooseModel;
import com.pelrerex.hp.model.finance.reward.RewardInfoModel;
import com.pelrerex.hp.widget.animation.ChangeMarginAnimation;
import com.pelrerex.hp.widget.ppwindow.RewardPopuWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** CustScrollView, ChangeMarginAnimation, RewardPopuWindow. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /** A parent that remembers whether its child forbade interception. */
    static class Parent extends FrameLayout {
        /**
         * Boxed so null means the child never called the method; assertEquals against a boolean
         * then fails.
         */
        Boolean disallow;

        Parent(Activity a) {
            super(a);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean d) {
            disallow = d;
            // The super call keeps the FrameLayout's own handling of the request.
            super.requestDisallowInterceptTouchEvent(d);
        }
    }

    private static boolean dragUp(Activity a, int contentHeight) {
        Parent parent = new Parent(a);
        CustScrollView sv = new CustScrollView(a, Robolectric.buildAttributeSet().build());
        View content = new View(a);
        content.setMinimumHeight(contentHeight); // a ScrollView measures its child unbounded
        sv.addView(content, new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        parent.addView(sv, new FrameLayout.LayoutParams(300, 500));
        // The parent is never attached to a window, so measure and layout are run by hand to give
        // the scroll view its 500-pixel height.
        parent.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 300, 500);
        // Down at y=300, then a move to y=280: the finger moves up by 20 pixels, 10 ms later.
        sv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        boolean handled = sv.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 280, 0));
        // The scroll view must forbid interception exactly when it keeps the move itself.
        assertEquals(handled, parent.disallow);
        return handled;
    }

    @Test
    public void scrollViewHandsUpwardDragToParentAtBottom() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(dragUp(a, 100)); // content fits: already at the bottom
        // 2000 pixels of content in a 500-pixel view leave 1500 pixels to scroll.
        assertTrue(dragUp(a, 2000)); // more to scroll: keeps the gesture
    }

    @Test
    public void marginAnimationMovesTopMargin() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(a);
        View v = new View(a);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(10, 10);
        lp.topMargin = 40;
        frame.addView(v, lp);
        // Targets a top margin of 240, starting from the 40 set above.
        ChangeMarginAnimation anim = new ChangeMarginAnimation(v, 240);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(100);
        // Starting at 0 makes the times given to getTransformation absolute: 25 is a quarter of
        // the 100 ms duration.
        anim.setStartTime(0);
        anim.getTransformation(25, new Transformation());
        // At a quarter, linear: 40 + (240 - 40) * 0.25 = 90.
        assertEquals(90, ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin);
        anim.getTransformation(100, new Transformation());
        // At time 100 the fraction is 1, giving the target 240.
        assertEquals(240, ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin);
    }

    @Test
    public void rewardPopupChoosesAReward() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Two interest tickets and one red packet; no_use holds the values expected when nothing
        // is chosen, such as remain_money 900.
        RewardInfoModel model = new ObjectMapper().readValue("{\"reward_id\":\"t2\",\"reward_type\":\"3\","
                + "\"no_use\":{\"remain_money\":\"900\",\"benxi\":\"1000\",\"total_rate\":\"8\"},"
                + "\"jiaxi_ticket\":{\"list\":[{\"id\":\"t1\",\"amount\":\"5\",\"reward_name\":\"加息1%\",\"expire_date\":\"2027-01-01\"},"
                + "{\"id\":\"t2\",\"amount\":\"9\",\"reward_name\":\"加息2%\",\"expire_date\":\"2027-02-01\",\"total_rate\":\"10\"}]},"
                + "\"hongbao\":{\"amount\":\"20\",\"remain_money\":\"880\"}}", RewardInfoModel.class);
        final List<InvestRewardChooseModel> got = new ArrayList<InvestRewardChooseModel>();
        RewardPopuWindow.RewardPPChooseCallBack cb = new RewardPopuWindow.RewardPPChooseCallBack() {
            @Override
            public void callBack(InvestRewardChooseModel m) {
                got.add(m);
            }
        };

        // rows: 0 加息券, 1 t1, 2 t2, 3 红包, 4 红包 row; t2 starts chosen
        RewardPopuWindow pw = new RewardPopuWindow(a, model, null, cb);
        // Only the first and third windows are shown; the second is driven by clicking its views
        // directly.
        pw.showAtLocation(a.getWindow().getDecorView(), 0, 0, 0);
        ListView lv = (ListView) pw.getContentView().findViewById(R.id.listView);
        ListAdapter ad = lv.getAdapter();
        assertEquals(5, ad.getCount());
        // Position 2 is t2, whose view_choosed mark is visible.
        assertEquals(View.VISIBLE, ad.getView(2, null, lv).findViewById(R.id.view_choosed).getVisibility());
        pw.getContentView().findViewById(R.id.btn_reg).performClick();
        assertEquals("t2", got.get(0).chooseInfo.rewardId);
        // The chosen ticket's own total_rate, 10, is expected rather than the 8 from no_use.
        assertEquals("10", got.get(0).getTotal_rate());
        // Confirming also dismisses the window.
        assertFalse(pw.isShowing());

        // pick the red packet, then tap it again: nothing chosen -> the no-use default
        pw = new RewardPopuWindow(a, model, null, cb);
        lv = (ListView) pw.getContentView().findViewById(R.id.listView);
        // Position 4 is the red-packet row; clicking the view built for it selects it.
        lv.getAdapter().getView(4, null, lv).performClick();
        pw.getContentView().findViewById(R.id.btn_reg).performClick();
        assertEquals("1", got.get(1).chooseInfo.rewardType);
        // A second click on the same row clears the choice.
        lv.getAdapter().getView(4, null, lv).performClick();
        pw.getContentView().findViewById(R.id.btn_reg).performClick();
        assertEquals("0", got.get(2).chooseInfo.rewardType);
        assertTrue(got.get(2).chooseInfo.isZero);
        // With nothing chosen the result falls back to no_use, so its remain_money of 900 comes
        // back.
        assertEquals("900", got.get(2).getRemain_money());

        // back dismisses without a callback
        pw = new RewardPopuWindow(a, model, null, cb);
        pw.showAtLocation(a.getWindow().getDecorView(), 0, 0, 0);
        pw.getContentView().findViewById(R.id.btn_back).performClick();
        assertFalse(pw.isShowing());
        // Still 3: one result from the first window and two from the second, none from the back
        // button.
        assertEquals(3, got.size());
    }
}
