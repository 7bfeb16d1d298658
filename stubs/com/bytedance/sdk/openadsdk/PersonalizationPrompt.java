// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): not the real SDK; the "why am I
// seeing this ad" entry of a dislike dialog (a label and a page address).
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
    private final String name;
    private final String url;

    public PersonalizationPrompt(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
