package ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.hncj.android.ad.core.AdManager;

import kotlin.jvm.functions.Function0;

/**
 * Places ads through the ad SDK; a slot that gets none is left empty.
 */
public final class AdHelper {
    public static final int TYPE_BANNER = 0;

    private AdHelper() {
    }

    public static void loadBanner(Activity activity, ViewGroup container) {
        AdManager.load(activity, container, TYPE_BANNER);
    }

    /** onEmpty runs when no ad of the type fills the container. */
    public static void showAd(Activity activity, ViewGroup container, Function0<?> onEmpty, int type) {
        if (!AdManager.load(activity, container, type)) {
            onEmpty.invoke();
        }
    }
}
