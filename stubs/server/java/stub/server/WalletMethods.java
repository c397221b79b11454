// A stand-in for the app's server: wallet logs, bank cards, withdrawal, and recharge orders.
// Payment belongs to a billing service that is not here: orders are recorded and stay unpaid.
package stub.server;

import static stub.server.StubServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WalletMethods {
    static void register(Map<String, StubServer.Method> m) {
        m.put("zhuan.users.getAssetLogs", r -> logs(r, "asset"));
        m.put("zhuan.users.getCoinLogs", r -> logs(r, "coin"));
        m.put("zhuan.users.getCouponLogs", r -> logs(r, "coupon"));
        m.put("zhuan.users.getBanks", r -> map("banks", r.state.banks));
        m.put("zhuan.users.getCards", WalletMethods::cards);
        m.put("zhuan.users.addCard", WalletMethods::addCard);
        m.put("zhuan.cashs.applyCash", WalletMethods::applyCash);
        m.put("yun.pays.alipay", WalletMethods::alipay);
        m.put("yun.pays.lianlianpay", WalletMethods::lianlianpay);
    }

    /** The user's movements of one balance, newest first. */
    private static Object logs(Request r, String kind) {
        State.User u = r.user();
        List<State.Move> list = new ArrayList<>();
        for (State.Move m : r.state.moves) if (m.user_id == u.user_id && m.kind.equals(kind)) list.add(0, m);
        return r.page(list, "logs");
    }

    private static Object cards(Request r) {
        State.User u = r.user();
        List<State.Card> list = new ArrayList<>();
        for (State.Card c : r.state.cards) if (c.user_id == u.user_id) list.add(c);
        return map("cards", list);
    }

    /** Answers the new card at the top level. */
    private static Object addCard(Request r) {
        State.Card c = new State.Card();
        c.user_id = r.user().user_id;
        c.card_no = r.str("card_no");
        c.bank_name = r.str("bank_name");
        c.bank_prov = r.str("bank_prov");
        c.bank_city = r.str("bank_city");
        c.bank_open = r.str("bank_open");
        if (!c.card_no.matches("\\d{12,19}")) throw new Fail(Fail.PARAM, "bad card_no");
        if (!r.state.banks.contains(c.bank_name)) throw new Fail(Fail.PARAM, "unknown bank_name");
        c.card_id = r.state.cards.size() + 1;
        r.state.cards.add(c);
        return c;
    }

    /** Takes the amount out of the asset into frozen, where it waits for the bank transfer. */
    private static Object applyCash(Request r) {
        State.User u = r.user();
        int id = r.num("card_id", 0);
        double amount = r.amount("asset");
        State.Card card = null;
        for (State.Card c : r.state.cards) if (c.card_id == id && c.user_id == u.user_id) card = c;
        if (card == null) throw new Fail(Fail.NO_CARD, "no such card of the user");
        if (amount > u.wallet.asset) throw new Fail(Fail.NO_MONEY, "asset too small");
        r.state.move(u, "asset", -amount,
                "提现到" + card.bank_name + "尾号" + card.card_no.substring(card.card_no.length() - 4));
        u.wallet.frozen += amount;
        return map();
    }

    private static Object alipay(Request r) {
        order(r, "alipay", "name");
        return map();
    }

    /** Answers the bank-card payment page as HTML, which the app shows in its web view. */
    private static Object lianlianpay(Request r) {
        State.Order o = order(r, "lianlianpay", null);
        return map("redirect", String.format("<html><body><h3>银行卡充值</h3><p>订单 %d: %.2f 元,等待支付。</p></body></html>",
                o.order_id, o.amount));
    }

    /** Records an unpaid order of the amount; nameKey, when given, names the payer's parameter. */
    private static State.Order order(Request r, String channel, String nameKey) {
        State.Order o = new State.Order();
        o.user_id = r.user().user_id;
        o.amount = r.amount("amount");
        o.order_id = r.state.orders.size() + 1;
        o.channel = channel;
        o.name = nameKey == null ? null : r.str(nameKey);
        r.state.orders.add(o);
        return o;
    }
}
