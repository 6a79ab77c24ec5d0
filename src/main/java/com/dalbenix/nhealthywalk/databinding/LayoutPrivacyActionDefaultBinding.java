package com.dalbenix.nhealthywalk.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * Holds the views of the privacy dialog's default actions: an agree text and button, and a link
 * text, with no checkbox.
 */
public final class LayoutPrivacyActionDefaultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView agreeText;
    /**
     * btnAgree is a QMUIRoundLinearLayout.
     */
    public final QMUIRoundLinearLayout btnAgree;
    /**
     * privacyLink is a QMUI text view for text that carries clickable spans.
     */
    public final QMUISpanTouchFixTextView privacyLink;

    public LayoutPrivacyActionDefaultBinding(ConstraintLayout rootView, AppCompatTextView agreeText, QMUIRoundLinearLayout btnAgree, QMUISpanTouchFixTextView privacyLink) {
        this.rootView = rootView;
        this.agreeText = agreeText;
        this.btnAgree = btnAgree;
        this.privacyLink = privacyLink;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
