/*
 * Handles the combined login screen by index, reading phone, code and the agreement box from the
 * binding on every click. missing, which ClickListener also uses, gates each action. Both login
 * paths end in one shared step that toasts the returned LoginState and closes the screen on
 * success, while back, clearing and sending a code return early.
 */
package userui;

import android.view.View;
import android.widget.Toast;

import com.dalbenix.nhealthywalk.databinding.FragmentPhoneAndWechatLoginBinding;
import com.dalbenix.nhealthywalk.ui.user.LoginViewModel;
import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment;

/**
 * Phone and WeChat login. 0: back; 1: WeChat; 2: clear the phone; 3: get a code; 4: log in.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final PhoneAndWechatLoginFragment fragment;
    public final int index;

    public LoginClickListener(PhoneAndWechatLoginFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    /** Tells the user the first thing missing: the phone, the code (each when asked), the ticked agreement. */
    static boolean missing(View view, String phone, String code, boolean agreed) {
        // Checks stop at the first hit, in the order phone, code, agreement, and a null skips its
        // check: missing(view, null, null, false) gives the agreement message, and missing(view,
        // "", "", false) gives only the phone one.
        String message = phone != null && phone.isEmpty() ? "请输入手机号"
                : code != null && code.isEmpty() ? "请输入验证码" : agreed ? null : "请先阅读并勾选协议";
        if (message != null) {
            Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        }
        return message != null;
    }

    @Override
    public final void onClick(View view) {
        FragmentPhoneAndWechatLoginBinding binding = PhoneAndWechatLoginFragment.bindingOf(fragment);
        LoginViewModel viewModel = fragment.getViewModel();
        // Both fields are trimmed, so spaces alone count as empty in missing.
        String phone = String.valueOf(binding.etPhone.getText()).trim();
        String code = String.valueOf(binding.etCode.getText()).trim();
        boolean agreed = binding.checkbox.isChecked();
        LoginViewModel.LoginState state;
        switch (index) {
            case 0:
                fragment.requireActivity().finish();
                return;
            case 1:
                // Both fields are null, so only the agreement box is checked on this path.
                if (missing(view, null, null, agreed)) {
                    return;
                }
                state = viewModel.wechatLogin();
                break;
            case 2:
                binding.etPhone.setText("");
                return;
            case 3:
                if (missing(view, phone, null, agreed)) {
                    return;
                }
                viewModel.sendCode(phone);
                Toast.makeText(view.getContext(), "验证码已发送", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                if (missing(view, phone, code, agreed)) {
                    return;
                }
                state = viewModel.login(phone, code);
                break;
            default:
                return;
        }
        // A failed state shows its own message text.
        Toast.makeText(view.getContext(), state.signedIn ? "登录成功" : state.message, Toast.LENGTH_SHORT).show();
        // Success closes the host activity; a failure leaves the screen open for another try.
        if (state.signedIn) {
            fragment.requireActivity().finish();
        }
    }
}
