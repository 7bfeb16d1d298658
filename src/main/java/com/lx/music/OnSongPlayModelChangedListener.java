/*
 * Callback carrying the new play mode value.
 */
package com.lx.music;

public interface OnSongPlayModelChangedListener {

    void onSongPlayModel(int model);

}
