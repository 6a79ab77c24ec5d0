/*
 * Wires a settings page on BaseLazyFragment that also implements ConfigProvider. inflateBinding
 * checks that the layout holds every required view. initView attaches SettingClickListener tags 0
 * to 2 to the feedback, about and contact rows. lazyLoad asks AdHelper to fill the ad container,
 * passing tag 3 as the listener.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.d;
import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.databinding.FragmentSettingBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;

import ad.AdHelper;

import kotlin.jvm.internal.Intrinsics;

import config.ConfigStore;

import userui.SettingClickListener;

import component.ConfigProvider;

import click.ClickUtils;

/**
 * Settings screen with feedback, about and contact rows plus an ad slot. Its page configuration
 * comes from getConfigStore().
 */
public final class SettingFragment extends BaseLazyFragment<FragmentSettingBinding> implements ConfigProvider {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    @Override
    public final ConfigStore getConfigStore() {
        return d.w();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onLazyStop() {
    }

    @Override
    public final void initView() {
        // checkNotNull throws NullPointerException if binding is still null, so the rows can only
        // be wired after inflation.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentSettingBinding binding = (FragmentSettingBinding) viewBinding;

        RelativeLayout rlFeed = binding.rlFeed;
        Intrinsics.checkNotNullExpressionValue(rlFeed, "rlFeed");
        // One SettingClickListener class serves all three rows: 0 for feedback, 1 for about and 2
        // for contact. Each uses the same 200L with setDebouncedClick.
        ClickUtils.setDebouncedClick(200L, rlFeed, new SettingClickListener(this, 0));

        RelativeLayout rlAbout = binding.rlAbout;
        Intrinsics.checkNotNullExpressionValue(rlAbout, "rlAbout");
        ClickUtils.setDebouncedClick(200L, rlAbout, new SettingClickListener(this, 1));

        RelativeLayout rlContact = binding.rlContact;
        Intrinsics.checkNotNullExpressionValue(rlContact, "rlContact");
        ClickUtils.setDebouncedClick(200L, rlContact, new SettingClickListener(this, 2));
    }

    @Override
    public final void lazyLoad() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so the ad
        // is requested only while an activity exists.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FrameLayout adContainer = ((FragmentSettingBinding) viewBinding).adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        // The ad work sits in lazyLoad rather than initView. The listener here carries tag 3,
        // separate from the row tags, and 24 is passed through to AdHelper.showAd unchanged.
        AdHelper.showAd(activity, adContainer, new SettingClickListener(this, 3), 24);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the returned view is detached and later cast as the root.
        View view = inflater.inflate(R.layout.fragment_setting, null, false);
        // id tracks the current lookup so that the error after the chain names the first view that
        // was not found.
        int id = R.id.ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer != null) {
            id = R.id.ll_root;
            // ll_root and tv_title must exist but are not stored in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_root) != null) {
                id = R.id.rl_about;
                RelativeLayout rlAbout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_about);
                if (rlAbout != null) {
                    id = R.id.rl_contact;
                    RelativeLayout rlContact = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_contact);
                    if (rlContact != null) {
                        id = R.id.rl_feed;
                        RelativeLayout rlFeed = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_feed);
                        if (rlFeed != null) {
                            id = R.id.tv_title;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                                // The layout root must be a NestedScrollView, or this cast throws
                                // ClassCastException.
                                return new FragmentSettingBinding((NestedScrollView) view, adContainer, rlAbout,
                                        rlContact, rlFeed);
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup; the resource name of id becomes part of the
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
