// Stand-in for androidx.viewbinding.ViewBindings: finds a view by id below a root, the root included.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }
}
