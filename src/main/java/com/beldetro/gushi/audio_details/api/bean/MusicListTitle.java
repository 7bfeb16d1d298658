/*
 * Holds a sort-direction flag that starts true and an album id that starts non-null.
 */
package com.beldetro.gushi.audio_details.api.bean;

public class MusicListTitle {
    public boolean isDescSort = true;
    public String albumId = "";
}
