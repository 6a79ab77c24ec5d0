package lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dalbenix.nhealthywalk.ui.user.LoginViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Makes a screen's view model in the store of the owner that the producer gives. 5, 6, 7: the
 * login model of the two sign-in screens and of "mine".
 */
public final class ViewModelInitializer implements Function0<Object> {
    public final Fragment fragment;
    public final OwnerProducer ownerProducer;
    public final int index;

    public ViewModelInitializer(Fragment fragment, OwnerProducer ownerProducer, int index) {
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 5:
            case 6:
            case 7:
                return new ViewModelProvider((ViewModelStoreOwner) ownerProducer.invoke()).get(LoginViewModel.class);
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
