/*
 * Binds VideoModel as the implementation whenever the graph needs VideoContract.Model.
 */
package com.beldetro.gushi.video.dagger;

import com.beldetro.gushi.video.mvp.contract.VideoContract;
import com.beldetro.gushi.video.mvp.model.VideoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoModole {

    @Binds
    abstract VideoContract.Model bindModel (VideoModel model);
}
