/*
 * Feeds a two-page pager of message lists, pairing each page with a fixed tab title; the page
 * count comes from the titles array, so getItem and titles must stay in step.
 */
package com.talverel.lyshowvendor.modules.myaccount.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talverel.lyshowvendor.modules.myaccount.fragment.MyAccountMyMessageSystemFragment;
import com.talverel.lyshowvendor.modules.myaccount.fragment.MyAccountMyMessageTradeFragment;

/**
 * Two tabs: system messages at position 0 and trade messages at position 1.
 */
public class MyMessageFragmentPagerAdapter extends FragmentPagerAdapter {
    private String[] titles = new String[]{ "系统消息", "交易消息" };

    public MyMessageFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the trade fragment; FragmentPagerAdapter calls getItem
        // only when the fragment for that position is not already held by the manager.
        if (position == 0) {
            return new MyAccountMyMessageSystemFragment();
        }
        return new MyAccountMyMessageTradeFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 and 1 throw ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
