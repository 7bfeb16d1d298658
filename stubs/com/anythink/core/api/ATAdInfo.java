// Stand-in for the TopOn ad SDK (com.anythink): not the real SDK; the description of a shown ad
// (never handed out here, since no ad is served).
package com.anythink.core.api;

public class ATAdInfo {
}
