/*
 * Builds a login screen with phone and code fields plus a second login button, on top of
 * BaseLazyFragment. inflateBinding inflates the layout and checks each required view. initView
 * then pads the header below the status bar, sends five controls to LoginClickListener, links the
 * phone field to the clear icon, and fills the agreement text from LoginViewModel. The view model
 * is created only when getViewModel is first called. Both lazy hooks are empty, so all setup
 * happens in initView.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.content.Context;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.databinding.FragmentPhoneAndWechatLoginBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import lambda.OwnerProducer;
import lambda.ViewModelInitializer;

import click.ClickUtils;

import util.ContextUtils;

import statusbar.StatusBarUtils;

import watcher.InputWatcher;

import userui.LoginClickListener;

public final class PhoneAndWechatLoginFragment extends BaseLazyFragment<FragmentPhoneAndWechatLoginBinding> {
    public static final int defaultFlag;
    /**
     * Holds the LoginViewModel until it is first read. LazyThreadSafetyMode.NONE means there is no
     * locking, so it must be read from one thread only, which for fragment code is the main
     * thread.
     */
    public final Lazy viewModelLazy;

    static {
        defaultFlag = 0;
    }

    public PhoneAndWechatLoginFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this, 7);
        // Nothing is resolved yet: LazyKt.lazy defers ViewModelInitializer until getValue, so
        // constructing the fragment does not create the view model.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProducer, 5));
    }

    /**
     * Intrinsics.checkNotNull throws NullPointerException when fragment.binding is null, so
     * callers may use this only while the view binding exists.
     */
    public static final FragmentPhoneAndWechatLoginBinding bindingOf(PhoneAndWechatLoginFragment fragment) {
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        return (FragmentPhoneAndWechatLoginBinding) viewBinding;
    }

    /**
     * Nothing is released when the lazy page stops, because no work is started in lazyLoad.
     */
    @Override
    public final void onLazyStop() {
    }

    @Override
    public final void initView() {
        // llTop is read through bindingOf, so initView must run after inflateBinding's result is
        // held in binding.
        View llTop = bindingOf(this).llTop;
        Intrinsics.checkNotNullExpressionValue(llTop, "llTop");
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(requireContext());
        // Pushes the header below the status bar: the new top padding is the status bar height
        // plus ContextUtils.dp2px(10). For example, a 72 px status bar and a dp2px(10) of 30 give
        // 102. Left, right and bottom padding keep their layout values.
        int paddingTop = ContextUtils.dp2px(10) + statusBarHeight;
        llTop.setPadding(llTop.getPaddingLeft(), paddingTop, llTop.getPaddingRight(), llTop.getPaddingBottom());
        ImageView ivBack = bindingOf(this).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // Every control here passes the same 200L to ClickUtils.setDebouncedClick. Each gets a
        // LoginClickListener holding this fragment and its own tag, from 0 for back to 4 for
        // login, so one listener class serves all five controls.
        ClickUtils.setDebouncedClick(200L, ivBack, new LoginClickListener(this, 0));
        LinearLayout btnWechatLogin = bindingOf(this).btnWechatLogin;
        Intrinsics.checkNotNullExpressionValue(btnWechatLogin, "btnWechatLogin");
        ClickUtils.setDebouncedClick(200L, btnWechatLogin, new LoginClickListener(this, 1));
        // The clear icon is not a field of the binding, so it is found by id on the root view.
        // inflateBinding has already checked that img_login_clear exists, so the checkNotNull
        // below holds for any layout that passed inflation.
        ImageView imageView = (ImageView) bindingOf(this).rootView.findViewById(R.id.img_login_clear);
        Intrinsics.checkNotNull(imageView);
        ClickUtils.setDebouncedClick(200L, imageView, new LoginClickListener(this, 2));
        TextView etPhone = bindingOf(this).etPhone;
        Intrinsics.checkNotNullExpressionValue(etPhone, "etPhone");
        // The watcher receives the clear icon rather than the fragment, so edits to the phone
        // field act on that icon directly.
        etPhone.addTextChangedListener(new InputWatcher(imageView, 2));
        TextView tvGetCode = bindingOf(this).tvGetCode;
        Intrinsics.checkNotNullExpressionValue(tvGetCode, "tvGetCode");
        ClickUtils.setDebouncedClick(200L, tvGetCode, new LoginClickListener(this, 3));
        ShapeTextView btnLogin = bindingOf(this).btnLogin;
        Intrinsics.checkNotNullExpressionValue(btnLogin, "btnLogin");
        ClickUtils.setDebouncedClick(200L, btnLogin, new LoginClickListener(this, 4));
        // Without LinkMovementMethod, clickable spans in the agreement text would be drawn but
        // would not react to taps.
        bindingOf(this).tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        FragmentPhoneAndWechatLoginBinding loginBinding = bindingOf(this);
        LoginViewModel viewModel = getViewModel();
        // getAgreementText needs a Context. requireContext throws IllegalStateException if the
        // fragment is not attached, which initView relies on not being the case.
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        SpannedString agreementText = viewModel.getAgreementText(context2);
        loginBinding.tvAgreement.setText(agreementText);
    }

    /**
     * Left empty: this screen loads nothing when it becomes visible.
     */
    @Override
    public final void lazyLoad() {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached, so the root is returned as a standalone view.
        View view = inflater.inflate(R.layout.fragment_phone_and_wechat_login, null, false);
        // id always names the view being looked up. When a lookup returns null, the nested ifs
        // fall through with id still naming that first missing view for the message below.
        int id = R.id.app_logo;
        // app_logo, fl_code, fl_phone and img_login_clear are only checked for presence. None of
        // them is passed to the binding constructor.
        if ((QMUIRadiusImageView) ViewBindings.findChildViewById(view, R.id.app_logo) != null) {
            id = R.id.btn_login;
            ShapeTextView btnLogin = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.btn_login);
            if (btnLogin != null) {
                id = R.id.btn_wechat_login;
                LinearLayout btnWechatLogin = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_wechat_login);
                if (btnWechatLogin != null) {
                    id = R.id.checkbox;
                    AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
                    if (checkbox != null) {
                        id = R.id.et_code;
                        AppCompatEditText etCode = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.et_code);
                        if (etCode != null) {
                            id = R.id.et_phone;
                            AppCompatEditText etPhone = (AppCompatEditText) ViewBindings.findChildViewById(view,
                                    R.id.et_phone);
                            if (etPhone != null) {
                                id = R.id.fl_code;
                                if ((ShapeFrameLayout) ViewBindings.findChildViewById(view, R.id.fl_code) != null) {
                                    id = R.id.fl_phone;
                                    if ((ShapeRelativeLayout) ViewBindings.findChildViewById(view, R.id.fl_phone)
                                            != null) {
                                        id = R.id.img_login_clear;
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.img_login_clear)
                                                != null) {
                                            id = R.id.iv_back;
                                            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view,
                                                    R.id.iv_back);
                                            if (ivBack != null) {
                                                id = R.id.ll_top;
                                                LinearLayoutCompat llTop = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                        R.id.ll_top);
                                                if (llTop != null) {
                                                    id = R.id.tv_agreement;
                                                    TextView tvAgreement = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.tv_agreement);
                                                    if (tvAgreement != null) {
                                                        id = R.id.tv_get_code;
                                                        TextView tvGetCode = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.tv_get_code);
                                                        if (tvGetCode != null) {
                                                            // The root view is cast to ConstraintLayout, so a
                                                            // layout with any other root type fails here with
                                                            // ClassCastException rather than with the
                                                            // missing-view message.
                                                            return new FragmentPhoneAndWechatLoginBinding((ConstraintLayout) view,
                                                                    btnLogin, btnWechatLogin, checkbox, etCode, etPhone,
                                                                    ivBack, llTop, tvAgreement, tvGetCode);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the id into its resource name;
        // for example, a layout lacking tv_get_code produces a message ending in that view's
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The first call builds the view model through viewModelLazy, and later calls return that same
     * instance.
     */
    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModelLazy.getValue();
    }
}
