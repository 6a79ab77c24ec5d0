/*
 * Holds the settings screen's views: an ad container and three rows, stored as given.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSettingBinding implements ViewBinding {
    public final NestedScrollView rootView;
    /**
     * A FrameLayout, so it can be passed to AdHelper as the ViewGroup to fill.
     */
    public final FrameLayout adContainer;
    public final RelativeLayout rlAbout;
    public final RelativeLayout rlContact;
    public final RelativeLayout rlFeed;

    public FragmentSettingBinding(NestedScrollView rootView, FrameLayout adContainer, RelativeLayout rlAbout, RelativeLayout rlContact, RelativeLayout rlFeed) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.rlAbout = rlAbout;
        this.rlContact = rlContact;
        this.rlFeed = rlFeed;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
