package com.dalbenix.nhealthywalk.databinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Holds the views of the privacy dialog's strict actions: an agree button, a checkbox and a link
 * text.
 */
public final class LayoutPrivacyActionStrictBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QMUIRoundButton btnAgree;
    /**
     * ClickAction case 1 reads this checkbox; while it is unticked, agreeing only shows a toast.
     */
    public final AppCompatCheckBox checkbox;
    public final AppCompatTextView privacyLink;

    public LayoutPrivacyActionStrictBinding(ConstraintLayout rootView, QMUIRoundButton btnAgree, AppCompatCheckBox checkbox, AppCompatTextView privacyLink) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.checkbox = checkbox;
        this.privacyLink = privacyLink;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
