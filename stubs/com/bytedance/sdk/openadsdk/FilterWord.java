// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): not the real SDK; one reason a user
// can pick when disliking an ad.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    private final String id;
    private final String name;

    public FilterWord(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
