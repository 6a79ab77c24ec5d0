// Stand-in for androidx.viewbinding (generated-binding runtime, not served as a plain AAR here).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
