/*
 * Replacement for BannerViewPager (com.zhpan.bannerview), written for this project from its
 * callers; not the library's code.
 */
package com.zhpan.bannerview.holder;

/** Makes a new holder for each page the banner shows. */
public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
