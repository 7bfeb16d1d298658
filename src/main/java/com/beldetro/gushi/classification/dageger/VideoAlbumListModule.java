/*
 * Lets any request for VideoAlbumListContract.Model be met by the injectable VideoAlbumListModel,
 * with no hand-written provider method.
 */
package com.beldetro.gushi.classification.dageger;

import com.beldetro.gushi.classification.mvp.contract.VideoAlbumListContract;
import com.beldetro.gushi.classification.mvp.model.VideoAlbumListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoAlbumListModule {
    @Binds
    abstract VideoAlbumListContract.Model bindModel(VideoAlbumListModel model);
}
