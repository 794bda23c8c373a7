/*
 * Builds the six tabs of the order screen, each page a TradeListFragment for one order-status
 * code. Each title is both the tab label and the key into a map that gives the status code passed
 * to the fragment, so tab order follows the titles array.
 */
package com.talverel.lyshowvendor.modules.trade.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talverel.lyshowvendor.modules.trade.fragment.TradeListFragment;

import java.util.HashMap;

public class TradeManagerFragmentPagerAdapter extends FragmentPagerAdapter{

    private String [] titles =  {"全部","待发货","待付款","待收货","完成","已取消"};
    /**
     * Maps each title to its status code. The codes are 0, 1, 2, 3, 5 and 6, so code 4 has no tab.
     */
    private final HashMap<String,Integer> types = new HashMap<>();

    public TradeManagerFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        types.put(titles[0],0);
        types.put(titles[1],1);
        types.put(titles[2],2);
        types.put(titles[3],3);
        types.put(titles[4],5);
        types.put(titles[5],6);
    }

    @Override
    public Fragment getItem(int position) {
        // The position picks a title and the title picks the code. For example, position 4 is
        // "完成", which looks up 5, so newInstance(5) is called.
        String title = titles[position];
        return TradeListFragment.newInstance(types.get(title));
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
