// A stand-in for the app's server: quotes, the stock search, holdings and orders in trading accounts.
//
// The market: each stock's quote comes from seed.json (previous close, current price) and moves
// only when an order fills here, to the fill's price. A limit order fills at once, whole and at its
// own price, when it is at or past the current price (a buy at or above it, a sell at or below it);
// else it stays pending until a fill moves the price to it. A market order (amprice "1") is a limit
// order at the current price. Prices must lie within ±10% of the previous close, amounts be whole
// lots of 100. The quote's five buy and sell levels are a cent apart around the current price, buy1
// at it, with 1000 shares times the level. Fees, as the app's agreement states: commission 2‰ (at
// least 5), transfer fee 0.02‰, stamp duty 1‰ on sales. A buy freezes its cost and fees in the
// account until it fills or is cancelled; shares in a pending sell are not sellable again.
//
// The stock search behind RetrofitService.getstock is a GET: <MATCH_URL>stocks?q=<text, URL-encoded>
// answers a JSON list of {"symbol", "name"}: the stocks whose code starts with the text or whose name
// holds it (all of them when q is empty or absent).
package stub.server;

import static stub.server.StubServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class TradeMethods {
    static final int PENDING = 4, FILLED = 7, CANCELLED = 9;

    static void register(Map<String, StubServer.Method> m) {
        m.put("yun.stocks.info", r -> map("stock", quote(stock(r))));
        m.put("yun.accounts.getStocks", r -> r.page(AccountMethods.account(r, false).holdings, "stocks"));
        m.put("yun.accounts.getStock", TradeMethods::holding);
        m.put("yun.accounts.buy", r -> order(r, 1));
        m.put("yun.accounts.sell", r -> order(r, -1));
        m.put("yun.accounts.withdraw", TradeMethods::withdraw);
        m.put("yun.accounts.getEntrusts", r -> entrusts(r, "entrusts", e -> e.status == PENDING));
        m.put("yun.accounts.getEntrusteds", r -> entrusts(r, "entrusts", e -> e.entrust_date.equals(today())));
        m.put("yun.accounts.getDealeds", r -> entrusts(r, "dealeds", e -> e.business_date.equals(today())));
        m.put("yun.accounts.getEntrustLogs", r -> entrusts(r, "entrusts", e -> true));
    }

    /** The GET stock search for the text q. */
    static List<Object> search(State state, String q) {
        List<Object> list = new ArrayList<>();
        for (State.Stock s : state.stocks.values()) {
            if (s.symbol.startsWith(q) || s.name.contains(q)) list.add(map("symbol", s.symbol, "name", s.name));
        }
        return list;
    }

    private static String today() {
        return State.now().substring(0, 10);
    }

    private static State.Stock stock(Request r) {
        State.Stock s = r.state.stocks.get(r.str("stock_code"));
        if (s == null) throw new Fail(Fail.NO_STOCK, "no stock " + r.params.get("stock_code"));
        return s;
    }

    /** The upper (side 1) or lower (side -1) limit of the price, as DealFragment works it out. */
    private static double limit(State.Stock s, int side) {
        return State.money(s.close + side * s.close * 0.1);
    }

    /** Fields as bean/Stock; a level past the price limits is empty (0). */
    private static Map<String, Object> quote(State.Stock s) {
        Map<String, Object> q = map("symbol", s.symbol, "name", s.name, "close", s.close, "current", s.current);
        for (int k = 1; k <= 5; k++) {
            double sell = State.money(s.current + 0.01 * k), buy = State.money(s.current - 0.01 * (k - 1));
            q.put("sell" + k, sell <= limit(s, 1) ? sell : 0);
            q.put("sell" + k + "_volume", sell <= limit(s, 1) ? 1000 * k : 0);
            q.put("buy" + k, buy >= limit(s, -1) ? buy : 0);
            q.put("buy" + k + "_volume", buy >= limit(s, -1) ? 1000 * k : 0);
        }
        return q;
    }

    private static State.Holding held(State.Account a, String code) {
        for (State.Holding h : a.holdings) if (h.stock_code.equals(code)) return h;
        return null;
    }

    /** Fields as bean/StockAccount, at the top level; none held is 0 of each. */
    private static Object holding(Request r) {
        State.Account a = AccountMethods.account(r, false);
        State.Stock s = stock(r);
        State.Holding h = held(a, s.symbol);
        return h != null ? h : map("stock_code", s.symbol, "enable_amount", 0, "current_amount", 0);
    }

    /** A buy (action 1) or sell (-1): answers its entrust_id. */
    private static Object order(Request r, int action) {
        State.Account a = AccountMethods.account(r, true);
        State.Stock s = stock(r);
        int amount = r.num("amount", 0);
        if (amount <= 0 || amount % 100 != 0) throw new Fail(Fail.LOT, "amount must be whole lots of 100");
        double price = "1".equals(r.params.get("amprice")) ? s.current : State.money(r.amount("price"));
        if (price > limit(s, 1) || price < limit(s, -1)) throw new Fail(Fail.PRICE, "price outside the limits");
        State.Entrust e = new State.Entrust();
        e.entrust_id = r.state.entrusts.size() + 1;
        e.account_id = a.account_id;
        e.stock_code = s.symbol;
        e.stock_name = s.name;
        e.business_action = action;
        e.entrust_direction = action > 0 ? "买入" : "卖出";
        e.entrust_price = price;
        e.entrust_amount = e.entrust_balance = amount;
        String now = State.now();
        e.entrust_date = now.substring(0, 10);
        e.entrust_time = now.substring(11);
        double turnover = price * amount;
        e.yj_fare = State.money(Math.max(5, turnover * 0.002));
        e.gh_fare = State.money(turnover * 0.00002);
        e.yh_fare = action < 0 ? State.money(turnover * 0.001) : 0;
        e.entrust_fare = State.money(e.yj_fare + e.gh_fare + e.yh_fare);
        if (action > 0) {
            if (turnover + e.entrust_fare > a.unfrozen_money) throw new Fail(Fail.NO_MONEY, "not enough money in the account");
            a.unfrozen_money -= turnover + e.entrust_fare;
            a.frozen_money += turnover + e.entrust_fare;
        } else {
            State.Holding h = held(a, s.symbol);
            if (h == null || h.enable_amount < amount) throw new Fail(Fail.NO_SHARES, "not enough sellable shares");
            h.enable_amount -= amount;
        }
        e.setStatus(PENDING);
        r.state.entrusts.add(e);
        match(r.state, s);
        return map("entrust_id", e.entrust_id);
    }

    /** Fills, oldest first, the stock's pending orders at or past its price, then revalues the accounts. */
    private static void match(State state, State.Stock s) {
        for (boolean filled = true; filled; ) {
            filled = false;
            for (State.Entrust e : state.entrusts) {
                if (e.status == PENDING && e.stock_code.equals(s.symbol) && (e.entrust_price - s.current) * e.business_action >= 0) {
                    fill(state.accounts.get(e.account_id - 1), s, e);
                    filled = true;
                    break;
                }
            }
        }
        for (State.Account a : state.accounts) a.revalue(state.stocks);
    }

    private static void fill(State.Account a, State.Stock s, State.Entrust e) {
        double value = e.entrust_price * e.entrust_amount;
        State.Holding h = held(a, s.symbol);
        if (e.business_action > 0) {
            a.frozen_money -= value + e.entrust_fare;
            if (h == null) {
                h = new State.Holding();
                h.stock_code = s.symbol;
                h.stock_name = s.name;
                a.holdings.add(h);
            }
            h.current_amount += e.entrust_amount;
            h.enable_amount += e.entrust_amount;
        } else {
            a.unfrozen_money += value - e.entrust_fare;
            h.current_amount -= e.entrust_amount;
            if (h.current_amount == 0) a.holdings.remove(h);
        }
        e.setStatus(FILLED);
        e.entrust_balance = 0;
        e.business_amount = e.entrust_amount;
        e.business_price = s.current = e.entrust_price;
        e.business_balance = State.money(value);
        e.business_fare = e.entrust_fare;
        String now = State.now();
        e.business_date = now.substring(0, 10);
        e.business_time = now.substring(11);
    }

    /** Cancels the pending orders in entrust_id (one id, or several joined by commas): all or none. */
    private static Object withdraw(Request r) {
        State.Account a = AccountMethods.account(r, true);
        List<State.Entrust> cancel = new ArrayList<>();
        for (String id : r.str("entrust_id").split(",")) {
            State.Entrust found = null;
            for (State.Entrust e : r.state.entrusts) {
                if (e.account_id == a.account_id && e.status == PENDING && String.valueOf(e.entrust_id).equals(id.trim())) found = e;
            }
            if (found == null) throw new Fail(Fail.NO_ENTRUST, "no pending order " + id + " in the account");
            if (!cancel.contains(found)) cancel.add(found);
        }
        for (State.Entrust e : cancel) {
            if (e.business_action > 0) {
                a.frozen_money -= e.entrust_price * e.entrust_amount + e.entrust_fare;
                a.unfrozen_money += e.entrust_price * e.entrust_amount + e.entrust_fare;
            } else {
                held(a, e.stock_code).enable_amount += e.entrust_amount;
            }
            e.setStatus(CANCELLED);
        }
        a.revalue(r.state.stocks);
        return map();
    }

    /** The account's orders that pass the test, newest first, as a page of the list name. */
    private static Object entrusts(Request r, String name, Predicate<State.Entrust> test) {
        State.Account a = AccountMethods.account(r, false);
        List<State.Entrust> list = new ArrayList<>();
        for (State.Entrust e : r.state.entrusts) if (e.account_id == a.account_id && test.test(e)) list.add(0, e);
        return r.page(list, name);
    }
}
