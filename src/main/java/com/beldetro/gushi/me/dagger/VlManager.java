/*
 * Supplies RecyclerView layout managers and a DelegateAdapter built from the bound Activity. Each
 * is scoped, so one instance is kept per component.
 */
package com.beldetro.gushi.me.dagger;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class VlManager{
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideHomeLayoutManager(Activity activity){
        // Lays items out in a horizontal row in normal order; false turns off reverse layout.
        return new LinearLayoutManager(activity,RecyclerView.HORIZONTAL,false);
    }
    @ActivityScope
    @Provides
    static VirtualLayoutManager proideVirtualLatoutManager(Activity activity){
        return  new VirtualLayoutManager(activity);
    }
    @ActivityScope
    @Provides
    static DelegateAdapter proideDelegateAdapter(VirtualLayoutManager layoutManager){
        return  new DelegateAdapter(layoutManager);
    }
}
