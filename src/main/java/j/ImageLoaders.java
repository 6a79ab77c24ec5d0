/*
 * Hands every caller one shared ImageLoaderImpl instance, created with the class.
 */
package j;

import android.content.Context;

public final class ImageLoaders {
    private static final ImageLoader LOADER = new ImageLoaderImpl();

    private ImageLoaders() {
    }

    public static ImageLoader get(Context context) {
        return LOADER;
    }
}
