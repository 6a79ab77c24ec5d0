/*
 * Holds the app's sign-in state in one static StateFlow that every instance and every static
 * caller share. Signed in means a non-empty stored phone. signIn stores the nickname and phone and
 * publishes a signed-in state, fail publishes a signed-out state carrying the exception's message,
 * and signOut sets both prefs to null and publishes a plain signed-out state.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.content.Context;
import android.text.SpannedString;

import androidx.lifecycle.ViewModel;

import app.privacy.PrivacyAgreement;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import signin.SignInServer;
import util.PrefStore;

/**
 * Sign-in for the login screens and "mine": the agreement line, codes, login, and the sign-in
 * state, one flow for the whole app since there is one user.
 */
public final class LoginViewModel extends ViewModel {
    /**
     * LoginState does not override equals, so each new instance counts as a change and is emitted
     * even when its fields match the previous one.
     */
    public static final MutableStateFlow<LoginState> STATE = StateFlowKt.MutableStateFlow(new LoginState(false, null));

    public String phone = "";
    public String code = "";

    public static final class LoginState {
        public final boolean signedIn;
        /** What went wrong at the last attempt, or null. */
        public final String message;

        public LoginState(boolean signedIn, String message) {
            this.signedIn = signedIn;
            this.message = message;
        }
    }

    public LoginViewModel() {
        // Each new instance overwrites the shared state with the stored sign-in status and drops
        // any earlier error message.
        STATE.setValue(new LoginState(isSignedIn(), null));
    }

    public static boolean isSignedIn() {
        return !"".equals(PrefStore.get("", "phone"));
    }

    public final MutableStateFlow<LoginState> getState() {
        return STATE;
    }

    public final SpannedString getAgreementText(Context context) {
        return new PrivacyAgreement().buildAgreementText(context, false);
    }

    public final void sendCode(String phone) {
        SignInServer.INSTANCE.sendCode(phone);
    }

    public final LoginState login(String phone, String code) {
        try {
            // Only RuntimeException is caught; when the exception carries no message, the failed
            // state's message is null.
            return signIn(SignInServer.INSTANCE.login(phone, code));
        } catch (RuntimeException ex) {
            return fail(ex);
        }
    }

    public final LoginState wechatLogin() {
        try {
            return signIn(SignInServer.INSTANCE.wechatLogin());
        } catch (RuntimeException ex) {
            return fail(ex);
        }
    }

    private static LoginState signIn(SignInServer.User user) {
        PrefStore.put("nickname", user.nickname);
        PrefStore.put("phone", user.phone);
        LoginState state = new LoginState(true, null);
        STATE.setValue(state);
        return state;
    }

    private static LoginState fail(RuntimeException ex) {
        LoginState state = new LoginState(false, ex.getMessage());
        STATE.setValue(state);
        return state;
    }

    public static void signOut() {
        PrefStore.put("nickname", null);
        PrefStore.put("phone", null);
        STATE.setValue(new LoginState(false, null));
    }
}
