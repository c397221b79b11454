// A stand-in for the app's server: one request, read from a form or a multipart upload.
package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The signed parameters of one request, the uploaded file if any, and helpers for the methods. */
class Request {
    final StubServer server;
    final State state;
    final Map<String, String> params = new HashMap<>();
    byte[] file;
    String fileType;

    Request(StubServer server, String contentType, InputStream in) throws IOException {
        this.server = server;
        this.state = server.state;
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        String boundary = find(contentType, "multipart/form-data;.*boundary=\"?([^\";]+)");
        if (boundary == null) {
            for (String pair : body.toString("UTF-8").split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            return;
        }
        // Latin-1 keeps one char per byte, so the file part's bytes come back unchanged.
        for (String part : body.toString("ISO-8859-1").split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.endsWith("\r\n")) continue;
            String headers = part.substring(0, head);
            byte[] data = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (find(headers, "filename=\"([^\"]*)\"") != null) {
                file = data;
                fileType = find(headers, "content-type:\\s*(\\S+)");
            } else {
                params.put(find(headers, "\\bname=\"([^\"]*)\""), new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(text == null ? "" : text);
        return m.find() ? m.group(1) : null;
    }

    /** A parameter that must be there and not empty. */
    String str(String key) {
        String v = params.get(key);
        if (v == null || v.isEmpty()) throw new Fail(Fail.PARAM, "missing " + key);
        return v;
    }

    int num(String key, int missing) {
        String v = params.get(key);
        try {
            return v == null || v.isEmpty() ? missing : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Fail(Fail.PARAM, "bad " + key);
        }
    }

    /** A sum of money: a number above zero. */
    double amount(String key) {
        try {
            double d = Double.parseDouble(str(key));
            if (d > 0 && !Double.isInfinite(d)) return d;
        } catch (NumberFormatException e) {
            // falls through to the failure below
        }
        throw new Fail(Fail.PARAM, "bad " + key);
    }

    /** The user whose auth_token came with the request. */
    State.User user() {
        State.User u = state.tokens.get(params.get("auth_token"));
        if (u == null) throw new Fail(Fail.TOKEN, "missing or unknown auth_token");
        return u;
    }

    /** The address of a path on the stand-in. */
    String url(String path) {
        return server.url() + path;
    }

    /** One page (page, per_page: 1 and 20 when absent) of the list, inside result as {page, pages, name}. */
    Map<String, Object> page(List<?> all, String name) {
        int page = num("page", 1), per = num("per_page", 20);
        if (page < 1 || per < 1) throw new Fail(Fail.PARAM, "bad page or per_page");
        int from = (int) Math.min(all.size(), (long) (page - 1) * per);
        List<?> items = all.subList(from, from + Math.min(all.size() - from, per));
        return StubServer.map("result", StubServer.map("page", page, "pages", (all.size() + per - 1) / per, name, items));
    }
}
