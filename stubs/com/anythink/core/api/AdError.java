// Stand-in for the TopOn ad SDK (com.anythink): not the real SDK; an ad error, a code and a
// description.
package com.anythink.core.api;

public class AdError {
    /** The code of the stand-in's "no ad" answer. */
    public static final String CODE_NO_AD = "4001";
    public static final String DESC_NO_AD = "no ad";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ] desc:[ " + desc + " ]";
    }
}
