/*
 * Runs a phone and verification-code login screen on BaseLazyFragment. inflateBinding inflates the
 * layout and checks it. initView pads the header under the status bar, attaches FieldTextWatcher
 * instances to both input fields, and routes back, send-code and login clicks to ClickListener. It
 * then launches a LoginCollector coroutine tied to the view's lifecycle. The LoginViewModel is
 * created lazily on the first getViewModel call.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.databinding.FragmentPhoneLoginBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import lambda.OwnerProducer;
import lambda.ViewModelInitializer;

import userui.LoginCollector;
import userui.FieldTextWatcher;
import userui.ClickListener;

import click.ClickUtils;

import util.ContextUtils;

import statusbar.StatusBarUtils;

public final class PhoneLoginFragment extends BaseLazyFragment<FragmentPhoneLoginBinding> {
    public static final int defaultFlag;
    /**
     * Same rule as the combined screen: created on first read, with no locking under
     * LazyThreadSafetyMode.NONE, so it is read from one thread only.
     */
    public final Lazy viewModelLazy;

    static {
        defaultFlag = 0;
    }

    public PhoneLoginFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this, 8);
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProducer, 6));
    }

    /**
     * Throws NullPointerException if binding is null, so it is valid only between inflation and
     * the loss of the view binding.
     */
    public static final FragmentPhoneLoginBinding bindingOf(PhoneLoginFragment fragment) {
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        return (FragmentPhoneLoginBinding) viewBinding;
    }

    @Override
    public final void onLazyStop() {
    }

    @Override
    public final void initView() {
        FragmentPhoneLoginBinding binding = bindingOf(this);

        View llTop = binding.llTop;
        Intrinsics.checkNotNullExpressionValue(llTop, "llTop");
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(requireContext());
        // Same header rule as the combined login screen: status bar height plus
        // ContextUtils.dp2px(10) on top, other sides unchanged.
        int paddingTop = ContextUtils.dp2px(10) + statusBarHeight;
        llTop.setPadding(llTop.getPaddingLeft(), paddingTop, llTop.getPaddingRight(), llTop.getPaddingBottom());

        // The helpers each take the binding as an argument, so they touch no other state.
        // collectLoginState is called last, once every listener is attached.
        setupBackButton(binding);
        setupPhoneListener(bindingOf(this));
        setupCodeListener(bindingOf(this));
        setupBtnSendCode(bindingOf(this));
        setupBtnLogin(bindingOf(this));

        readInputLengths();

        collectLoginState();
    }

    @Override
    public final void lazyLoad() {
    }

    /* -------------------- 初始化 -------------------- */

    private void setupPhoneListener(FragmentPhoneLoginBinding binding) {
        TextView editPhone = binding.editPhone;
        Intrinsics.checkNotNullExpressionValue(editPhone, "editPhone");
        // Tag 0 marks the phone field, and tag 1 in setupCodeListener marks the code field, so one
        // FieldTextWatcher class handles both, with the fragment as context.
        editPhone.addTextChangedListener(new FieldTextWatcher(this, 0));
    }

    private void setupCodeListener(FragmentPhoneLoginBinding binding) {
        TextView editVerifyCode = binding.editVerifyCode;
        Intrinsics.checkNotNullExpressionValue(editVerifyCode, "editVerifyCode");
        editVerifyCode.addTextChangedListener(new FieldTextWatcher(this, 1));
    }

    private void setupBackButton(FragmentPhoneLoginBinding binding) {
        ImageView ivBack = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // ClickListener tags go 0 for back, 1 for send code and 2 for login. All three use the
        // same 200L value with setDebouncedClick.
        ClickUtils.setDebouncedClick(200L, ivBack, new ClickListener(this, 0));
    }

    // Reads both input lengths; the results are not used.
    public final void readInputLengths() {
        CharSequence phoneText = bindingOf(this).editPhone.getText();
        if (phoneText != null) {
            phoneText.length();
        }
        CharSequence codeText = bindingOf(this).editVerifyCode.getText();
        if (codeText != null) {
            codeText.length();
        }
    }

    /* -------------------- 按钮事件 -------------------- */

    private void setupBtnSendCode(FragmentPhoneLoginBinding binding) {
        ShapeTextView btnSendCode = binding.btnSendCode;
        Intrinsics.checkNotNullExpressionValue(btnSendCode, "btnSendCode");
        ClickUtils.setDebouncedClick(200L, btnSendCode, new ClickListener(this, 1));
    }

    private void setupBtnLogin(FragmentPhoneLoginBinding binding) {
        ShapeTextView btnLogin = binding.btnLogin;
        Intrinsics.checkNotNullExpressionValue(btnLogin, "btnLogin");
        ClickUtils.setDebouncedClick(200L, btnLogin, new ClickListener(this, 2));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the returned root is not attached to any container.
        View view = inflater.inflate(R.layout.fragment_phone_login, null, false);
        // id is set before each lookup, so on failure it identifies the first view that was not
        // found.
        int id = R.id.btn_login;
        ShapeTextView btnLogin = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.btn_login);
        if (btnLogin != null) {
            id = R.id.btn_send_code;
            ShapeTextView btnSendCode = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.btn_send_code);
            if (btnSendCode != null) {
                id = R.id.edit_phone;
                AppCompatEditText editPhone = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edit_phone);
                if (editPhone != null) {
                    id = R.id.edit_verify_code;
                    AppCompatEditText editVerifyCode = (AppCompatEditText) ViewBindings.findChildViewById(view,
                            R.id.edit_verify_code);
                    if (editVerifyCode != null) {
                        id = R.id.iv_back;
                        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                        if (ivBack != null) {
                            id = R.id.label_title;
                            // label_title is required in the layout but is not kept in the
                            // binding.
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label_title) != null) {
                                id = R.id.ll_top;
                                LinearLayoutCompat llTop = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                        R.id.ll_top);
                                if (llTop != null) {
                                    // The root must be a ConstraintLayout; any other root type
                                    // makes this cast throw ClassCastException.
                                    return new FragmentPhoneLoginBinding((ConstraintLayout) view, btnLogin, btnSendCode,
                                            editPhone, editVerifyCode, ivBack, llTop);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a failed lookup and turns id into a resource name for the
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final LoginViewModel getViewModel() {
        // Built through viewModelLazy on the first call and returned unchanged afterwards.
        return (LoginViewModel) viewModelLazy.getValue();
    }

    private void collectLoginState() {
        // Launched in the view lifecycle scope
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // lifecycleScope cancels the coroutine when the view lifecycle is destroyed, so
        // LoginCollector never outlives the views it was launched with. CoroutineStart.DEFAULT
        // schedules it to start at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCollector(this, null));
    }
}
