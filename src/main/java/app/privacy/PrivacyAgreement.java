/*
 * Holds the service and privacy agreement links and builds the clickable consent sentence used by
 * the privacy dialog's action area. The constructor computes both URLs once by appending the
 * current region code to base URLs read from the config store. buildAgreementText joins them to a
 * lead-in text and returns an immutable spanned string.
 */
package app.privacy;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import app.mood.AppConfigHolder;
import app.mood.LinkSpan;
import com.dalbenix.fitnesspedometer.R;
import component.ConfigProvider;
import config.ConfigStore;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import region.RegionCodeProvider;

public final class PrivacyAgreement implements ConfigProvider {
    public final String privacyUrl;
    public final String serviceUrl;

    @Override
    public final ConfigStore getConfigStore() {
        return com.bumptech.glide.d.w();
    }

    public PrivacyAgreement() {
        super();
        String policyUrl = (String) com.bumptech.glide.d.w().getProperty("policyUrl");
        Lazy configLazy = AppConfigHolder.configLazy;
        // The region code is joined with concat, so no separator is added. If a property is
        // missing, the null cast result makes concat throw.
        this.privacyUrl = policyUrl.concat(((RegionCodeProvider) configLazy.getValue()).getRegionCode());
        this.serviceUrl = ((String) com.bumptech.glide.d.w().getProperty("serviceUrl")).concat(((RegionCodeProvider) configLazy.getValue()).getRegionCode());
    }

    public final SpannedString buildAgreementText(Context context, boolean isStrict) {
        Intrinsics.checkNotNullParameter(context, "context");
        SpannableStringBuilder sp = new SpannableStringBuilder();
        // Only strict mode combined with region code "003" gets the alternative lead-in, and every
        // other combination uses the same default text.
        String textTip = (isStrict) ? (Intrinsics.areEqual(((RegionCodeProvider) AppConfigHolder.configLazy.getValue()).getRegionCode(), "003") ? "查看完整版" : "我已阅读并知晓")  : "我已阅读并知晓";
        sp.append(textTip);
        sp.append(com.bumptech.glide.d.N("《服务协议》", new LinkSpan(this.serviceUrl, context.getColor(R.color.primaryColor), "服务协议"))).append("和");
        sp.append(com.bumptech.glide.d.N("《隐私协议》", new LinkSpan(this.privacyUrl, context.getColor(R.color.primaryColor), "隐私协议")));
        return new SpannedString(sp);
    }
}
