/*
 * Robolectric tests of the goods tab's list, driven only through the GoodsScreens helpers. Each
 * test opens the tab as vendor 1, acts on the drop-down filters or on the list, then waits for the
 * reload before it reads the row titles and the header total. Expected titles come from
 * OLDEST_FIRST, so a first page is its first ten entries and loading more brings the last four.
 * The empty view is found by its text and checked with isShown, so it only counts as visible when
 * it and its ancestors are.
 */
package com.talverel.lyshowvendor.modules.goods;

import android.widget.TextView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.StandInTest;
import com.talverel.lyshowvendor.entity.GoodsListEntity;
import com.talverel.lyshowvendor.modules.goods.fragment.GoodsListManagerFragment;
import com.talverel.lyshowvendor.modules.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.OLDEST_FIRST;
import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.all;
import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.list;
import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.openGoodsTab;
import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.pick;
import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.root;
import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.row;
import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.tabText;
import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.text;
import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.titles;
import static com.talverel.lyshowvendor.modules.goods.GoodsScreens.total;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GoodsListManagerFragmentTest extends StandInTest {

    /**
     * Scans every TextView under the fragment's root for the empty-list text and reports whether
     * the first match is shown. A layout without that text fails the test instead of returning
     * false, so a changed label cannot make an assertFalse pass unnoticed.
     */
    private static boolean noGoodsShown(HomeActivity home) {
        for (TextView view : all(root(home), TextView.class)) {
            if ("暂无商品".contentEquals(view.getText())) {
                return view.isShown();
            }
        }
        throw new AssertionError("no empty view");
    }

    @Test
    public void theGoodsTabShowsTheTotalAndAPageThenLoadsMoreAndRefreshes() throws Exception {
        HomeActivity home = openGoodsTab();
        // The header reports fourteen goods while only ten rows are bound, because the first page
        // holds ten.
        assertEquals("共有14件商品", total(home));
        assertEquals(OLDEST_FIRST.subList(0, 10), titles(home));
        assertEquals("￥169.00", text(row(home, "oversize卫衣"), R.id.tv_item_goos_list_product_price));
        assertEquals("库存：55件", text(row(home, "oversize卫衣"), R.id.tv_item_goos_list_product_inventory));
        assertFalse(noGoodsShown(home));

        // Waiting on the row count rather than a fixed delay covers the asynchronous fetch. 10 + 4
        // = 14 rows means the second page held the rest, in the same order.
        list(home).loadMore();
        idleUntil(() -> titles(home).size() == 14);
        assertEquals(OLDEST_FIRST, titles(home));

        // Refresh drops the appended page and reloads the first, so the count falls back from 14
        // to 10.
        list(home).refresh();
        idleUntil(() -> titles(home).size() == 10);
        assertEquals(OLDEST_FIRST.subList(0, 10), titles(home));
    }

    @Test
    public void theClassAndStyleFiltersReloadTheListAndNoMatchShowsTheEmptyView() throws Exception {
        HomeActivity home = openGoodsTab();
        // Tab 0 is the class filter. Waiting on the header total ties the check to the reloaded
        // result rather than to the old rows.
        pick(home, 0, "连衣裙");
        idleUntil(() -> total(home).equals("共有4件商品"));
        assertEquals(Arrays.asList("牛仔背带裙", "碎花连衣裙", "收腰衬衫裙", "针织吊带裙"), titles(home));
        assertEquals("连衣裙", tabText(home, 0));

        // The other vendor has a 街头 dress; vendor 1 has none.
        pick(home, 1, "街头");
        // A zero total hides the list as well as showing the empty view, and both are checked
        // below.
        idleUntil(() -> total(home).equals("共有0件商品"));
        assertTrue(noGoodsShown(home));
        assertFalse(list(home).isShown());
        assertEquals("街头", tabText(home, 1));

        // Resetting the class keeps the style filter, so the three goods that match the style
        // alone come back, and the tab label returns to its default caption instead of the picked
        // entry.
        pick(home, 0, "不限");
        idleUntil(() -> total(home).equals("共有3件商品"));
        assertEquals(Arrays.asList("oversize卫衣", "工装束脚裤", "印花短袖"), titles(home));
        assertTrue(list(home).isShown());
        assertFalse(noGoodsShown(home));
        assertEquals("全部分类", tabText(home, 0));
    }

    @Test
    public void theSameListGivenAgainWithMoreGoodsShowsThemAll() throws Exception {
        HomeActivity home = openGoodsTab();
        // The fragment is found under its class name as tag, the same lookup that
        // GoodsScreens.root uses.
        GoodsListManagerFragment fragment = (GoodsListManagerFragment) home.getSupportFragmentManager()
                .findFragmentByTag(GoodsListManagerFragment.class.getName());
        List<GoodsListEntity.GoodsEntity> goods = new ArrayList<>();
        for (String title : Arrays.asList("牛仔背带裙", "针织吊带裙")) {
            GoodsListEntity.GoodsEntity entity = new GoodsListEntity.GoodsEntity();
            entity.setTitle(title);
            goods.add(entity);
            // setGoodList is called inside the loop with the same growing list, first holding one
            // entry and then two. The asserts check that the second call shows both rows and that
            // the caller's list still has exactly two entries.
            fragment.setGoodList(goods);
        }
        assertEquals(Arrays.asList("牛仔背带裙", "针织吊带裙"), titles(home));
        assertEquals(2, goods.size());
        assertFalse(noGoodsShown(home));
    }

    @Test
    public void theTimeOrderChoiceReordersTheListAndLaterLoadsKeepIt() throws Exception {
        HomeActivity home = openGoodsTab();
        // The descending order is expected to be exactly OLDEST_FIRST reversed.
        List<String> newestFirst = new ArrayList<>(OLDEST_FIRST);
        Collections.reverse(newestFirst);

        // Tab 2 is the time order. Waiting until the newest item leads confirms the reload before
        // the first page of ten is compared.
        pick(home, 2, "时间倒序");
        idleUntil(() -> titles(home).get(0).equals("针织吊带裙"));
        assertEquals(newestFirst.subList(0, 10), titles(home));
        assertEquals("时间倒序", tabText(home, 2));
        // A later page keeps the chosen order, so after loading more all fourteen appear newest
        // first.
        list(home).loadMore();
        idleUntil(() -> titles(home).size() == 14);
        assertEquals(newestFirst, titles(home));

        // Changing the class keeps the descending order, so the four goods of that class come
        // newest first.
        pick(home, 0, "裤装");
        idleUntil(() -> total(home).equals("共有4件商品"));
        assertEquals(Arrays.asList("工装束脚裤", "西装阔腿裤", "休闲运动裤", "直筒牛仔裤"), titles(home));

        // Switching back to ascending reverses those same four under the unchanged class filter.
        pick(home, 2, "时间顺序");
        idleUntil(() -> titles(home).get(0).equals("直筒牛仔裤"));
        assertEquals(Arrays.asList("直筒牛仔裤", "休闲运动裤", "西装阔腿裤", "工装束脚裤"), titles(home));
    }
}
