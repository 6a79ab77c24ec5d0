/*
 * Tests the privacy dialog MainActivity shows as it starts, in default and strict mode and for
 * regions 001 and 003. Each start sets properties on d.w(), sets up a new activity and takes the
 * latest dialog. A test answers that dialog, then checks the stored privacyAgreed flag, whether
 * the activity is finishing, and how many FlowCompleteEvents reached this object.
 */
package app.privacy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import app.mood.LinkSpan;
import com.bumptech.glide.d;
import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.event.FlowCompleteEvent;
import com.dalbenix.nhealthywalk.ui.main.MainActivity;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import util.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {
    int events;
    MainActivity activity;

    /**
     * Subscribed on the default EventBus only between register and unregister, so a count never
     * carries into another test.
     */
    @Subscribe
    public void on(FlowCompleteEvent e) {
        events++;
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The properties are set before setupActivity so they are in place as the activity starts; the
     * dialog returned may be null, or another dialog, when no privacy dialog was shown.
     */
    Dialog start(String strict, String region) {
        d.w().setProperty("privacyStrict", strict);
        d.w().setProperty("regionCode", region);
        activity = Robolectric.setupActivity(MainActivity.class);
        return ShadowDialog.getLatestDialog();
    }

    static void click(Dialog g, int id) {
        // Each click first moves the clock one second, so clicks in a row are a second apart to
        // anything that times them.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        g.findViewById(id).performClick();
    }

    static String text(Dialog g, int id) {
        return ((TextView) g.findViewById(id)).getText().toString();
    }

    void assertAnswer(Dialog g, boolean agreed, int n) {
        assertFalse(g.isShowing());
        assertEquals(!agreed, activity.isFinishing());
        // A false default reads a boolean, and an unset key counts as not agreed.
        assertEquals(agreed, PrefStore.get(false, "privacyAgreed"));
        assertEquals(n, events);
    }

    @Test
    public void defaultModeDisagreeFinishesAgreeIsRememberedAndPosts() {
        Dialog g = start("false", "001");
        // Back does not close the dialog and outside touches do not cancel it, which leaves the
        // buttons as the only answer.
        g.onBackPressed();
        assertTrue(g.isShowing());
        assertFalse(shadowOf(g).isCancelableOnTouchOutside());
        click(g, R.id.btn_disagree);
        assertAnswer(g, false, 0);
        g = start("false", "001");
        click(g, R.id.btn_agree);
        assertAnswer(g, true, 1);
        // Resetting drops earlier dialogs, so any dialog found now comes from the third start.
        ShadowDialog.reset();
        start("false", "001");
        g = ShadowDialog.getLatestDialog();
        // Once agreed, the next start asks nothing yet still posts, which brings the count to 2.
        assertTrue(g == null || g.findViewById(R.id.btn_agree) == null);
        assertEquals(2, events);
    }

    @Test
    public void strictModeAgreesOnlyWhenTicked() {
        Dialog g = start("true", "001");
        click(g, R.id.btn_disagree);
        assertAnswer(g, false, 0);
        g = start("true", "001");
        assertEquals("同意并继续", text(g, R.id.btn_agree));
        assertTrue(text(g, R.id.privacy_link).startsWith("我已阅读并知晓"));
        // With the box unticked, agreeing keeps the dialog, toasts the agreement prompt and posts
        // nothing.
        click(g, R.id.btn_agree);
        assertTrue(g.isShowing());
        assertEquals("请先阅读并勾选协议", ShadowToast.getTextOfLatestToast());
        assertEquals(0, events);
        click(g, R.id.checkbox);
        click(g, R.id.btn_agree);
        assertAnswer(g, true, 1);
    }

    @Test
    public void region003StrictTextsAndLinksOpenTheirUrls() {
        Dialog g = start("true", "003");
        assertEquals("同意", text(g, R.id.btn_agree));
        TextView link = g.findViewById(R.id.privacy_link);
        assertTrue(link.getText().toString().startsWith("查看完整版《服务协议》和《隐私协议》"));
        LinkSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), LinkSpan.class);
        String[] pages = {"service", "privacy"};
        for (int k = 0; k < 2; k++) {
            spans[k].onClick(link);
            // Each span click should start one ACTION_VIEW intent whose data ends in the page name
            // and the region code.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals("https://example.com/agreement/" + pages[k] + "/003", i.getDataString());
        }
        // With strict off, region 003 shows the same link opening as strict mode in region 001.
        g = start("false", "003");
        assertTrue(text(g, R.id.privacy_link).startsWith("我已阅读并知晓"));
    }
}
