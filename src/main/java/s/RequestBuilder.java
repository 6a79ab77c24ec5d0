package s;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image request: a placeholder drawable resource and the view that shows it.
 */
public final class RequestBuilder {
    public final Context context;
    public Object placeholder;
    public ImageView target;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public final RequestBuilder target(ImageView view) {
        this.target = view;
        return this;
    }

    public final RequestBuilder build() {
        return this;
    }
}
