/*
 * Holds the views of a login screen with a phone number field, a code field, a second login entry,
 * and an agreement text and checkbox. The constructor stores each view as given.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

public final class FragmentPhoneAndWechatLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeTextView btnLogin;
    /**
     * btnWechatLogin is a LinearLayout, not a button class.
     */
    public final LinearLayout btnWechatLogin;
    /**
     * checkbox is an AppCompatCheckBox, so isChecked gives its state.
     */
    public final AppCompatCheckBox checkbox;
    /**
     * etCode and etPhone are AppCompatEditText fields.
     */
    public final AppCompatEditText etCode;
    public final AppCompatEditText etPhone;
    public final ImageView ivBack;
    public final LinearLayoutCompat llTop;
    public final TextView tvAgreement;
    /**
     * tvGetCode is a plain TextView, unlike the ShapeTextView btnLogin.
     */
    public final TextView tvGetCode;

    public FragmentPhoneAndWechatLoginBinding(ConstraintLayout rootView, ShapeTextView btnLogin, LinearLayout btnWechatLogin, AppCompatCheckBox checkbox, AppCompatEditText etCode, AppCompatEditText etPhone, ImageView ivBack, LinearLayoutCompat llTop, TextView tvAgreement, TextView tvGetCode) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnWechatLogin = btnWechatLogin;
        this.checkbox = checkbox;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.llTop = llTop;
        this.tvAgreement = tvAgreement;
        this.tvGetCode = tvGetCode;
    }

    /**
     * Returns the ConstraintLayout root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
