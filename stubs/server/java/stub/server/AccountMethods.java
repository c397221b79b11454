// A stand-in for the app's server: trading accounts (applying, the list and one account, adding
// margin, deferring, auto-defer, settling, the closed accounts) and the profit summed over all.
//
// Money, as ApplyTraderDetailActivity and TraderDetailFragment show it: an account manages fund
// (init_money) of which the user pays margin% as margin; the rest is lent. Applying takes the margin
// from the wallet's coupons first, then its asset, and the management fee (19.6 per 10,000 of fund
// for T1, 98.0 for T9) from its coins first, then its asset; coupon records the coupons taken.
// margins holds the stop-loss and defer lines as fractions of init_money; the close date is 2 days
// (T1) or 10 days (T9) away. total_money = unfrozen_money + frozen_money + stock_money, and the
// profit is total_money - init_money - extra_money. A defer costs expense, the management fee again
// (coins first), and moves the close date by the plan's term; defer_money, what an auto-defer would
// cost at the close date, is the same fee (the stand-in has no clock: auto-defer is only recorded).
// Settling returns total_money less the lent money and the coupons to the wallet's asset.
package stub.server;

import static stub.server.StubServer.map;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AccountMethods {
    /** Stop-loss and defer lines by plan and margin percentage, as ApplyTraderDetailActivity.setRuleLayout. */
    private static final Map<String, double[]> LINES = new HashMap<>();

    static {
        LINES.put("T1/10", new double[] {0.925, 0.95});
        LINES.put("T1/20", new double[] {0.85, 0.875});
        LINES.put("T1/30", new double[] {0.75, 0.80});
        LINES.put("T9/20", new double[] {0.875, 0.875});
        LINES.put("T9/30", new double[] {0.775, 0.775});
    }

    static void register(Map<String, StubServer.Method> m) {
        m.put("yun.accounts.stat", AccountMethods::stat);
        m.put("yun.accounts.getAccounts", r -> r.page(accounts(r, false), "accounts"));
        m.put("yun.accounts.getAccountLogs", r -> r.page(accounts(r, true), "accounts"));
        m.put("yun.accounts.applyAccount", AccountMethods::apply);
        m.put("yun.accounts.getAccount", r -> account(r, false));
        m.put("yun.accounts.getAccountLog", r -> account(r, false));
        m.put("yun.accounts.extraAccount", AccountMethods::extra);
        m.put("yun.accounts.deferAccount", AccountMethods::defer);
        m.put("yun.accounts.profileAccount", AccountMethods::profile);
        m.put("yun.accounts.stopAccount", AccountMethods::stop);
    }

    private static Object stat(Request r) {
        double profit = 0;
        for (State.Account a : r.state.accounts) profit += a.profit();
        return map("profit", profit);
    }

    /** The user's accounts not yet settled, or (closed) the settled ones, newest first. */
    private static List<State.Account> accounts(Request r, boolean closed) {
        State.User u = r.user();
        List<State.Account> list = new ArrayList<>();
        for (State.Account a : r.state.accounts) {
            if (a.user_id != u.user_id || (a.ua_status == 9) != closed) continue;
            if (closed) list.add(0, a);
            else list.add(a);
        }
        return list;
    }

    /** The user's account named by account_id; open: only one not yet settled. */
    static State.Account account(Request r, boolean open) {
        State.User u = r.user();
        int id = r.num("account_id", 0);
        for (State.Account a : r.state.accounts) {
            if (a.account_id == id && a.user_id == u.user_id && !(open && a.ua_status == 9)) return a;
        }
        throw new Fail(Fail.NO_ACCOUNT, "no such account of the user" + (open ? " open" : ""));
    }

    /** Answers the new account at the top level. */
    private static Object apply(Request r) {
        State.User u = r.user();
        String flag = r.str("flag");
        double fund = r.amount("fund");
        int percent = r.num("margin", 0);
        double[] lines = LINES.get(flag + "/" + percent);
        if (lines == null || fund % 10000 != 0) throw new Fail(Fail.PARAM, "bad flag, margin or fund");
        double margin = fund * percent / 100, fee = fee(flag, fund);
        double coupon = Math.min(u.wallet.coupon, margin), coin = Math.min(u.wallet.coin, fee);
        if (margin - coupon + fee - coin > u.wallet.asset) throw new Fail(Fail.NO_MONEY, "wallet too small");
        State.Account a = new State.Account();
        a.account_id = r.state.accounts.size() + 1;
        a.user_id = u.user_id;
        a.flag = flag;
        a.margin = margin;
        a.coupon = coupon;
        a.init_money = a.unfrozen_money = a.total_money = fund;
        a.expense = a.defer_money = fee;
        a.margins.stop = lines[0];
        a.margins.defer = lines[1];
        a.close_date = LocalDate.now().plusDays(term(flag)).toString();
        pay(r.state, u, "coupon", coupon, margin, "实盘" + a.account_id + "保证金");
        pay(r.state, u, "coin", coin, fee, "实盘" + a.account_id + "管理费");
        r.state.accounts.add(a);
        return a;
    }

    private static double fee(String flag, double fund) {
        return fund / 10000 * (flag.equals("T1") ? 19.6 : 98.0);
    }

    private static int term(String flag) {
        return flag.equals("T1") ? 2 : 10;
    }

    /** Takes part of the amount from the balance kind and the rest from the asset. */
    private static void pay(State s, State.User u, String kind, double part, double amount, String remark) {
        if (part > 0) s.move(u, kind, -part, remark);
        if (amount - part > 0) s.move(u, "asset", -(amount - part), remark);
    }

    /** Adds margin: balance from the wallet's asset into the account. */
    private static Object extra(Request r) {
        State.Account a = account(r, true);
        State.User u = r.user();
        double balance = r.amount("balance");
        if (balance > u.wallet.asset) throw new Fail(Fail.NO_MONEY, "asset too small");
        r.state.move(u, "asset", -balance, "实盘" + a.account_id + "追加保证金");
        a.extra_money += balance;
        a.unfrozen_money += balance;
        a.revalue(r.state.stocks);
        return map();
    }

    /** Pays expense (coins first) and moves the close date by the plan's term; refused below the defer line. */
    private static Object defer(Request r) {
        State.Account a = account(r, true);
        State.User u = r.user();
        if (a.total_money < a.init_money * a.margins.defer) throw new Fail(Fail.DEFER_LINE, "below the defer line");
        double coin = Math.min(u.wallet.coin, a.expense);
        if (a.expense - coin > u.wallet.asset) throw new Fail(Fail.NO_MONEY, "wallet too small");
        pay(r.state, u, "coin", coin, a.expense, "实盘" + a.account_id + "延期费");
        a.close_date = LocalDate.parse(a.close_date).plusDays(term(a.flag)).toString();
        return map();
    }

    /** Auto-defer (defer) and auto-extra (extra) on (1) or off (0); an absent one stays as it was. */
    private static Object profile(Request r) {
        State.Account a = account(r, true);
        a.auto_defer = r.num("defer", a.auto_defer) == 0 ? 0 : 1;
        a.auto_extra = r.num("extra", a.auto_extra) == 0 ? 0 : 1;
        return map();
    }

    /** Settles: refused while the account holds stock or has pending orders; closes it today. */
    private static Object stop(Request r) {
        State.Account a = account(r, true);
        boolean pending = false;
        for (State.Entrust e : r.state.entrusts) pending |= e.account_id == a.account_id && e.status == TradeMethods.PENDING;
        if (pending || !a.holdings.isEmpty()) throw new Fail(Fail.HOLDING, "sell all stock and cancel pending orders first");
        double back = State.money(a.total_money - (a.init_money - a.margin) - a.coupon);
        if (back > 0) r.state.move(r.user(), "asset", back, "实盘" + a.account_id + "结算");
        a.ua_status = 9;
        a.close_date = LocalDate.now().toString();
        return map();
    }
}
