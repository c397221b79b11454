// A stand-in for the app's server: everything it knows, in memory, seeded from seed.json.
package stub.server;

import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** The stand-in's data. Record fields that are not transient are the protocol's names. */
class State {
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    /** The last code sent to each phone. */
    final Map<String, String> codes = new HashMap<>();
    /** Money movements of every wallet, oldest first. */
    final List<Move> moves = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Card> cards = new ArrayList<>();
    /** Recharge orders; payment is not taken here, so they stay unpaid. */
    final List<Order> orders = new ArrayList<>();
    /** Trading accounts; the trading-account methods open and fill them. */
    final List<Account> accounts = new ArrayList<>();
    /** Quotes by code, from seed.json; only the stand-in's own fills move them. */
    final Map<String, Stock> stocks = new LinkedHashMap<>();
    /** Orders of every account, oldest first. */
    final List<Entrust> entrusts = new ArrayList<>();
    /** What GET serves, by path: advert images and pages, avatars. */
    final Map<String, Blob> files = new HashMap<>();
    final List<Map<String, String>> adverts;
    final List<String> banks;
    final Map<String, Object> version;

    static class User {
        int user_id;
        String username, nickname, truename = "", avatar = "", role = "user", phone, idcard = "";
        transient String password;
        transient Wallet wallet = new Wallet();
    }

    static class Wallet {
        int user_id, pwd;
        double coin, coupon, asset, frozen;
    }

    /** A change of one balance: kind is asset, coin or coupon. */
    static class Move {
        transient int user_id;
        transient String kind;
        double amount;
        String remark, created_at = now();
    }

    static class Notice {
        int notice_id;
        transient int category;
        String title, content, updated_at = now();
    }

    static class Card {
        int card_id;
        transient int user_id;
        String card_no, bank_name, bank_prov, bank_city, bank_open;
    }

    static class Order {
        int order_id, user_id;
        String channel, name;
        double amount;
        boolean paid;
    }

    /** Fields as bean/Account; ua_status 9 is settled. */
    static class Account {
        int account_id, user_id, auto_defer, auto_extra, ua_status;
        String flag, close_date = "", create_date = now();
        double expense, margin, coupon, defer_money, init_money, extra_money, unfrozen_money, frozen_money,
                stock_money, total_money;
        Margins margins = new Margins();
        transient List<Holding> holdings = new ArrayList<>();

        static class Margins {
            double stop, defer;
        }

        double profit() {
            return total_money - init_money - extra_money;
        }

        /** Values the holdings at the current quotes: stock_money, and total_money with the cash. */
        void revalue(Map<String, Stock> stocks) {
            double value = 0;
            for (Holding h : holdings) value += h.current_amount * stocks.get(h.stock_code).current;
            stock_money = money(value);
            unfrozen_money = money(unfrozen_money);
            frozen_money = money(frozen_money);
            total_money = money(unfrozen_money + frozen_money + stock_money);
        }
    }

    static class Stock {
        String symbol, name;
        double close, current;
    }

    /** One stock held: fields as bean/StockHold and StockAccount; enable_amount leaves out shares in pending sells. */
    static class Holding {
        String stock_code, stock_name;
        int current_amount, enable_amount;
    }

    /** An order, fields as bean/Entrust (and Dealed once filled); entrust_status 4 pending, 7 filled, 9 cancelled. */
    static class Entrust {
        transient int account_id;
        int entrust_id, status, business_action, entrust_amount, entrust_balance, business_amount;
        String stock_code, stock_name, entrust_direction, entrust_status, entrust_date, entrust_time,
                business_date = "", business_time = "";
        double entrust_price, entrust_fare, yj_fare, gh_fare, yh_fare, jy_fare, business_price, business_balance,
                business_fare;

        void setStatus(int code) {
            status = code;
            entrust_status = String.valueOf(code);
        }
    }

    static class Blob {
        final String type;
        final byte[] bytes;

        Blob(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static class Seed {
        List<Map<String, String>> notices, adverts;
        List<String> banks;
        Map<String, Object> version;
        Map<String, String> user;
        List<Stock> stocks;
    }

    State() {
        Seed seed = new Gson().fromJson(new InputStreamReader(
                State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), Seed.class);
        for (Map<String, String> n : seed.notices) {
            for (int i = 1; i <= Integer.parseInt(n.get("count")); i++) {
                Notice notice = new Notice();
                notice.notice_id = notices.size() + 1;
                notice.category = Integer.parseInt(n.get("category"));
                notice.title = String.format(n.get("title"), i);
                notice.content = String.format(n.get("content"), i);
                notices.add(notice);
            }
        }
        for (Map<String, String> a : seed.adverts) {
            files.put(a.get("img_url"), new Blob("image/png", png(Integer.parseInt(a.get("color"), 16))));
            files.put(a.get("jump_url"), new Blob("text/html; charset=utf-8",
                    ("<html><body><h3>" + a.get("text") + "</h3></body></html>").getBytes(StandardCharsets.UTF_8)));
        }
        adverts = seed.adverts;
        banks = seed.banks;
        version = seed.version;
        for (Stock st : seed.stocks) stocks.put(st.symbol, st);
        User u = addUser(seed.user.get("phone"), seed.user.get("password"));
        for (String kind : Arrays.asList("asset", "coin", "coupon")) {
            move(u, kind, Double.parseDouble(seed.user.get(kind)), "初始资金");
        }
    }

    User addUser(String phone, String password) {
        User u = new User();
        u.user_id = u.wallet.user_id = users.size() + 1;
        u.username = u.nickname = u.phone = phone;
        u.password = password;
        users.add(u);
        return u;
    }

    User byPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    /** Adds amount (negative to take) to one balance of the user's wallet and records it. */
    void move(User u, String kind, double amount, String remark) {
        Wallet w = u.wallet;
        if (kind.equals("asset")) w.asset += amount;
        else if (kind.equals("coin")) w.coin += amount;
        else w.coupon += amount;
        Move m = new Move();
        m.user_id = u.user_id;
        m.kind = kind;
        m.amount = amount;
        m.remark = remark;
        moves.add(m);
    }

    /** Rounded half up to cents, as the app rounds its price band. */
    static double money(double d) {
        return new BigDecimal(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[640 * 240];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, 640, 240, pixels, 0, 640);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
