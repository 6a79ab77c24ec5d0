/*
 * A Function0 whose invoke builds a new, empty WeightRecordAdapter on each call, so a caller that
 * wants one adapter per screen must call it once and keep the result.
 */
package k;

import com.dalbenix.nhealthywalk.ui.user.WeightRecordAdapter;
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity;

import kotlin.jvm.functions.Function0;

/**
 * 23: the weight list's adapter.
 */
public final class AdapterFactory implements Function0<Object> {
    public final WeightRecordActivity activity;
    public final int index;

    public AdapterFactory(WeightRecordActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return new WeightRecordAdapter();
    }
}
