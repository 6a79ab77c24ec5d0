package userui;

import android.view.View;

import com.dalbenix.nhealthywalk.databinding.FragmentSettingBinding;
import com.dalbenix.nhealthywalk.ui.user.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Settings. Rows 0, 1, 2 (feedback, about, contact) open screens the app does not hold; 3: no ad,
 * so the empty slot is hidden.
 */
public final class SettingClickListener implements View.OnClickListener, Function0<Unit> {
    public final SettingFragment fragment;
    public final int index;

    public SettingClickListener(SettingFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final Unit invoke() {
        if (index == 3 && fragment.binding != null) {
            ((FragmentSettingBinding) fragment.binding).adContainer.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
