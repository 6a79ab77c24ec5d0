/*
 * Publishes the application object statically and hands the configured businessId to the ad cache.
 */
package com.dalbenix.nhealthywalk;

import android.app.Application;

import com.hncj.android.ad.repository.localcache.AdConfigCache;

public final class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before d.w(), which reads resources through App.instance.
        instance = this;
        AdConfigCache.INSTANCE.setBusinessId(com.bumptech.glide.d.w().getProperty("businessId", ""));
    }
}
