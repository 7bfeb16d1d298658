// Stand-in for the TopOn ad SDK (com.anythink): not the real SDK; the keys of a request's local
// extras.
package com.anythink.core.api;

public class ATAdConst {

    public static class KEY {
        /** The ad view's width in pixels. */
        public static final String AD_WIDTH = "key_width";
        /** The ad view's height in pixels. */
        public static final String AD_HEIGHT = "key_height";
    }
}
