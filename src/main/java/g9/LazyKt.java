package g9;

import android.content.Context;

import com.dalbenix.nhealthywalk.App;

public final class LazyKt {
    private LazyKt() {
    }

    public static Context app() {
        return App.instance;
    }
}
