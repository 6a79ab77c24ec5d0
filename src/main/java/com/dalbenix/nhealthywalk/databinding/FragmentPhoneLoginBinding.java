/*
 * Holds the views of a phone login screen: phone and code fields, a send-code button, a login
 * button and a back icon. Each field is the object given to the constructor.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

public final class FragmentPhoneLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeTextView btnLogin;
    /**
     * btnSendCode and btnLogin are both ShapeTextView.
     */
    public final ShapeTextView btnSendCode;
    public final AppCompatEditText editPhone;
    public final AppCompatEditText editVerifyCode;
    public final ImageView ivBack;
    public final LinearLayoutCompat llTop;

    public FragmentPhoneLoginBinding(ConstraintLayout rootView, ShapeTextView btnLogin, ShapeTextView btnSendCode, AppCompatEditText editPhone, AppCompatEditText editVerifyCode, ImageView ivBack, LinearLayoutCompat llTop) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnSendCode = btnSendCode;
        this.editPhone = editPhone;
        this.editVerifyCode = editVerifyCode;
        this.ivBack = ivBack;
        this.llTop = llTop;
    }

    /**
     * Returns the ConstraintLayout root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
