/*
 * Dagger module that builds activity-scoped layout objects from the injected Activity: a
 * horizontal LinearLayoutManager and a VirtualLayoutManager, plus a DelegateAdapter bound to that
 * same VirtualLayoutManager.
 */
package com.beldetro.gushi.home.dageger;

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
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideHomeLayoutManager(Activity activity){
        // Horizontal, with reverseLayout set to false, so items are laid out from the start edge.
        return new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false);
    }

    @ActivityScope
    @Provides
    static VirtualLayoutManager proideVirtualLatoutManager(Activity activity){
        return new VirtualLayoutManager(activity);
    }

    @ActivityScope
    @Provides
    static DelegateAdapter proideDelegateAdapter(VirtualLayoutManager  manager){
        return new DelegateAdapter(manager);
    }
}
