/*
 * Handles the agree button of the privacy dialog: index picks which of the three untyped slots
 * hold the binding, the dialog and the callback, and each case casts them to those types.
 */
package actions;

import android.view.View;
import android.widget.Toast;

import app.privacy.PrivacyDialog;
import callbacks.Callback;
import com.dalbenix.nhealthywalk.databinding.LayoutPrivacyActionStrictBinding;

/**
 * Agree on the privacy dialog. 1: strict mode, only with the checkbox ticked; 2: default mode.
 */
public final class ClickAction implements View.OnClickListener {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickAction(int index, Object first, Object second, Object third) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 1 or 2 ignores the click.
        switch (index) {
            case 1:
                // Unticked, a short toast asks the user to read and tick the terms; the dialog
                // stays open and the callback does not run.
                if (!((LayoutPrivacyActionStrictBinding) first).checkbox.isChecked()) {
                    Toast.makeText(view.getContext(), "请先阅读并勾选协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((PrivacyDialog) second).dialog.dismiss();
                ((Callback) third).call();
                break;
            // Here second is the callback and third the dialog, the reverse of case 1; a slot of
            // the wrong type throws ClassCastException.
            case 2:
                ((PrivacyDialog) third).dialog.dismiss();
                ((Callback) second).call();
                break;
            default:
                break;
        }
    }
}
