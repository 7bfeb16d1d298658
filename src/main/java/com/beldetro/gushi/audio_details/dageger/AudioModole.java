/*
 * Dagger module mapping AudioDetailsContract.Model to AudioDetailsModel through @Binds, so its
 * components get the concrete model wherever the contract type is asked for.
 */
package com.beldetro.gushi.audio_details.dageger;

import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;
import com.beldetro.gushi.audio_details.mvp.model.AudioDetailsModel;

import dagger.Binds;

@dagger.Module
public abstract class AudioModole {

    @Binds
    abstract AudioDetailsContract.Model bindModel(AudioDetailsModel model);
}
