/*
 * Binds the list details model class to its contract interface, so anything that requests
 * VideoListDetailsContract.Model receives a VideoListDetailsModel.
 */
package com.beldetro.gushi.video.dagger;

import com.beldetro.gushi.video.mvp.contract.VideoListDetailsContract;
import com.beldetro.gushi.video.mvp.model.VideoListDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoListDetailsModole {

    @Binds
    abstract VideoListDetailsContract.Model bindModel(VideoListDetailsModel model);
}
