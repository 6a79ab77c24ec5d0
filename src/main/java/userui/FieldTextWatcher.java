/*
 * Keeps the phone login's view model in step with its fields: after each edit, the trimmed text
 * goes into phone or code, the two values ClickListener sends.
 */
package userui;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment;

/**
 * Hands a field of the phone login to its view model. 0: the phone; 1: the code.
 */
public final class FieldTextWatcher implements TextWatcher {
    public final PhoneLoginFragment fragment;
    public final int index;

    public FieldTextWatcher(PhoneLoginFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (index) {
            case 0:
                // Trimming means a field of only spaces is stored empty, which missing then
                // reports.
                fragment.getViewModel().phone = s.toString().trim();
                break;
            case 1:
                fragment.getViewModel().code = s.toString().trim();
                break;
            default:
                break;
        }
    }
}
