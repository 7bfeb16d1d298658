// Stand-in for the TopOn ad SDK (com.anythink): not the real SDK; the fallback ad source a splash
// request names, kept as given.
package com.anythink.core.api;

public abstract class ATMediationRequestInfo {
    private String adSourceId;

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }
}
