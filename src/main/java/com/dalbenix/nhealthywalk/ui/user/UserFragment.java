/*
 * Builds the user tab: it pads the root below the status bar, starts a load coroutine tied to the
 * view's lifecycle, and attaches debounced click listeners to each menu row. When the tab is first
 * shown, lazyLoad places an ad into the card container. Every listener is a shared listener class
 * with an integer tag that picks its action, and each gets this fragment so it can reach the
 * fragment's state. The inherited binding field is set by inflateBinding and read through
 * getBinding or direct non-null checks, so those reads only work while the view exists. loadHead
 * chooses one of two bundled drawables for the avatar.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.databinding.FragmentUserBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;

import region.RegionCodeProvider;

import g5.ConfigSourceFactory;

import statusbar.StatusBarUtils;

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

import ad.AdHelper;

import m3.ConfigSource;

import lambda.OwnerProducer;
import lambda.ViewModelInitializer;

import q5.LazyStateFactory;
import q5.UserFragmentAdListener;
import q5.UserFragmentClickListener;
import q5.UserFragmentLoadBlock;

import config.ConfigStore;

import s.RequestBuilder;

import app.privacy.ClearClickListener;

import component.ConfigProvider;

import click.ClickUtils;

import util.ContextUtils;

/**
 * ConfigProvider is satisfied by getConfigStore, which hands back the same store object that the
 * constructor reads its URL properties from.
 */
public final class UserFragment extends BaseLazyFragment<FragmentUserBinding> implements ConfigProvider {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Uses LazyThreadSafetyMode.NONE, so it does no locking; the first getValue should happen on
     * one thread, normally the main thread.
     */
    public final Lazy viewModel;

    /**
     * The default lazy overload is synchronized, unlike viewModel, so any thread may trigger the
     * first read.
     */
    public final Lazy lazyState;

    public int selectedIndex;

    public UserFragment() {
        // The Lazy caches its first result, so the two getValue calls below build the config
        // source only once.
        Lazy configSource = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigSourceFactory(this, 7));
        // The joined URLs are built here but not kept
        ((String) com.bumptech.glide.d.w().getProperty("policyUrl")).concat(((RegionCodeProvider) (ConfigSource) configSource.getValue()).getRegionCode());
        ((String) com.bumptech.glide.d.w().getProperty("serviceUrl")).concat(((RegionCodeProvider) (ConfigSource) configSource.getValue()).getRegionCode());
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new OwnerProducer(this, 9), 7));
        this.lazyState = LazyKt.lazy(LazyStateFactory.INSTANCE);
    }

    /**
     * Static accessor used by code that holds a fragment reference; checkNotNull throws
     * NullPointerException when called before inflation or after the view's binding is gone.
     */
    public static final FragmentUserBinding getBinding(UserFragment fragment) {
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        return (FragmentUserBinding) viewBinding;
    }

    @Override
    public final ConfigStore getConfigStore() {
        return com.bumptech.glide.d.w();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        View llRoot = ((FragmentUserBinding) viewBinding).llRoot;
        Intrinsics.checkNotNullExpressionValue(llRoot, "llRoot");
        // Push the content below the status bar
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(requireContext());
        // Example: a 24 px status bar plus dp2px(10), which is 20 px at density 2.0, gives a top
        // padding of 44 px. The value is recomputed rather than added to the current padding, so a
        // repeated call does not stack.
        int top = ContextUtils.dp2px(10) + statusBarHeight;
        // Only the top padding changes; left, right and bottom keep their layout values.
        llRoot.setPadding(llRoot.getPaddingLeft(), top, llRoot.getPaddingRight(), llRoot.getPaddingBottom());
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Launched in the view lifecycle scope rather than the fragment's, so the block is
        // cancelled when the view is destroyed even if the fragment instance lives on. The null is
        // the block's continuation slot.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserFragmentLoadBlock(this, null));

        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        FragmentUserBinding binding = (FragmentUserBinding) currentBinding;
        LinearLayout rlHistory = binding.rlHistory;
        Intrinsics.checkNotNullExpressionValue(rlHistory, "rlHistory");
        // A 200 ms debounce drops repeated taps; tag 0 in the shared listener selects the history
        // action.
        ClickUtils.setDebouncedClick(200L, rlHistory, new UserFragmentClickListener(this, 0));
        RelativeLayout rlFeedback = binding.rlFeedback;
        Intrinsics.checkNotNullExpressionValue(rlFeedback, "rlFeedback");
        ClickUtils.setDebouncedClick(200L, rlFeedback, new UserFragmentClickListener(this, 1));
        LinearLayout rlClear = binding.rlClear;
        Intrinsics.checkNotNullExpressionValue(rlClear, "rlClear");
        // The clear action also gets the binding, which lets it update views directly when it
        // runs.
        ClickUtils.setDebouncedClick(200L, rlClear, new ClearClickListener(13, this, binding));
        LinearLayout rlAbout = binding.rlAbout;
        Intrinsics.checkNotNullExpressionValue(rlAbout, "rlAbout");
        ClickUtils.setDebouncedClick(200L, rlAbout, new UserFragmentClickListener(this, 2));

        // rl_service, ll_bmi, ll_weight and ll_pill are not fields of the binding, so they are
        // found through getView; when getView returns null here, none of these four rows gets a
        // listener.
        View view = getView();
        if (view != null) {
            View rlService = view.findViewById(R.id.rl_service);
            if (rlService != null) {
                ClickUtils.setDebouncedClick(200L, rlService, new UserFragmentClickListener(this, 6));
            }
        }
        View bmiRoot = getView();
        if (bmiRoot != null) {
            View llBmi = bmiRoot.findViewById(R.id.ll_bmi);
            if (llBmi != null) {
                // Tags 6, 8, 10 and 12 tell the service, BMI, weight and pill rows apart inside
                // the shared listener.
                ClickUtils.setDebouncedClick(200L, llBmi, new UserFragmentClickListener(this, 8));
            }
        }
        View weightRoot = getView();
        if (weightRoot != null) {
            View llWeight = weightRoot.findViewById(R.id.ll_weight);
            if (llWeight != null) {
                ClickUtils.setDebouncedClick(200L, llWeight, new UserFragmentClickListener(this, 10));
            }
        }
        View pillRoot = getView();
        if (pillRoot != null) {
            View llPill = pillRoot.findViewById(R.id.ll_pill);
            if (llPill != null) {
                ClickUtils.setDebouncedClick(200L, llPill, new UserFragmentClickListener(this, 12));
            }
        }
    }

    @Override
    public final void lazyLoad() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run only while attached.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        CardView adContainer = getBinding(this).adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        // The listener gets this fragment, so whatever it does after the ad loads can act on the
        // fragment.
        AdHelper.showAd(requireActivity, adContainer, new UserFragmentAdListener(this, 8), 24);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached; the base class is expected to place the
        // returned root.
        View inflate = inflater.inflate(R.layout.fragment_user, null, false);
        // i always holds the ID being checked, so the exception below names the first required
        // view that is missing.
        int i = R.id.ad_container;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.ad_container);
        if (cardView != null) {
            i = R.id.iv_head;
            ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.iv_head);
            if (imageFilterView != null) {
                i = R.id.ll_bmi;
                ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_bmi);
                if (shapeLinearLayout != null) {
                    i = R.id.ll_pill;
                    ShapeLinearLayout shapeLinearLayout2 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_pill);
                    if (shapeLinearLayout2 != null) {
                        i = R.id.ll_root;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.ll_root);
                        if (linearLayoutCompat != null) {
                            i = R.id.ll_weight;
                            ShapeLinearLayout shapeLinearLayout3 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_weight);
                            if (shapeLinearLayout3 != null) {
                                i = R.id.rl_about;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rl_about);
                                if (linearLayout != null) {
                                    i = R.id.rl_clear;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rl_clear);
                                    if (linearLayout2 != null) {
                                        i = R.id.rl_feedback;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_feedback);
                                        if (relativeLayout != null) {
                                            i = R.id.rl_history;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rl_history);
                                            if (linearLayout3 != null) {
                                                i = R.id.rl_service;
                                                // rl_service must exist but is not passed to the
                                                // binding constructor, which is why initView looks
                                                // it up by ID.
                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rl_service)) != null) {
                                                    i = R.id.tv_nike_name;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_nike_name);
                                                    if (textView != null) {
                                                        i = R.id.tv_tips;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_tips);
                                                        if (textView2 != null) {
                                                            // The root is cast to NestedScrollView; ll_bmi,
                                                            // ll_pill and ll_weight were checked above but are
                                                            // not passed here either.
                                                            return new FragmentUserBinding((NestedScrollView) inflate, cardView, imageFilterView, linearLayoutCompat, linearLayout, linearLayout2, relativeLayout, linearLayout3, textView, textView2);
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
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * true selects ic_default_head and false selects ic_default_avatar; the drawable ID is set as
     * the placeholder, the request targets ivHead, and the cast assumes the loader from
     * ImageLoaders is an ImageLoaderImpl, otherwise a ClassCastException follows.
     */
    public final void loadHead(boolean useHead) {
        ImageFilterView imageFilterView = getBinding(this).ivHead;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivHead");
        Object valueOf = Integer.valueOf(useHead ? R.drawable.ic_default_head : R.drawable.ic_default_avatar);
        ImageLoader imageLoader = ImageLoaders.get(imageFilterView.getContext());
        RequestBuilder requestBuilder = new RequestBuilder(imageFilterView.getContext());
        requestBuilder.placeholder = valueOf;
        requestBuilder.target(imageFilterView);
        ((ImageLoaderImpl) imageLoader).execute(requestBuilder.build());
    }
}
