/*
 * Replacement for ConvenientBanner (com.bigkoo.convenientbanner), written for this project from its
 * callers; not the library's code.
 */
package com.bigkoo.convenientbanner.listener;

/** A tap on banner page position (an index into the banner's data). */
public interface OnItemClickListener {
    void onItemClick(int position);
}
