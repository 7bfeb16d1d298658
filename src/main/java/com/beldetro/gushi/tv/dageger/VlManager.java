/*
 * Dagger module that supplies an activity's list layout objects: a horizontal LinearLayoutManager
 * and a VirtualLayoutManager, both built on the injected Activity, plus a DelegateAdapter built on
 * that same scoped VirtualLayoutManager instance.
 */
package com.beldetro.gushi.tv.dageger;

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
        // reverseLayout is false, so item 0 sits at the start edge and items run forward from
        // there.
        return new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false);
    }

    @ActivityScope
    @Provides
     static VirtualLayoutManager proideVirtualLatoutManager(Activity activity){
        return new VirtualLayoutManager(activity);
    }

    @ActivityScope
    @Provides
    static DelegateAdapter proideDelegateAdapter(VirtualLayoutManager layoutManager){
        return new DelegateAdapter(layoutManager);
    }
}
