// A stand-in for the app's server: the user's profile, names and avatar.
package stub.server;

import static stub.server.StubServer.map;

import java.util.Map;

final class UserMethods {
    static void register(Map<String, StubServer.Method> m) {
        m.put("zhuan.users.getProfile", UserMethods::profile);
        m.put("zhuan.users.editNickname", UserMethods::editNickname);
        m.put("zhuan.users.editTruename", UserMethods::editTruename);
        m.put("zhuan.users.uploadAvatar", UserMethods::uploadAvatar);
    }

    private static Object profile(Request r) {
        State.User u = r.user();
        return map("user", u, "wallet", u.wallet);
    }

    private static Object editNickname(Request r) {
        r.user().nickname = r.str("nickname");
        return map();
    }

    private static Object editTruename(Request r) {
        State.User u = r.user();
        String truename = r.str("truename");
        u.idcard = r.str("idcard");
        u.truename = truename;
        return map();
    }

    /** Keeps the uploaded image, serves it by GET and answers the profile with its address. */
    private static Object uploadAvatar(Request r) {
        State.User u = r.user();
        if (r.file == null || r.file.length == 0) throw new Fail(Fail.PARAM, "missing image");
        String path = "avatars/" + u.user_id + "-" + r.state.files.size();
        r.state.files.put(path, new State.Blob(r.fileType == null ? "application/octet-stream" : r.fileType, r.file));
        u.avatar = r.url(path);
        return profile(r);
    }
}
