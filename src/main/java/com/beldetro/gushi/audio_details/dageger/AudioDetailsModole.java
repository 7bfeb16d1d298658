/*
 * Dagger module that makes any request for AudioDetailsContract.Model resolve to
 * AudioDetailsModel, with @Binds instead of a provider method.
 */
package com.beldetro.gushi.audio_details.dageger;

import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;
import com.beldetro.gushi.audio_details.mvp.model.AudioDetailsModel;

import dagger.Binds;

@dagger.Module
public abstract class AudioDetailsModole {

    @Binds
    abstract AudioDetailsContract.Model bindModel(AudioDetailsModel model);
}
