/*
 * Handles the phone login screen's buttons by index, using the phone and code that
 * FieldTextWatcher has already put in the LoginViewModel. Each send or login first goes through
 * LoginClickListener.missing, which toasts the first gap and makes the click return.
 */
package userui;

import android.view.View;
import android.widget.Toast;

import com.dalbenix.nhealthywalk.ui.user.LoginViewModel;
import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment;

/**
 * Phone login. 0: back; 1: send the code; 2: log in (LoginCollector shows the answer).
 */
public final class ClickListener implements View.OnClickListener {
    public final PhoneLoginFragment fragment;
    public final int index;

    public ClickListener(PhoneLoginFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        LoginViewModel viewModel = fragment.getViewModel();
        switch (index) {
            case 0:
                fragment.requireActivity().finish();
                break;
            case 1:
                // Passing agreed as true leaves only the phone checked here; the null code is
                // skipped.
                if (LoginClickListener.missing(view, viewModel.phone, null, true)) {
                    return;
                }
                // The sent toast follows the call at once rather than waiting on any result.
                viewModel.sendCode(viewModel.phone);
                Toast.makeText(view.getContext(), "验证码已发送", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                if (LoginClickListener.missing(view, viewModel.phone, viewModel.code, true)) {
                    return;
                }
                viewModel.login(viewModel.phone, viewModel.code);
                break;
            default:
                break;
        }
    }
}
