/*
 * Dagger module supplying three activity-scoped list layout objects built from an Activity: a
 * horizontal LinearLayoutManager, a VirtualLayoutManager, and a DelegateAdapter tied to that same
 * scoped VirtualLayoutManager.
 */
package com.beldetro.gushi.audio_playback_record.dagger;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class VlManager {
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideHomeLayoutManager(Activity activity) {
        // With reverseLayout false, the first item sits at the start edge of the horizontal list.
        return new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
    }

    @ActivityScope
    @Provides
    static VirtualLayoutManager proideVirtualLatoutManager(Activity activity) {
        return new VirtualLayoutManager(activity);
    }

    @ActivityScope
    @Provides
    static DelegateAdapter proideDelegateAdapter(VirtualLayoutManager layoutManager) {
        return new DelegateAdapter(layoutManager);
    }
}
