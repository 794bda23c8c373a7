/*
 * Checks the followers screen: it pages ten at a time through the 23 seeded followers, a refresh
 * returns it to the first page, and it has an empty state and a failure state. names reads the
 * rows on screen after forcing a very tall layout, because a RecyclerView creates child views only
 * for the rows it lays out.
 */
package com.talverel.lyshowvendor.modules.workbench;

import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.StandInTest;
import com.talverel.lyshowvendor.interactor.user.UserLogoutInteractor;
import com.talverel.lyshowvendor.modules.home.HomeActivity;
import com.talverel.lyshowvendor.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WorkBenchFollowMeActivityTest extends StandInTest {

    /** The follower names the list shows, laid out tall enough to show every row. */
    private static List<String> names(WorkBenchFollowMeActivity screen) {
        XRecyclerView list = (XRecyclerView) screen.findViewById(R.id.rv_follow_me_list);
        if (list == null) {
            // The loading view stands in the list's place until the first page arrives.
            return new ArrayList<>();
        }
        // An exact measure and layout of 480 by 100000 pixels makes every loaded row a child; with
        // no layout the list has no children, and at a normal height only the first rows would.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_item_follow_me_name)).getText().toString());
        }
        return names;
    }

    /**
     * Builds the expected names in order with a two-digit number: followers(1, 3) gives 粉丝01, 粉丝02
     * and 粉丝03.
     */
    private static List<String> followers(int from, int to) {
        List<String> names = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            names.add(String.format("粉丝%02d", i));
        }
        return names;
    }

    private static WorkBenchFollowMeActivity open() {
        return Robolectric.setupActivity(WorkBenchFollowMeActivity.class);
    }

    private static String total(WorkBenchFollowMeActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_follow_me_total)).getText().toString();
    }

    @Test
    public void theFollowersListPagesUntilTheTotalAndRefreshStartsOver() throws Exception {
        signIn("13900000000", "123456");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        click(home, R.id.ll_workbench_follow_me);
        WorkBenchFollowMeActivity screen = Robolectric.buildActivity(WorkBenchFollowMeActivity.class, awaitStarted(home)).setup().get();
        // The first page holds 10 of the 23 followers the total reports.
        idleUntil(() -> names(screen).size() == 10);
        assertEquals("共 23 位粉丝", total(screen));
        assertEquals(followers(1, 10), names(screen));

        XRecyclerView list = (XRecyclerView) screen.findViewById(R.id.rv_follow_me_list);
        // Each loadMore appends the next page: 10, then 20, then the last 3 bring the list to 23.
        list.loadMore();
        idleUntil(() -> names(screen).size() == 20);
        list.loadMore();
        idleUntil(() -> names(screen).size() == 23);
        assertEquals(followers(1, 23), names(screen));
        // refresh drops the loaded pages and starts again from page one, so the next loadMore
        // brings page two, not what followed the old list.
        list.refresh();
        idleUntil(() -> names(screen).size() == 10);
        assertEquals(followers(1, 10), names(screen));
        list.loadMore();
        idleUntil(() -> names(screen).size() == 20);
        assertEquals(followers(1, 20), names(screen));
    }

    @Test
    public void aShopWithoutFollowersShowsAnEmptyListAndNoUserShowsAFailure() throws Exception {
        signIn("13900000002", "123456");
        WorkBenchFollowMeActivity empty = open();
        idleUntil(() -> "共 0 位粉丝".equals(total(empty)));
        assertEquals(0, names(empty).size());

        // No stored user: the interactor hands null, and the screen says so instead of crashing.
        new UserLogoutInteractor(new Result<>()).execute();
        // Logging out through the interactor clears the stored user, which shows as userId
        // becoming -1.
        idleUntil(() -> SharedUtil.getInt("userId", 0) == -1);
        WorkBenchFollowMeActivity none = open();
        idleUntil(() -> "获取数据失败".equals(toast()));
        // On failure the total is left empty instead of showing a count.
        assertEquals("", total(none));
    }
}
