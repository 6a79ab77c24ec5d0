/*
 * Handles the account screen's controls by index. The log-out row builds a LogoutClickListener on
 * the activity's binding and hands it this click, so both sign-out controls share one code path;
 * back finishes the activity.
 */
package q5;

import android.view.View;

import com.dalbenix.nhealthywalk.databinding.ActivityUserInfoBinding;
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity;

/**
 * Account screen. 0: the log-out row signs out like the exit button; 1: back.
 */
public final class UserInfoClickListener implements View.OnClickListener {
    public final UserInfoActivity activity;
    public final int index;

    public UserInfoClickListener(UserInfoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // The cast gives LogoutClickListener the binding type it takes.
                new LogoutClickListener(activity, (ActivityUserInfoBinding) activity.getBinding(), 1).onClick(view);
                break;
            case 1:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
