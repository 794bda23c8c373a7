/*
 * Checks the workbench on HomeActivity for the vendor of 13900000000. It covers the counters and
 * the thirty-day visitor chart, the links from the counters into the trade manager's tabs, sharing
 * and the shop page, and what happens when the server no longer accepts the stored token. home
 * signs in and waits for the shop name to appear, which marks the index as loaded, before any view
 * is read. The expected figures come from the seed data, as the inline comments sum up.
 */
package com.talverel.lyshowvendor.modules.workbench;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.StandInTest;
import com.talverel.lyshowvendor.data.net.api.ApiManager;
import com.talverel.lyshowvendor.modules.common.activity.WebViewActivity;
import com.talverel.lyshowvendor.modules.home.HomeActivity;
import com.talverel.lyshowvendor.modules.trade.activity.TradeManagerActivity;
import com.talverel.lyshowvendor.modules.user.LoginActivity;
import com.talverel.lyshowvendor.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyWorkbenchFragmentTest extends StandInTest {

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Home as the vendor of the seed sees it, once the index has arrived. */
    private HomeActivity home() throws Exception {
        signIn("13900000000", "123456");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        idleUntil(() -> "小丽服饰".equals(text(home, R.id.tv_workbench_name)));
        return home;
    }

    /**
     * Formats today minus the given days as month-day, the form of the chart's axis labels; it is
     * computed at run time, so the test holds on any date.
     */
    private static String daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("MM-dd").format(day.getTime());
    }

    @Test
    public void theDashboardShowsTheShopItsCountsAndThirtyDaysOfVisitors() throws Exception {
        HomeActivity home = home();
        assertEquals("广东省 广州市", text(home, R.id.tv_workbench_address));
        // Seed orders of vendor 1: 3 waiting for delivery, 3 for payment, 2 for receipt;
        // sales = the orders paid for (waiting for delivery, for receipt, complete).
        assertEquals("3", text(home, R.id.tv_workbench_deliver_count));
        assertEquals("3", text(home, R.id.tv_workbench_pay_count));
        assertEquals("2", text(home, R.id.tv_workbench_receipt_count));
        assertEquals("￥2768.00", text(home, R.id.tv_workbench_sales_amount));
        assertEquals("23", text(home, R.id.tv_workbench_subscribe_count));
        // Seed visits of vendor 1 today and 1, 3, 10, 29 days ago; those 30 and 45 days ago are older.
        assertEquals("21", text(home, R.id.tv_workbench_visitor_count));

        LineChartView chart = (LineChartView) home.findViewById(R.id.line_chart_workbench_visitor);
        // The chart fills after the counters, so the test waits until the line has its thirty
        // points.
        idleUntil(() -> chart.getLineChartData().getLines().get(0).getValues().size() == 30);
        LineChartData data = chart.getLineChartData();
        List<PointValue> points = data.getLines().get(0).getValues();
        List<AxisValue> days = data.getAxisXBottom().getValues();
        // Axis index 0 is the oldest day, 29 days ago, and index 29 is today.
        assertEquals(daysAgo(29), new String(days.get(0).getLabelAsChars()));
        assertEquals(daysAgo(0), new String(days.get(29).getLabelAsChars()));
        // Index i holds the visits of 29 - i days ago, so today is index 29, one day ago 28, three
        // days ago 26, ten days ago 19 and 29 days ago 0, with every other day at zero. The sum
        // 5+3+7+2+4 = 21 matches the visitor count above.
        int[] expected = new int[30];
        expected[29] = 5;
        expected[28] = 3;
        expected[26] = 7;
        expected[19] = 2;
        expected[0] = 4;
        for (int i = 0; i < 30; i++) {
            // The message names the day's axis value, and a delta of 0 demands exact counts.
            assertEquals("day " + days.get(i).getValue(), expected[i], points.get(i).getY(), 0);
        }
    }

    @Test
    public void theOrderCountersAndTheTradeManagerOpenTheirTabs() throws Exception {
        HomeActivity home = home();
        // Views and tabs pair up by index: waiting for delivery opens tab 1, waiting for payment
        // tab 2, waiting for receipt tab 3, and the trade manager entry tab 0.
        int[] ids = {R.id.ll_workbench_wait_deliver, R.id.ll_workbench_wait_pay, R.id.ll_workbench_wait_receive,
                R.id.tv_workbench_trade_manager};
        int[] tabs = {1, 2, 3, 0};
        Intent next = null;
        for (int i = 0; i < ids.length; i++) {
            click(home, ids[i]);
            next = awaitStarted(home);
            assertEquals(TradeManagerActivity.class.getName(), next.getComponent().getClassName());
            // The default of -1 makes a missing PAGE_INDEX extra fail rather than match tab 0.
            assertEquals(tabs[i], next.getIntExtra(TradeManagerActivity.PAGE_INDEX, -1));
        }
        // Opening the started screen for real checks that its index selects the tab labelled for
        // orders waiting for receipt.
        click(home, R.id.ll_workbench_wait_receive);
        TradeManagerActivity trade = Robolectric.buildActivity(TradeManagerActivity.class, awaitStarted(home)).setup().get();
        TabLayout tabLayout = (TabLayout) trade.findViewById(R.id.tab_trade_manager);
        assertEquals("待收货", tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString());
    }

    @Test
    public void shareSendsTheShopLinkAndTheShopEntryOpensItsPage() throws Exception {
        HomeActivity home = home();
        click(home, R.id.btn_workbench_share);
        Intent chooser = awaitStarted(home);
        // Sharing goes through a system chooser, and the real share intent is nested in its
        // EXTRA_INTENT, with the shop name, city and shop link on separate lines.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("小丽服饰\n广州市\nhttps://shop.example/brand_detail?userId=1", share.getStringExtra(Intent.EXTRA_TEXT));

        click(home, R.id.tv_workbench_my_shop);
        Intent web = awaitStarted(home);
        // The shop entry opens the same link as the share text, in the app's web screen.
        assertEquals("https://shop.example/brand_detail?userId=1", web.getStringExtra("url"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("我的店铺", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void aTokenTheServerNoLongerKnowsClosesEveryScreenAndOpensLogin() throws Exception {
        signIn("13900000000", "123456");
        // Logged out elsewhere: the server forgets the token the app still holds.
        assertEquals(1, new ApiManager().getUserApi().userLogout().getResult());
        // Home's first request then meets a rejected token: it starts login, finishes itself, and
        // clears both the login flag and the stored token.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Intent login = awaitStarted(home);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // The defaults true and "x" make these asserts fail if the keys were only absent rather
        // than reset.
        assertFalse(SharedUtil.getBoolean("isLogin", true));
        assertEquals("", SharedUtil.getString("userToken", "x"));
    }
}
