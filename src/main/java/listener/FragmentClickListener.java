package listener;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Home-screen shortcuts whose screens the app does not hold (12: BMI): no action.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int index;

    public FragmentClickListener(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
    }
}
