// Stand-in for the ad SDK's loader: there is no ad service here, so no ad is ever filled.
package com.hncj.android.ad.core;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdManager {
    private AdManager() {
    }

    /** Asks for an ad of the given type in container; answers whether one was placed. */
    public static boolean load(Activity activity, ViewGroup container, int type) {
        return false;
    }
}
