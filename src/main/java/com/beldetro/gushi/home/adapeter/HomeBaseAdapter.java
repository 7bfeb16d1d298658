/*
 * Pager adapter that supplies one HomeFragment per category tab. getCount follows the size of the
 * category list, while getItem builds a new fragment with the fixed arguments sort=0 and id=0 for
 * every position.
 */
package com.beldetro.gushi.home.adapeter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.beldetro.gushi.home.HomeFragment;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

import java.util.List;

public class HomeBaseAdapter extends FragmentStatePagerAdapter {
    List<HomeTabSharBean.CateBean>  list;

    public HomeBaseAdapter(@NonNull FragmentManager fm, List<HomeTabSharBean.CateBean> list) {
        super(fm);
        this.list=list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this whenever it needs a fragment it does not hold, so
        // each call builds a new instance.
        HomeFragment fragment=new HomeFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("sort",0);
        bundle.putInt("id",0);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of a NullPointerException.
        return list==null?0: list.size();
    }
}
