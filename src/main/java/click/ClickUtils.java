package click;

import android.os.SystemClock;
import android.view.View;

/**
 * A click that is passed on at most once per interval; repeats within it are dropped.
 */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void setDebouncedClick(final long interval, View view, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -interval;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - last >= interval) {
                    last = now;
                    listener.onClick(v);
                }
            }
        });
    }
}
