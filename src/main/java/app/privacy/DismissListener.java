/*
 * For index 0 or 2, closes the privacy dialog and then runs the callback; any other index ignores
 * the click.
 */
package app.privacy;

import android.view.View;

import callbacks.Callback;

/**
 * Disagree in either mode (index 0 strict, 2 default): closes the dialog, then answers.
 */
public final class DismissListener implements View.OnClickListener {
    public final PrivacyDialog privacyDialog;
    public final Callback callback;
    public final int index;

    public DismissListener(PrivacyDialog privacyDialog, Callback callback, int index) {
        this.privacyDialog = privacyDialog;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
            case 2:
                // Dismissing first means the callback runs with the dialog already closed.
                privacyDialog.dialog.dismiss();
                callback.call();
                break;
            default:
                break;
        }
    }
}
