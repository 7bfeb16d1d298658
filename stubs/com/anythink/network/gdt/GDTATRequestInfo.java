// Stand-in for the TopOn ad SDK (com.anythink): not the real SDK; a GDT splash source (app id and
// unit id), kept as given.
package com.anythink.network.gdt;

import com.anythink.core.api.ATMediationRequestInfo;

public class GDTATRequestInfo extends ATMediationRequestInfo {
    private final String appId;
    private final String unitId;

    public GDTATRequestInfo(String appId, String unitId) {
        this.appId = appId;
        this.unitId = unitId;
    }
}
