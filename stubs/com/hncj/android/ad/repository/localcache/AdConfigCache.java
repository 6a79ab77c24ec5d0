// Stand-in for the ad SDK's config cache: holds the business id that the app hands it at start.
package com.hncj.android.ad.repository.localcache;

public final class AdConfigCache {
    public static final AdConfigCache INSTANCE = new AdConfigCache();

    private String businessId = "";

    private AdConfigCache() {
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}
