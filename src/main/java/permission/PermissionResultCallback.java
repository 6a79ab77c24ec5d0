/*
 * Receives a permission answer and acts only for index 6. The first argument is dismissed as a
 * Dialog. The second, a MainFragment, either starts step counting with d.H() when the permission
 * is granted or refreshes its display otherwise.
 */
package permission;

import android.app.Dialog;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.d;
import com.dalbenix.nhealthywalk.ui.main.MainFragment;

/**
 * 6: the step permission's answer on the home screen: closes the explanation and, when granted,
 * starts counting.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int index;
    public final Object first;
    public final Object second;

    public PermissionResultCallback(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // Other indices ignore the answer, and first and second are cast only inside this branch.
        if (index == 6) {
            ((Dialog) first).dismiss();
            MainFragment fragment = (MainFragment) second;
            if (granted) {
                fragment.startStepCounting(d.H());
            } else {
                fragment.updateStepDisplay(0);
            }
        }
    }
}
