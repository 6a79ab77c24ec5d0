/*
 * One shared, stateless Function0, reached through INSTANCE, whose invoke only returns Unit.
 */
package q5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyStateFactory implements Function0<Object> {
    public static final LazyStateFactory INSTANCE = new LazyStateFactory();

    private LazyStateFactory() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
