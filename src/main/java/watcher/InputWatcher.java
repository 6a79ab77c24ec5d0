/*
 * Shows or hides another view as the watched text fills or empties, for index 2 only; other
 * indices do nothing.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 2: shows the clear icon while its field has text.
 */
public final class InputWatcher implements TextWatcher {
    public final View view;
    public final int index;

    public InputWatcher(View view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (index == 2) {
            // GONE frees the view's space: typing "a" shows the view, and deleting it hides the
            // view again.
            view.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
