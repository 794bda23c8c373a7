/*
 * Supplies three money-detail list pages to a view pager, one per title, and builds each page from
 * a numeric type looked up by its title.
 */
package com.talverel.lyshowvendor.modules.myaccount.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talverel.lyshowvendor.modules.myaccount.fragment.MoneyDetailsListFragment;

import java.util.HashMap;

public class MyAccountFinancialDetailsFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Titles set the page order and count, and the constructor maps them to types 1, 2 and 3.
     * Titles must stay distinct, or their map entries would overwrite each other.
     */
    private String[] titles = new String[]{ "全部", "收入", "支出" };
    private final HashMap<String, Integer> types = new HashMap<>();

    public MyAccountFinancialDetailsFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        types.put(titles[0], 1);
        types.put(titles[1], 2);
        types.put(titles[2], 3);
    }
    @Override
    public Fragment getItem(int position) {
        // For example, position 2 takes the third title and passes type 3. A position outside 0 to
        // 2 throws ArrayIndexOutOfBoundsException.
        String key = titles[position];
        return MoneyDetailsListFragment.newInstance(types.get(key));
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
