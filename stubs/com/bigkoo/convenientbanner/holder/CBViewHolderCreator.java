/*
 * Replacement for ConvenientBanner (com.bigkoo.convenientbanner), written for this project from its
 * callers; not the library's code.
 */
package com.bigkoo.convenientbanner.holder;

/** Makes a new page holder for each page the banner shows. */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
