/*
 * A Function0 that returns AppConfigHolder.configLazy.getValue() for index 7; any other index
 * throws IllegalStateException naming the index.
 */
package g5;

import app.mood.AppConfigHolder;
import kotlin.jvm.functions.Function0;

public final class ConfigSourceFactory implements Function0<Object> {
    public final Object owner;
    public final int index;

    public ConfigSourceFactory(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 7:
                return AppConfigHolder.configLazy.getValue();
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
