/*
 * Reads the activity's binding at each invoke instead of capturing it when constructed, so it
 * returns whatever the activity holds at that moment.
 */
package n5;

import com.dalbenix.nhealthywalk.ui.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * The binding of an activity, once it is made.
 */
public final class BindingFactory implements Function0<Object> {
    public final BaseActivity<?> activity;
    public final int index;

    public BindingFactory(BaseActivity<?> activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return activity.getBinding();
    }
}
