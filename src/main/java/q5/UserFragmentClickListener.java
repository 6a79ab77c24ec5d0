/*
 * Turns a click on a user-fragment row into navigation, with the destination chosen by the index
 * fixed at construction. Two rows start an activity by explicit intent, one opens a URL, and one
 * goes through FragmentHostActivity; any other index ignores the click.
 */
package q5;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.privacy.PrivacyAgreement;
import com.dalbenix.nhealthywalk.ui.FragmentHostActivity;
import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment;
import com.dalbenix.nhealthywalk.ui.user.UserFragment;
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity;
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity;

/**
 * "Mine" rows. 3: the head, signed out, opens login; 4: the head, signed in, opens the account;
 * 6: the service agreement; 10: weight records.
 */
public final class UserFragmentClickListener implements View.OnClickListener {
    public final UserFragment fragment;
    public final int index;

    public UserFragmentClickListener(UserFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 3:
                // Login is a fragment, so FragmentHostActivity is started with its class rather
                // than with an intent naming an activity.
                FragmentHostActivity.start(fragment.requireContext(), PhoneAndWechatLoginFragment.class);
                break;
            case 4:
                fragment.startActivity(new Intent(fragment.requireContext(), UserInfoActivity.class));
                break;
            case 6:
                // ACTION_VIEW lets the system choose the app that shows the page; a
                // PrivacyAgreement is built on each click only to read serviceUrl.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new PrivacyAgreement().serviceUrl)));
                break;
            case 10:
                fragment.startActivity(new Intent(fragment.requireContext(), WeightRecordActivity.class));
                break;
            default:
                break;
        }
    }
}
