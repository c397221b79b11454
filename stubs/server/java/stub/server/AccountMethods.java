// A stand-in for the app's server: trading accounts (the list and the profit summed over all).
package stub.server;

import static stub.server.StubServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountMethods {
    static void register(Map<String, StubServer.Method> m) {
        m.put("yun.accounts.stat", AccountMethods::stat);
        m.put("yun.accounts.getAccounts", AccountMethods::accounts);
    }

    private static Object stat(Request r) {
        double profit = 0;
        for (State.Account a : r.state.accounts) profit += a.profit();
        return map("profit", profit);
    }

    /** The user's accounts not yet settled. */
    private static Object accounts(Request r) {
        State.User u = r.user();
        List<State.Account> list = new ArrayList<>();
        for (State.Account a : r.state.accounts) if (a.user_id == u.user_id && a.ua_status != 9) list.add(a);
        return r.page(list, "accounts");
    }
}
