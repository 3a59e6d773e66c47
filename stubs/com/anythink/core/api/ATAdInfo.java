// Stand-in for the ad network SDK (com.anythink, not served here): a plain placeholder, not the SDK.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo(" + placementId + ")";
    }
}
