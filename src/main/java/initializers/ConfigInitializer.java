/*
 * A Function0 that returns a new PrivacyAgreement on every call for index 18; any other index
 * throws IllegalStateException whose message names the index.
 */
package initializers;

import app.privacy.PrivacyAgreement;
import kotlin.jvm.functions.Function0;

public final class ConfigInitializer implements Function0<Object> {
    public final Object owner;
    public final int index;

    public ConfigInitializer(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 18:
                return new PrivacyAgreement();
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
