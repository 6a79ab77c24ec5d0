/*
 * Applies only the placeholder, and only when it is an Integer resource id and a target is set;
 * otherwise the request is ignored.
 */
package j;

import android.widget.ImageView;

import s.RequestBuilder;

/**
 * Shows a request's placeholder drawable on its target.
 */
public final class ImageLoaderImpl implements ImageLoader {
    @Override
    public final void execute(RequestBuilder request) {
        ImageView target = request.target;
        if (target != null && request.placeholder instanceof Integer) {
            target.setImageResource((Integer) request.placeholder);
        }
    }
}
