// A stand-in for the app's server: notices and help questions, adverts and the latest app version,
// all from seed.json.
package stub.server;

import static stub.server.StubServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ContentMethods {
    static void register(Map<String, StubServer.Method> m) {
        m.put("zhuan.notices.getNotices", ContentMethods::notices);
        m.put("zhuan.notices.getNotice", ContentMethods::notice);
        m.put("zhuan.advert.getAdverts", ContentMethods::adverts);
        m.put("zhuan.auth.vers", r -> r.state.version);
    }

    /** Category 0 (when absent) are notices, 1 help questions. */
    private static Object notices(Request r) {
        int category = r.num("category", 0);
        List<State.Notice> list = new ArrayList<>();
        for (State.Notice n : r.state.notices) if (n.category == category) list.add(n);
        return r.page(list, "notices");
    }

    private static Object notice(Request r) {
        int id = r.num("notice_id", 0);
        for (State.Notice n : r.state.notices) if (n.notice_id == id) return map("notice", n);
        throw new Fail(Fail.PARAM, "no notice " + id);
    }

    private static Object adverts(Request r) {
        List<Object> list = new ArrayList<>();
        for (Map<String, String> a : r.state.adverts) {
            list.add(map("img_url", r.url(a.get("img_url")), "jump_url", r.url(a.get("jump_url"))));
        }
        return map("adverts", list);
    }
}
