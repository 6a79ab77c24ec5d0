/*
 * Reads the flowEnabled switch and holds a lazily built ConfigSource.
 */
package app.mood;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import m3.ConfigSource;

public final class AppConfigHolder {
    /**
     * Built once, on first access, even when threads race.
     */
    public static final Lazy configLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConfigSource::new);

    private AppConfigHolder() {
    }

    /** The "flowEnabled" setting; false when unset. */
    public static boolean isEnabled() {
        // Only "true", in any letter case, gives true.
        return Boolean.parseBoolean(com.bumptech.glide.d.w().getProperty("flowEnabled", "false"));
    }
}
