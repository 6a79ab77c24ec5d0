/*
 * Builds a non-cancelable privacy consent dialog for an activity. It inflates the dialog layout,
 * checks that each required child view exists, and fills in the title and a styled consent
 * message. It then inflates one of two action layouts into the action container, depending on the
 * strict flag. Agree and disagree taps go through debounced click handlers that receive this
 * object and the supplied callbacks. A lazily created PrivacyAgreement is shared by both branches
 * to build the agreement link text, and the dialog field is fully set up once construction
 * returns.
 */
package app.privacy;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import actions.ClickAction;
import app.mood.AppConfigHolder;
import callbacks.Callback;
import com.hncj.android.ad.repository.localcache.AdConfigCache;
import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.databinding.LayoutPrivacyActionDefaultBinding;
import com.dalbenix.nhealthywalk.databinding.LayoutPrivacyActionStrictBinding;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import component.ConfigProvider;
import config.ConfigStore;
import initializers.ConfigInitializer;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import region.RegionCodeProvider;
import spans.SpaceSpan;
import click.ClickUtils;
import util.ObjectHelper;

public final class PrivacyDialog implements ConfigProvider {
    /**
     * Assigned in the constructor before either action branch creates its click handlers, so it is
     * already set when those handlers are handed this object.
     */
    public final AppCompatDialog dialog;
    /**
     * Kept from the constructor argument, which is also the context used for every inflation,
     * color and string lookup below.
     */
    public final FragmentActivity activity;

    @Override
    public final ConfigStore getConfigStore() {
        return com.bumptech.glide.d.w();
    }

    public PrivacyDialog(FragmentActivity ctx, final boolean strict, final Callback agreeCallback, final Callback disagreeCallback) {
        String resourceName;
        Intrinsics.checkNotNullParameter(ctx, "context");
        this.activity = ctx;
        // Synchronized Kotlin lazy whose value is cast to PrivacyAgreement below. It is computed
        // on the first getValue and then reused for both the content setup and the link text in
        // whichever branch runs.
        Lazy privacyAgreement = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigInitializer(this, 18));
        // Inflated with no parent and attachToRoot false, so no container supplies layout params;
        // setContentView supplies them instead.
        View root = LayoutInflater.from(ctx).inflate(R.layout.dialog_privacy, null, false);
        int btnDisagreeId = R.id.btn_disagree;
        AppCompatButton btnDisagree = ViewBindings.findChildViewById(root, btnDisagreeId);
        // Each required view is looked up by id, and a missing one aborts construction with a
        // NullPointerException naming the resource, before any dialog is created.
        if(btnDisagree == null) {
            resourceName = root.getResources().getResourceName(btnDisagreeId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        QMUISpanTouchFixTextView content = ViewBindings.findChildViewById(root, R.id.content);
        if(content == null) {
            resourceName = root.getResources().getResourceName(R.id.content);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        int descId = R.id.desc;
        QMUISpanTouchFixTextView desc = ViewBindings.findChildViewById(root, descId);
        if(desc == null) {
            resourceName = root.getResources().getResourceName(descId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        int actionContainerId = R.id.privacy_action_container;
        FrameLayout privacyActionContainer = ViewBindings.findChildViewById(root, actionContainerId);
        if(privacyActionContainer == null) {
            resourceName = root.getResources().getResourceName(actionContainerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        int privacyContainerId = R.id.privacy_container;
        QMUIConstraintLayout privacyContainer = ViewBindings.findChildViewById(root, privacyContainerId);
        if(privacyContainer == null) {
            resourceName = root.getResources().getResourceName(privacyContainerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        int titleId = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(root, titleId);
        if(title == null) {
            resourceName = root.getResources().getResourceName(titleId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Assumes the dialog layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        final ConstraintLayout rootLayout = (ConstraintLayout)root;
        AppCompatDialog appCompatDialog = new AppCompatDialog(ctx, R.style.PrivacyDialog_Default);
        // -1 is MATCH_PARENT for both width and height, so the content fills the dialog window.
        appCompatDialog.setContentView(rootLayout, new ViewGroup.LayoutParams(-1, -1));
        // Neither the back key nor a touch outside the window cancels the dialog.
        appCompatDialog.setCancelable(false);
        appCompatDialog.setCanceledOnTouchOutside(false);
        this.dialog = appCompatDialog;

        // Initialize content
        ((PrivacyAgreement)privacyAgreement.getValue()).getClass();
        AdConfigCache adConfigCache = AdConfigCache.INSTANCE;
        adConfigCache.getBusinessId();
        title.setText("用户协议及隐私条款");
        // LinkMovementMethod lets tapped clickable spans inside the content text receive their
        // clicks.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        // Build content
        ((PrivacyAgreement)privacyAgreement.getValue()).getClass();
        // The heading is the welcome text, the app name and '!', with the business id and a colon
        // then passed to finishString to complete it.
        String businessId = adConfigCache.getBusinessId();
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        StringBuilder welcome = new StringBuilder("欢迎您来到");
        String appName = ctx.getResources().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "resources.getString(stringResId)");
        // AbsoluteSizeSpan(14, true) means 14dp, and StyleSpan(1) is Typeface.BOLD, so the heading
        // is bold 14dp text in its own color.
        spannableString.append(com.bumptech.glide.d.N(ObjectHelper.finishString(welcome.append(appName).append('!'), businessId, ':'), new ForegroundColorSpan(ctx.getColor(R.color.transparentBlack_80)), new AbsoluteSizeSpan(14, true), new StyleSpan(1))).append("\n");
        // Paragraph spacing is 4dp converted to pixels with the display density and truncated by
        // the int cast. For example, density 2.75 gives 11px and density 1.5 gives 6px.
        float spaceDp = 4;
        spannableString.append(com.bumptech.glide.d.N("[space]", new SpaceSpan((int)(ctx.getResources().getDisplayMetrics().density * spaceDp), 1)));
        // Each paragraph ends with a newline and is followed by a spacer entry, so every spacer
        // sits at the start of the next line.
        spannableString.append(com.bumptech.glide.d.N("我们非常重视您的个人信息和隐私保护。我们将通过相关用户隐私协议帮助您了解我们处理您个人信息的详情，以及您所享有的权利。如果您未满14周岁，请在您监护人的陪同下阅读前述内容，并征得监护人同意后使用我们的产品与服务。", new ForegroundColorSpan(ctx.getColor(R.color.transparentBlack_60)), new AbsoluteSizeSpan(14, true))).append("\n");
        spannableString.append(com.bumptech.glide.d.N("[space]", new SpaceSpan((int)(ctx.getResources().getDisplayMetrics().density * spaceDp), 1)));
        spannableString.append(com.bumptech.glide.d.N("我们承诺:", new ForegroundColorSpan(ctx.getColor(R.color.black)), new AbsoluteSizeSpan(14, true), new StyleSpan(1))).append("\n");
        spannableString.append(com.bumptech.glide.d.N("[space]", new SpaceSpan((int)(ctx.getResources().getDisplayMetrics().density * spaceDp), 1)));
        // The two bullet lines are appended as plain strings without spans, so they take the text
        // view's own color and size.
        spannableString.append("* 我们不会默认开启相关权限，当涉及重要或敏感的权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启:如您不同意开启权限，将不会影响其他非相关业务功能的正常使用。\n");
        spannableString.append(com.bumptech.glide.d.N("[space]", new SpaceSpan((int)(ctx.getResources().getDisplayMetrics().density * spaceDp), 1)));
        spannableString.append("* 针对个人敏感信息，我们会单独弹窗征得您的同意后进行处理。\n");
        spannableString.append(com.bumptech.glide.d.N("[space]", new SpaceSpan((int)(spaceDp * ctx.getResources().getDisplayMetrics().density), 1)));
        spannableString.append(com.bumptech.glide.d.N("如您有任何疑问，您可以联系我方客服进行解决！", new ForegroundColorSpan(ctx.getColor(R.color.transparentBlack_60)), new AbsoluteSizeSpan(14, true))).append("\n");
        // SpannedString takes a snapshot of the builder, so later edits to the builder would not
        // reach the view.
        content.setText(new SpannedString(spannableString));

        // Add privacy action
        if(strict) {
            // Strict mode uses the layout with an agree button, a checkbox and a link text; the
            // other branch uses an agree text inside a round container.
            View strictV = LayoutInflater.from(ctx).inflate(R.layout.layout_privacy_action_strict, null, false);
            int btnIdStrict = R.id.btn_agree;
            final QMUIRoundButton btnAgree = ViewBindings.findChildViewById(strictV, btnIdStrict);
            if(btnAgree == null) {
                resourceName = strictV.getResources().getResourceName(btnIdStrict);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            int checkBox = R.id.checkbox;
            final AppCompatCheckBox checkBox1 = ViewBindings.findChildViewById(strictV, checkBox);
            if(checkBox1 == null) {
                resourceName = strictV.getResources().getResourceName(checkBox);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            int privacyLinkStrict = R.id.privacy_link;
            AppCompatTextView privacyLinkStrictView = ViewBindings.findChildViewById(strictV, privacyLinkStrict);
            if(privacyLinkStrictView == null) {
                resourceName = strictV.getResources().getResourceName(privacyLinkStrict);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final ConstraintLayout privacyConstraint = (ConstraintLayout)strictV;
            // The binding groups the strict layout's root and its three views and is handed to the
            // agree ClickAction, which gives that handler access to the checkbox together with the
            // button.
            final LayoutPrivacyActionStrictBinding privacyBindingStrict = new LayoutPrivacyActionStrictBinding(privacyConstraint, btnAgree, checkBox1, privacyLinkStrictView);
            privacyActionContainer.addView(privacyConstraint);

            // Click agree actions
            ClickUtils.setDebouncedClick(200L, btnAgree, new ClickAction(1, privacyBindingStrict, this, agreeCallback));
            Lazy regionLazy = AppConfigHolder.configLazy;
            // Only in region "003" is the agree button's label replaced; in every other region it
            // keeps the text from the layout.
            if(Intrinsics.areEqual(((RegionCodeProvider) AppConfigHolder.configLazy.getValue()).getRegionCode(), "003")) {
                btnAgree.setText("同意");
            }

            // Clickable service and privacy agreement text.
            privacyLinkStrictView.setMovementMethod(LinkMovementMethod.getInstance());
            // strict is true in this branch, so PrivacyAgreement may pick the region "003" lead-in
            // here.
            SpannedString spannedString = ((PrivacyAgreement)privacyAgreement.getValue()).buildAgreementText(ctx, strict);
            privacyLinkStrictView.setText(spannedString);

            // Click disagree actions
            ClickUtils.setDebouncedClick(200L, btnDisagree, new DismissListener(this, disagreeCallback, 0));
            return;
        }
        else {
            View contentV = LayoutInflater.from(ctx).inflate(R.layout.layout_privacy_action_default, null, false);
            int agreeText = R.id.agree_text;
            AppCompatTextView agreeTextView = ViewBindings.findChildViewById(contentV, agreeText);
            if(agreeTextView == null) {
                resourceName = contentV.getResources().getResourceName(agreeText);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            int btnAgree2 = R.id.btn_agree;
            // In the default layout the btn_agree id belongs to a QMUIRoundLinearLayout rather
            // than a button, and that whole container receives the agree click.
            QMUIRoundLinearLayout roundContentLayout = ViewBindings.findChildViewById(contentV, btnAgree2);
            if(roundContentLayout == null) {
                resourceName = contentV.getResources().getResourceName(btnAgree2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            int privacyLinkDefault = R.id.privacy_link;
            QMUISpanTouchFixTextView privacyLinkDefaultView = ViewBindings.findChildViewById(contentV, privacyLinkDefault);
            if(privacyLinkDefaultView == null) {
                resourceName = contentV.getResources().getResourceName(privacyLinkDefault);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final ConstraintLayout privacyConstraint = (ConstraintLayout)contentV;
            final LayoutPrivacyActionDefaultBinding privacyBindingDefault = new LayoutPrivacyActionDefaultBinding(privacyConstraint, agreeTextView, roundContentLayout, privacyLinkDefaultView);
            privacyActionContainer.addView(privacyConstraint);

            // Clickable service and privacy agreement text.
            privacyLinkDefaultView.setMovementMethod(LinkMovementMethod.getInstance());
            // strict is false here, so the agreement text always uses the default lead-in whatever
            // the region code.
            SpannedString spannedStringDefault = ((PrivacyAgreement)privacyAgreement.getValue()).buildAgreementText(ctx, strict);
            privacyLinkDefaultView.setText(spannedStringDefault);

            // Click agree actions
            ClickUtils.setDebouncedClick(200L, roundContentLayout, new ClickAction(2, privacyBindingDefault, agreeCallback, this));
            // Click disagree actions
            ClickUtils.setDebouncedClick(200L, btnDisagree, new DismissListener(this, disagreeCallback, 2));
            return;
        }
    }
}
