/*
 * Robolectric tests for the two phone sign-in screens, each hosted in FragmentHostActivity. open
 * starts the host with the fragment's class name as an extra, type fills a field, and click
 * presses a view, drains the main looper and returns the toast that press showed. signIn runs the
 * code flow shared by both screens against SignInServer.INSTANCE. It requests a code, reads it
 * from the server's inbox, and tries a wrong code and then the right one. After each try it checks
 * whether the activity finishes and what PrefStore holds for phone and nickname.
 */
package com.dalbenix.nhealthywalk.ui.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.dalbenix.fitnesspedometer.R;
import com.dalbenix.nhealthywalk.ui.FragmentHostActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import signin.SignInServer;
import util.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static final String PHONE = "13800001234";
    Activity activity;

    void open(Class<?> f) {
        activity = Robolectric.buildActivity(FragmentHostActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FragmentHostActivity.class).putExtra(FragmentHostActivity.EXTRA_FRAGMENT, f.getName())).setup().get();
    }

    void type(int id, String s) {
        activity.<TextView>findViewById(id).setText(s);
    }

    // clicks; answers the toast it gave, or null
    String click(int id) {
        // Clears earlier toasts, so a press that shows none returns null instead of an older
        // message.
        ShadowToast.reset();
        // Moves app time a second forward, so clicks made back to back are a second apart as the
        // app sees them.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        // Runs the tasks the click posted, so its toast and any sign-in result exist before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The view ids differ between the two screens. ok is the toast expected on success, and null
     * where the screen shows none.
     */
    void signIn(int phone, int code, int send, int login, String ok) {
        type(phone, PHONE);
        assertEquals("验证码已发送", click(send));
        String sms = SignInServer.INSTANCE.inbox(PHONE);
        // Prefixing "1" gives seven digits, which can never equal the six-digit code, so login
        // must be refused.
        type(code, "1" + sms);
        assertEquals("验证码错误", click(login));
        assertFalse(activity.isFinishing());
        assertEquals("", PrefStore.get("", "phone"));
        // Only the issued code is accepted, and the server drops it once it succeeds.
        type(code, sms);
        assertEquals(ok, click(login));
        assertTrue(activity.isFinishing());
        assertEquals(PHONE, PrefStore.get("", "phone"));
        // The nickname is built from the last four digits of "13800001234".
        assertEquals("用户1234", PrefStore.get("", "nickname"));
    }

    @Test
    public void phoneAndWechatScreenSignsInWithTheSmsCode() {
        open(PhoneAndWechatLoginFragment.class);
        // This screen needs the agreement ticked first; the last test shows sending is refused
        // otherwise.
        click(R.id.checkbox);
        signIn(R.id.et_phone, R.id.et_code, R.id.tv_get_code, R.id.btn_login, "登录成功");
    }

    @Test
    public void phoneScreenSignsInThroughTheCollector() {
        open(PhoneLoginFragment.class);
        assertEquals("请输入手机号", click(R.id.btn_send_code));
        type(R.id.edit_phone, PHONE);
        assertEquals("请输入验证码", click(R.id.btn_login));
        signIn(R.id.edit_phone, R.id.edit_verify_code, R.id.btn_send_code, R.id.btn_login, null);
    }

    @Test
    public void emptyFieldsUntickedAgreementAndClearIcon() {
        open(PhoneAndWechatLoginFragment.class);
        View clear = activity.findViewById(R.id.img_login_clear);
        assertEquals("请输入手机号", click(R.id.btn_login));
        // Any text in the phone field makes the clear icon visible.
        type(R.id.et_phone, "1");
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertEquals("请先阅读并勾选协议", click(R.id.tv_get_code));
        assertEquals("请先阅读并勾选协议", click(R.id.btn_wechat_login));
        click(R.id.checkbox);
        // The phone is filled and the code is empty, so the code check is reached next.
        assertEquals("请输入验证码", click(R.id.btn_login));
        assertEquals("微信登录暂不可用", click(R.id.btn_wechat_login));
        // Clearing shows no toast, empties the field and hides the icon again.
        assertNull(click(R.id.img_login_clear));
        assertEquals("", activity.<TextView>findViewById(R.id.et_phone).getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        assertFalse(activity.isFinishing());
        click(R.id.iv_back);
        assertTrue(activity.isFinishing());
    }
}
