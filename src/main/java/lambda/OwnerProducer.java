package lambda;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The owner of a screen's view model: the fragment itself.
 */
public final class OwnerProducer implements Function0<Object> {
    public final Fragment fragment;
    public final int index;

    public OwnerProducer(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
