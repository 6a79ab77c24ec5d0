package com.bumptech.glide;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.App;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import config.ConfigStore;
import util.PrefStore;

/**
 * The app's settings, spanned text, and what a step count comes to.
 */
public final class d {
    /** Metres a step. */
    public static final double STRIDE = 0.7;
    /** Seconds a step. */
    public static final double STEP_SECONDS = 0.6;
    /** Kilocalories a step. */
    public static final double STEP_KCAL = 0.04;

    private static ConfigStore config;
    private static Context configApp;

    private d() {
    }

    /** The settings, read once for each start of the app. */
    public static synchronized ConfigStore w() {
        if (configApp != App.instance) {
            ConfigStore store = new ConfigStore();
            try (InputStream in = App.instance.getResources().openRawResource(R.raw.config)) {
                store.load(in);
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
            config = store;
            configApp = App.instance;
        }
        return config;
    }

    /** text carrying every span over its whole length. */
    public static CharSequence N(CharSequence text, Object... spans) {
        SpannableString s = new SpannableString(text);
        for (Object span : spans) {
            s.setSpan(span, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /** Distance in km. */
    public static String y(int steps) {
        return String.format(Locale.US, "%.2f", steps * STRIDE / 1000);
    }

    /** Whole hours walked. */
    public static String D(int steps) {
        return String.valueOf((int) (steps * STEP_SECONDS / 3600));
    }

    /** Minutes past the whole hours. */
    public static String E(int steps) {
        return String.valueOf((int) (steps * STEP_SECONDS / 60 % 60));
    }

    /** Kilocalories. */
    public static String F(int steps) {
        return String.format(Locale.US, "%.1f", steps * STEP_KCAL);
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Today's stored step count; 0 once the stored day is past. */
    public static int H() {
        if (!today().equals(PrefStore.get("", "stepDay"))) {
            return 0;
        }
        return (Integer) PrefStore.get(0, "todaySteps");
    }
}
