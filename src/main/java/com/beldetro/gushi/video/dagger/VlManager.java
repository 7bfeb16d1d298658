/*
 * Supplies layout objects for a RecyclerView from the activity in the graph. The DelegateAdapter
 * is built on the VirtualLayoutManager from this same module.
 */
package com.beldetro.gushi.video.dagger;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class VlManager {

    /**
     * Horizontal, non-reversed list layout, created once per activity scope.
     */
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideHomeLayoutManager(Activity  act){
        return new LinearLayoutManager(act,LinearLayoutManager.HORIZONTAL,false);
    }

    @ActivityScope
    @Provides
    static VirtualLayoutManager proideVirtualLatoutManager(Activity act){
        return new VirtualLayoutManager(act);
    }

    /**
     * Because the layout manager is activity-scoped, the adapter and the layout manager in one
     * component share one VirtualLayoutManager.
     */
    @ActivityScope
    @Provides
    static DelegateAdapter proideDelegateAdapter(VirtualLayoutManager layoutManager){
        return new DelegateAdapter(layoutManager);
    }
}
