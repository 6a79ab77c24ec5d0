/*
 * Acts only when built with index 1. The sign-out goes through the shared LoginViewModel state, so
 * the "mine" screen, which collects that state, refreshes itself.
 */
package q5;

import android.view.View;
import android.widget.Toast;

import com.dalbenix.nhealthywalk.databinding.ActivityUserInfoBinding;
import com.dalbenix.nhealthywalk.ui.user.LoginViewModel;
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity;

/**
 * 1: signs out, says so on the account screen, and closes it.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final UserInfoActivity activity;
    public final ActivityUserInfoBinding binding;
    public final int index;

    public LogoutClickListener(UserInfoActivity activity, ActivityUserInfoBinding binding, int index) {
        this.activity = activity;
        this.binding = binding;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 1) {
            // Signs out before the toast and finish, so the state already reads signed out when
            // the account screen closes.
            LoginViewModel.signOut();
            Toast.makeText(binding.getRoot().getContext(), "已退出登录", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
