/*
 * Robolectric tests for the "mine" tab of MainActivity and for the account, weight and setting
 * screens it leads to. mine records the privacy agreement in PrefStore, starts MainActivity and
 * opens the tab. click presses a view and returns the intent of the activity that press started.
 * Tests check that intent's target or pass it to Robolectric to open the screen. shows checks the
 * nickname, the tips line and which drawable resource the avatar came from. Signed-in state passes
 * between screens through PrefStore and the shared SignInServer.INSTANCE.
 */
package com.dalbenix.nhealthywalk.ui.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.ui.FragmentHostActivity;
import com.dalbenix.nhealthywalk.ui.main.MainActivity;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import signin.SignInServer;
import util.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {
    static final String PHONE = "13900005678", OUT = "点击登录", OUT_TIPS = "登录后保存你的运动数据";
    Activity main;

    void mine() {
        // Set before MainActivity is created, so it starts with the agreement already recorded.
        PrefStore.put("privacyAgreed", true);
        main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.tab_mine);
    }

    static Intent click(Activity activity, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the next started intent off Robolectric's queue. The result is null when the click
        // started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    void shows(String name, String tips, int head) {
        assertEquals(name, text(main, R.id.tv_nike_name));
        assertEquals(tips, text(main, R.id.tv_tips));
        // The signed-out and signed-in states use different avatar resources, so the resource id
        // tells them apart.
        assertEquals(head, shadowOf(main.<ImageView>findViewById(R.id.iv_head).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void mineShowsSignedOutThenTheSignedInUser() {
        mine();
        shows(OUT, OUT_TIPS, R.drawable.ic_default_avatar);
        assertEquals(PhoneAndWechatLoginFragment.class.getName(),
                click(main, R.id.iv_head).getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));
        // Signs in through LoginViewModel without any screen. Draining the looper must then be
        // enough for the open tab to show the user.
        LoginViewModel model = new LoginViewModel();
        model.sendCode(PHONE);
        model.login(PHONE, SignInServer.INSTANCE.inbox(PHONE));
        shadowOf(Looper.getMainLooper()).idle();
        // The nickname comes from the last four digits of "13900005678". The tips line shows the
        // full phone.
        shows("用户5678", "手机号：" + PHONE, R.drawable.ic_default_head);
        assertEquals(UserInfoActivity.class.getName(), click(main, R.id.iv_head).getComponent().getClassName());
    }

    @Test
    public void signingOutOnTheAccountScreenLeavesMineSignedOut() {
        // Seeds a signed-in user before the tab is created.
        PrefStore.put("nickname", "Ann");
        PrefStore.put("phone", PHONE);
        mine();
        // The intent from the avatar click is what opens the account screen.
        Activity info = Robolectric.buildActivity(UserInfoActivity.class, click(main, R.id.iv_head)).setup().get();
        assertEquals("Ann", text(info, R.id.tv_nike_name));
        assertEquals(PHONE, text(info, R.id.tv_user_phone));
        click(info, R.id.tv_exit);
        // The tab already shows signed out without being reopened, so the exit reaches it
        // directly.
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
        assertEquals("", PrefStore.get("", "nickname"));
        shows(OUT, OUT_TIPS, R.drawable.ic_default_avatar);
        // Signs in again by phone alone, to check that the second sign-out control also finishes
        // the screen and clears the phone.
        PrefStore.put("phone", PHONE);
        info = Robolectric.setupActivity(UserInfoActivity.class);
        click(info, R.id.tv_loginout);
        assertTrue(info.isFinishing());
        assertEquals("", PrefStore.get("", "phone"));
    }

    @Test
    public void weightRowAndClearingTheCache() throws Exception {
        mine();
        assertEquals(WeightRecordActivity.class.getName(), click(main, R.id.ll_weight).getComponent().getClassName());
        File cache = main.getCacheDir();
        // Builds a nested folder holding a file. Clearing must remove it too, leaving the cache
        // folder empty.
        new File(cache, "a/b").mkdirs();
        new File(cache, "a/b/c").createNewFile();
        click(main, R.id.rl_clear);
        assertEquals(0, cache.list().length);
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAdSlotsAreHidden() {
        mine();
        // AdManager.load in this build always answers false, so an empty slot must end up GONE on
        // the mine tab and on the setting screen.
        assertEquals(android.view.View.GONE, ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("mine")
                .requireView().findViewById(R.id.ad_container).getVisibility());
        Activity setting = Robolectric.buildActivity(FragmentHostActivity.class, new Intent().putExtra(
                FragmentHostActivity.EXTRA_FRAGMENT, SettingFragment.class.getName())).setup().get();
        assertEquals(android.view.View.GONE, setting.findViewById(R.id.ad_container).getVisibility());
    }
}
