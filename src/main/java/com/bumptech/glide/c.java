package com.bumptech.glide;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import g9.LazyKt;

public final class c {
    private c() {
    }

    /** dp to px at the app's density. */
    public static int l(int dp) {
        return (int) (dp * LazyKt.app().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Whether the permission is granted. */
    public static boolean q(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
