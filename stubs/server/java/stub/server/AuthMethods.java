// A stand-in for the app's server: the SMS code (printed on the console in place of an SMS
// gateway), sign-up, login and the reset of a forgotten password.
package stub.server;

import static stub.server.StubServer.map;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

final class AuthMethods {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Map<String, StubServer.Method> m) {
        m.put("zhuan.auth.code", AuthMethods::code);
        m.put("zhuan.auth.register", AuthMethods::signUp);
        m.put("zhuan.auth.login", AuthMethods::login);
        m.put("zhuan.auth.resetForget", AuthMethods::resetForget);
    }

    private static Object code(Request r) {
        String phone = r.str("phone"), code = String.format("%06d", RANDOM.nextInt(1000000));
        r.state.codes.put(phone, code);
        System.out.println("SMS to " + phone + ": your code is " + code);
        return map();
    }

    private static Object signUp(Request r) {
        String phone = r.str("phone"), password = r.str("password");
        checkCode(r, phone);
        if (r.state.byPhone(phone) != null) throw new Fail(Fail.PHONE_USED, "phone already registered");
        return loggedIn(r.state, r.state.addUser(phone, password));
    }

    private static Object login(Request r) {
        State.User u = r.state.byPhone(r.str("username"));
        if (u == null || !u.password.equals(r.str("password"))) throw new Fail(Fail.LOGIN, "wrong phone or password");
        return loggedIn(r.state, u);
    }

    private static Object resetForget(Request r) {
        String phone = r.str("phone"), password = r.str("password");
        State.User u = r.state.byPhone(phone);
        if (u == null) throw new Fail(Fail.NO_USER, "phone not registered");
        checkCode(r, phone);
        u.password = password;
        return map();
    }

    /** The code must be the last one sent to the phone; it is used up. */
    private static void checkCode(Request r, String phone) {
        String code = r.params.get("code");
        if (code == null || !code.equals(r.state.codes.get(phone))) throw new Fail(Fail.CODE, "wrong code");
        r.state.codes.remove(phone);
    }

    private static Object loggedIn(State s, State.User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, u);
        return map("auth_token", token, "user", u, "wallet", u.wallet);
    }
}
