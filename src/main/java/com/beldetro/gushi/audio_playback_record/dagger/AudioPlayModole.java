/*
 * Binds the contract Model interface to AudioPlaybackRecordModel, so requests for the interface
 * get that concrete model without a hand-written provider method.
 */
package com.beldetro.gushi.audio_playback_record.dagger;

import com.beldetro.gushi.audio_playback_record.mvp.contract.AudioPlaybackRecordContract;
import com.beldetro.gushi.audio_playback_record.mvp.model.AudioPlaybackRecordModel;

import dagger.Binds;

@dagger.Module
public abstract class AudioPlayModole {

    @Binds
    abstract AudioPlaybackRecordContract.Model bindModel(AudioPlaybackRecordModel model);

}
