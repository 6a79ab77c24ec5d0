package m3;

import region.RegionCodeProvider;

/**
 * The region code from the app's settings.
 */
public final class ConfigSource implements RegionCodeProvider {
    @Override
    public final String getRegionCode() {
        return com.bumptech.glide.d.w().getProperty("regionCode", "");
    }
}
