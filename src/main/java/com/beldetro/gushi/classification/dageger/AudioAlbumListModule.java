/*
 * Makes Dagger supply an AudioAlbumListModel wherever an AudioAlbumListContract.Model is
 * requested.
 */
package com.beldetro.gushi.classification.dageger;

import com.beldetro.gushi.classification.mvp.contract.AudioAlbumListContract;
import com.beldetro.gushi.classification.mvp.model.AudioAlbumListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AudioAlbumListModule {
    @Binds
    abstract AudioAlbumListContract.Model bindModel(AudioAlbumListModel audioAlbumListModel);
}
