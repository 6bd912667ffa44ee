/*
 * Checks the reward list screen: the first page of rewards, and the colours each row takes from
 * its reward type and status. It also covers paging by scrolling to the end, a failed page being
 * retried, and the empty view. row asks the adapter for a row with no recycled view, so each check
 * sees a freshly bound row. tv finds a text view within that row. MoreTests.scrollToEnd moves to
 * the last row and lays the list out, so the footer is drawn.
 */
package com.pelrerex.hp.ui.more;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.Robo;
import com.pelrerex.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The user's reward list, page by page. */
@RunWith(RobolectricTestRunner.class)
public class MoveZoneDetailActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = Robo.server();
    }

    private static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i, null, lv);
    }

    private static TextView tv(View row, int id) {
        return (TextView) row.findViewById(id);
    }

    @Test
    public void rewardsShowByTypeAndStatusAndLoadAcrossPages() throws Exception {
        Robo.login("zhangsan", "abc12345");
        MoveZoneDetailActivity activity = Robolectric.buildActivity(MoveZoneDetailActivity.class).setup().get();
        ListView lv = (ListView) activity.findViewById(R.id.list_view);
        // The first page is awaited at 11 adapter entries, the footer included.
        Robo.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 11); // 10 rows and the footer
        assertEquals("红包列表", tv(activity.getWindow().getDecorView(), R.id.tv_title).getText().toString());
        View cash = row(lv, 0);
        assertEquals("新手注册红包", tv(cash, R.id.tv_name).getText().toString());
        // A cash reward shows its type in orange, its value in red and no status.
        assertEquals(activity.getResources().getColor(R.color.orange), tv(cash, R.id.tv_reward_type).getCurrentTextColor());
        assertEquals(Color.parseColor("#F34B65"), tv(cash, R.id.tv_reward_value).getCurrentTextColor());
        assertEquals(View.GONE, tv(cash, R.id.tv_status).getVisibility());
        assertEquals("有效期 2015-06-01至 2015-12-01", tv(cash, R.id.tv_date).getText().toString());
        View voucher = row(lv, 1);
        assertEquals(Color.parseColor("#888888"), tv(voucher, R.id.tv_reward_type).getCurrentTextColor());
        // Row 3 is expired: its status text appears and its value turns grey.
        View expired = row(lv, 3);
        assertEquals(View.VISIBLE, tv(expired, R.id.tv_status).getVisibility());
        assertEquals("已过期", tv(expired, R.id.tv_status).getText().toString());
        assertEquals(Color.parseColor("#888888"), tv(expired, R.id.tv_reward_value).getCurrentTextColor());
        // a next page that fails is asked for again on the next scroll
        Object rewards = server.db.remove("rewards");
        MoreTests.scrollToEnd(lv);
        Robo.await(() -> ShadowToast.showedToast("网络不给力"));
        // With the data restored, the next scroll asks for the same page again.
        server.db.put("rewards", rewards);
        // scrolling to the end brings the last 4 rewards and drops the footer
        MoreTests.scrollToEnd(lv);
        // 14 entries and no footer means the first 10 plus the last 4 rewards, with no page left
        // to load.
        Robo.await(() -> lv.getAdapter().getCount() == 14 && lv.getFooterViewsCount() == 0);
        assertEquals("周年庆投资券", tv(row(lv, 11), R.id.tv_name).getText().toString());
    }

    @Test
    public void noRewardsOrLoggedOutShowTheEmptyView() throws Exception {
        MoveZoneDetailActivity loggedOut = Robolectric.buildActivity(MoveZoneDetailActivity.class).setup().get();
        Robo.await(() -> loggedOut.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        Robo.login("lisi", "lisi2024");
        MoveZoneDetailActivity none = Robolectric.buildActivity(MoveZoneDetailActivity.class).setup().get();
        Robo.await(() -> none.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        // The user without rewards gets no adapter at all, only the empty view.
        assertEquals(null, ((ListView) none.findViewById(R.id.list_view)).getAdapter());
    }
}
