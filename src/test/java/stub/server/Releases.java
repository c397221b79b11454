package stub.server;

import java.util.HashMap;
import java.util.Map;

/** For tests only: the latest app version that the stand-in announces. */
public final class Releases {

    /** Announces a version as a forced update; gives back what was announced before. */
    public static Map<String, Object> publish(StubServer server, Map<String, Object> version) {
        synchronized (server.state) {
            Map<String, Object> before = new HashMap<>(server.state.version);
            server.state.version.clear();
            server.state.version.putAll(version);
            return before;
        }
    }
}
