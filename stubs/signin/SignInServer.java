// Stand-in for the sign-in server (phone code and WeChat), run in-process: it issues a code for a
// phone number, checks it at login and answers with the user. WeChat sign-in is not available here.
package signin;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class SignInServer {
    public static final SignInServer INSTANCE = new SignInServer();

    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private SignInServer() {
    }

    public static final class User {
        public final String nickname;
        public final String phone;

        User(String nickname, String phone) {
            this.nickname = nickname;
            this.phone = phone;
        }
    }

    /** Issues a new six-digit code for phone; it reaches the user by SMS (see inbox). */
    public synchronized void sendCode(String phone) {
        codes.put(phone, String.format(Locale.US, "%06d", random.nextInt(1000000)));
    }

    /** The SMS that the phone received last: the code issued for it, or null. */
    public synchronized String inbox(String phone) {
        return codes.get(phone);
    }

    /** The user for phone when code is the one issued for it; a code serves once. */
    public synchronized User login(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            throw new IllegalArgumentException("验证码错误");
        }
        codes.remove(phone);
        return new User("用户" + phone.substring(Math.max(0, phone.length() - 4)), phone);
    }

    public User wechatLogin() {
        throw new UnsupportedOperationException("微信登录暂不可用");
    }
}
