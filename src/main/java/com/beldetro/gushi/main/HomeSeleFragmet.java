/*
 * Supplies a ViewPager with one page per BaseFragment in the caller's list, in list order; the
 * pager reads getCount and then asks getItem for positions within that count.
 */
package com.beldetro.gushi.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lx.base.BaseFragment;

import java.util.List;

public class HomeSeleFragmet extends FragmentStatePagerAdapter {

    List<BaseFragment> list;

    public HomeSeleFragmet(@NonNull FragmentManager fm, int behavior, List<BaseFragment> list) {
        super(fm, behavior);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages instead of throwing, so an empty pager can be built
        // before any fragments exist.
        return list == null ? 0 : list.size();
    }
}
