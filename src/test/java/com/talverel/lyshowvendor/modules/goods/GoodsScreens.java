/*
 * Helpers that read and drive the goods tab through its real views rather than through the
 * fragment's fields. Every reader starts from the fragment found by its class-name tag and walks
 * its view tree with all. titles, row and total lay the XRecyclerView out on a 1080 by 30000 pixel
 * area, so every bound row becomes a child, with child 0 as the header holding the total. pick
 * clicks a DropDownMenu tab label, then taps the entry in whichever ListView is visible
 * afterwards.
 */
package com.talverel.lyshowvendor.modules.goods;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.goods.fragment.GoodsListManagerFragment;
import com.talverel.lyshowvendor.modules.home.HomeActivity;
import com.talverel.lyshowvendor.widgets.DropDownMenu;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.talverel.lyshowvendor.StandInTest.click;
import static com.talverel.lyshowvendor.StandInTest.idleUntil;
import static com.talverel.lyshowvendor.StandInTest.signIn;

/** Drives the goods tab as a user does: its drop-down filters, its rows and its total. */
final class GoodsScreens {

    /** Vendor 1's goods in the seed, the oldest update first. */
    static final List<String> OLDEST_FIRST = Arrays.asList("oversize卫衣", "牛仔背带裙", "直筒牛仔裤", "休闲运动裤",
            "纯棉短袖T恤", "西装阔腿裤", "碎花连衣裙", "收腰衬衫裙", "条纹长袖T恤", "真丝衬衫", "雪纺衬衫", "工装束脚裤", "印花短袖", "针织吊带裙");

    private GoodsScreens() {
    }

    /** Vendor 1 signs in, opens home and taps the goods tab; returns once its first page shows. */
    static HomeActivity openGoodsTab() throws Exception {
        signIn("13900000000", "123456");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        click(home, R.id.rb_home_goods_manage);
        // The wait relies on a first page of ten goods, which the tests that use this helper also
        // assume.
        idleUntil(() -> titles(home).size() == 10);
        return home;
    }

    /**
     * Every helper starts from this view, so searches stay inside the goods fragment even though
     * other tabs' fragments live in the same activity.
     */
    static View root(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentByTag(GoodsListManagerFragment.class.getName()).getView();
    }

    static XRecyclerView list(HomeActivity home) {
        // Takes the first XRecyclerView in depth-first order, so the fragment is expected to hold
        // just one.
        return all(root(home), XRecyclerView.class).get(0);
    }

    /** The list laid out on a tall screen: the total's header, then every row. */
    private static XRecyclerView laidOut(HomeActivity home) {
        XRecyclerView list = list(home);
        // An exact height of 30000 px lets the layout bind every row at once, so the children are
        // the whole list and not just what a phone screen would fit. The layout is redone on each
        // call, so newly loaded rows are picked up.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(30000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        return list;
    }

    static String total(HomeActivity home) {
        return ((TextView) laidOut(home).getChildAt(0)).getText().toString();
    }

    static List<String> titles(HomeActivity home) {
        List<String> titles = new ArrayList<>();
        XRecyclerView list = laidOut(home);
        // Index 1 skips the header at child 0.
        for (int i = 1; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.tv_item_goos_list_product_name));
        }
        return titles;
    }

    static View row(HomeActivity home, String title) {
        XRecyclerView list = laidOut(home);
        for (int i = 1; i < list.getChildCount(); i++) {
            if (title.equals(text(list.getChildAt(i), R.id.tv_item_goos_list_product_name))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static TextView tab(HomeActivity home, int tab) {
        DropDownMenu menu = all(root(home), DropDownMenu.class).get(0);
        // The menu's first child holds the tab labels in order, so the tab index picks a label.
        return (TextView) ((ViewGroup) menu.getChildAt(0)).getChildAt(tab);
    }

    static String tabText(HomeActivity home, int tab) {
        return tab(home, tab).getText().toString();
    }

    /** Opens the drop-down (0 class, 1 style, 2 time order) and taps its entry, once it is listed. */
    static void pick(HomeActivity home, int tab, String entry) throws Exception {
        tab(home, tab).performClick();
        ListView popup = null;
        // The last visible ListView wins, taken to be the drop-down just opened. If none is
        // visible, popup stays null and the next line throws.
        for (ListView view : all(root(home), ListView.class)) {
            if (view.getVisibility() == View.VISIBLE) {
                popup = view;
            }
        }
        ListAdapter adapter = popup.getAdapter();
        // Entries may be filled asynchronously, so the search waits until the adapter has any.
        idleUntil(() -> adapter.getCount() > 0);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (entry.equals(adapter.getItem(i))) {
                // performItemClick needs a row view, so one is built through getView. Position and
                // id are both the index.
                popup.performItemClick(adapter.getView(i, null, popup), i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /**
     * Depth-first, with a parent before its children, so get(0) is the first match in tree order.
     */
    static <T> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
