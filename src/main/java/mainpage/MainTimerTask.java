package mainpage;

import android.os.Handler;
import android.os.Looper;

import com.dalbenix.nhealthywalk.ui.main.MainFragment;

import java.util.TimerTask;

/**
 * 1: shows the stored count again, on the main thread, while the home screen has its view.
 */
public final class MainTimerTask extends TimerTask {
    public final MainFragment fragment;
    public final int index;
    private final Handler main = new Handler(Looper.getMainLooper());

    public MainTimerTask(MainFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void run() {
        if (index == 1) {
            main.post(() -> {
                if (fragment.binding != null && fragment.isAdded()) {
                    fragment.updateStepDisplay(0);
                }
            });
        }
    }
}
