package com.pritetor.comapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The home page header's pages (HomeCategoryFragment, HomeWareRankFragment, HomeFormFrament, in
 * that order) for its ViewPager, with the titles its TabLayout shows.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"仓库分类", "品种榜单", "成交统计"};
    private List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
