/*
 * Shows the user's profile screen: the header image, nickname, a logout row and an exit button.
 * initView attaches debounced listeners and then starts a load coroutine in the activity's
 * lifecycle scope, so it is cancelled when the activity is destroyed. Each listener is a shared
 * class with an integer tag that chooses its action, and one of them is given the binding as well.
 * loadDefaultHead puts the bundled default head drawable into the header image view.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.databinding.ActivityUserInfoBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import kotlin.LazyKt;

import j.ImageLoader;
import j.ImageLoaderImpl;
import j.ImageLoaders;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import n5.BindingFactory;

import q5.LogoutClickListener;
import q5.UserInfoClickListener;
import q5.UserInfoLoadBlock;

import s.RequestBuilder;

import click.ClickUtils;

public final class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * NONE mode does no locking, so the first read must come from one thread; BindingFactory tag 5
     * picks what is built.
     */
    public final Lazy lazyState;

    public UserInfoActivity() {
        this.lazyState = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory(this, 5));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ImageView imageView = ((ActivityUserInfoBinding) getBinding()).ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        // Tag 1 of the shared listener handles the back arrow; the 200 ms debounce drops double
        // taps.
        ClickUtils.setDebouncedClick(200L, imageView, new UserInfoClickListener(this, 1));

        ActivityUserInfoBinding binding = (ActivityUserInfoBinding) getBinding();
        RelativeLayout relativeLayout = binding.tvLoginout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "tvLoginout");
        // Tag 0 of the same listener class handles the tvLoginout row, which is a RelativeLayout
        // despite its name.
        ClickUtils.setDebouncedClick(200L, relativeLayout, new UserInfoClickListener(this, 0));

        ShapeTextView shapeTextView = binding.tvExit;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvExit");
        // The exit button's listener also gets the binding so it can touch the views when it runs.
        ClickUtils.setDebouncedClick(200L, shapeTextView, new LogoutClickListener(this, binding, 1));

        // Launched after all listeners are attached, so the buttons respond while the data is
        // still loading.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInfoLoadBlock(this, null));
    }

    public final void loadDefaultHead() {
        // ivHead must be bound, so this works only after inflateBinding has run.
        ImageFilterView imageFilterView = ((ActivityUserInfoBinding) getBinding()).ivHead;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivHead");
        Object valueOf = Integer.valueOf(R.drawable.ic_default_head);
        ImageLoader imageLoader = ImageLoaders.get(imageFilterView.getContext());
        RequestBuilder requestBuilder = new RequestBuilder(imageFilterView.getContext());
        requestBuilder.placeholder = valueOf;
        requestBuilder.target(imageFilterView);
        ((ImageLoaderImpl) imageLoader).execute(requestBuilder.build());
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.activity_user_info, null, false);
        // i holds the ID being checked, so the exception names the first missing view.
        int i = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
        if (imageView != null) {
            i = R.id.iv_head;
            ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.iv_head);
            if (imageFilterView != null) {
                i = R.id.rl_header;
                // rl_header and tv_user_phone must be present in the layout but are not stored in
                // the binding.
                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_header)) != null) {
                    i = R.id.rl_top;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_top);
                    if (relativeLayout != null) {
                        i = R.id.tv_exit;
                        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tv_exit);
                        if (shapeTextView != null) {
                            i = R.id.tv_loginout;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.tv_loginout);
                            if (relativeLayout2 != null) {
                                i = R.id.tv_nike_name;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_nike_name);
                                if (textView != null) {
                                    i = R.id.tv_user_phone;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_user_phone)) != null) {
                                        // Seven values: the ConstraintLayout root plus six child
                                        // views.
                                        return new ActivityUserInfoBinding((ConstraintLayout) inflate, imageView, imageFilterView, relativeLayout, shapeTextView, relativeLayout2, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when a required child view was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
