package util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * Shows why a permission is asked for, while the system prompt is up; the caller dismisses it.
     */
    public static AlertDialog showPermissionDesc(Activity activity, String title, String text) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(text).create();
        dialog.show();
        return dialog;
    }
}
