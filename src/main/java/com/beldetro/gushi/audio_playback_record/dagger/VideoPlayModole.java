/*
 * Maps the video contract's Model interface onto VideoPlaybackRecordModel, so the presenter can
 * depend on the interface while Dagger supplies that class.
 */
package com.beldetro.gushi.audio_playback_record.dagger;

import com.beldetro.gushi.audio_playback_record.mvp.contract.VideoPlaybackRecordContract;
import com.beldetro.gushi.audio_playback_record.mvp.model.VideoPlaybackRecordModel;

import dagger.Binds;

@dagger.Module
public abstract class VideoPlayModole {

    @Binds
    abstract VideoPlaybackRecordContract.Model bindModel(VideoPlaybackRecordModel model);

}
