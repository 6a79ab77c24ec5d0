/*
 * A no-argument callback that hides the user fragment's ad container when built with index 8, and
 * returns Unit.
 */
package q5;

import com.dalbenix.nhealthywalk.ui.user.UserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 8: no ad for "mine": the empty slot is hidden.
 */
public final class UserFragmentAdListener implements Function0<Unit> {
    public final UserFragment fragment;
    public final int index;

    public UserFragmentAdListener(UserFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Unit invoke() {
        // With the fragment's binding field null the call does nothing, so getBinding is reached
        // only once a binding is set.
        if (index == 8 && fragment.binding != null) {
            UserFragment.getBinding(fragment).adContainer.setVisibility(android.view.View.GONE);
        }
        return Unit.INSTANCE;
    }
}
