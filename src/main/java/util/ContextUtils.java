package util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.dalbenix.nhealthywalk.App;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** dp to px at the app's density. */
    public static int dp2px(int dp) {
        return (int) (dp * App.instance.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Whether the permission is granted. */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
