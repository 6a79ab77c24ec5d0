package com.dalbenix.nhealthywalk.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the "mine" screen: avatar, nickname, tips, an ad container and the rows for
 * history, about, clear and feedback. The constructor stores each one as given.
 */
public final class FragmentUserBinding implements ViewBinding {
    public final NestedScrollView rootView;
    /**
     * A CardView here, while other screens use a FrameLayout; both are ViewGroups, so either can
     * take an ad.
     */
    public final CardView adContainer;
    public final ImageFilterView ivHead;
    public final LinearLayoutCompat llRoot;
    public final LinearLayout rlAbout;
    /**
     * rlClear and rlHistory are LinearLayouts, while rlFeedback is a RelativeLayout.
     */
    public final LinearLayout rlClear;
    public final RelativeLayout rlFeedback;
    public final LinearLayout rlHistory;
    public final TextView tvNikeName;
    public final TextView tvTips;

    public FragmentUserBinding(NestedScrollView rootView, CardView adContainer, ImageFilterView ivHead, LinearLayoutCompat llRoot, LinearLayout rlAbout, LinearLayout rlClear, RelativeLayout rlFeedback, LinearLayout rlHistory, TextView tvNikeName, TextView tvTips) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivHead = ivHead;
        this.llRoot = llRoot;
        this.rlAbout = rlAbout;
        this.rlClear = rlClear;
        this.rlFeedback = rlFeedback;
        this.rlHistory = rlHistory;
        this.tvNikeName = tvNikeName;
        this.tvTips = tvTips;
    }

    /**
     * Returns the NestedScrollView root, which ClearClickListener uses for its toast's context.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
