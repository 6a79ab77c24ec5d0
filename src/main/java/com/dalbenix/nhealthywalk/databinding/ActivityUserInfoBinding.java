/*
 * Holds the views of the user info screen; the constructor stores them unchecked, so a null
 * argument stays null until used.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

public final class ActivityUserInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final ImageFilterView ivHead;
    public final RelativeLayout rlTop;
    public final ShapeTextView tvExit;
    /**
     * tvLoginout is a RelativeLayout, not a text view.
     */
    public final RelativeLayout tvLoginout;
    public final TextView tvNikeName;

    public ActivityUserInfoBinding(ConstraintLayout rootView, ImageView ivBack, ImageFilterView ivHead, RelativeLayout rlTop, ShapeTextView tvExit, RelativeLayout tvLoginout, TextView tvNikeName) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.rlTop = rlTop;
        this.tvExit = tvExit;
        this.tvLoginout = tvLoginout;
        this.tvNikeName = tvNikeName;
    }

    /**
     * Returns the ConstraintLayout passed in as rootView, the view to set as the screen's content.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
