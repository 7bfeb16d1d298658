/*
 * Feeds a ViewPager with fragments taken from a list owned by the caller, plus optional titles.
 * Page count and each page are read straight from that list, so changes to it must be followed by
 * the usual adapter notification.
 */
package com.lx.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class AdapterViewPager extends FragmentStatePagerAdapter {

    private List<Fragment>   mList;
    private CharSequence[] mTitles;

    public AdapterViewPager(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    public AdapterViewPager(FragmentManager fm, List<Fragment> list, CharSequence[] titles) {
        super(fm);
        mList = list;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title is returned only when an array was given and has an entry for this position. For
        // example, 2 titles for 3 pages makes page 2 fall back to the superclass title.
        if (mTitles != null && position < mTitles.length)
            return mTitles[position];
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

}
