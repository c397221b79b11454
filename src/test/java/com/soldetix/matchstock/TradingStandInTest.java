package com.soldetix.matchstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.soldetix.matchstock.StandIn.Reply;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.bean.AccountList;
import com.soldetix.matchstock.bean.Entrust;
import com.soldetix.matchstock.bean.EntrustList;
import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.bean.Stock;
import com.soldetix.matchstock.bean.StockAccount;
import com.soldetix.matchstock.bean.Wallet;
import com.soldetix.matchstock.mode.AccountLogsMode;
import com.soldetix.matchstock.mode.ApplyTraderMode;
import com.soldetix.matchstock.mode.BuyMode;
import com.soldetix.matchstock.mode.MineMode;
import com.soldetix.matchstock.mode.RokeMode;
import com.soldetix.matchstock.mode.TraderSettingMode;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

import java.time.LocalDate;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stand-in's trading accounts through the app's modes: the money rules the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class TradingStandInTest {
    private static final String STOCK = "600036";
    private final BuyMode buy = new BuyMode();
    private final TraderSettingMode setting = new TraderSettingMode();

    @Before
    public void logInSeededUser() {
        StandIn.server();
        StandIn.seededUser();
    }

    @Test
    public void applyTakesFeeFromCoinsAndMarginFromCouponsFirstAndRefusesAShortWallet() {
        Wallet before = wallet();
        String id = apply();
        Wallet after = wallet();
        double coin = Math.min(before.getCoin(), 98), coupon = Math.min(before.getCoupon(), 5000);
        assertEquals(before.getCoin() - coin, after.getCoin(), 0.05);
        assertEquals(before.getCoupon() - coupon, after.getCoupon(), 0.05);
        assertEquals(before.getAsset() - (98 - coin) - (5000 - coupon), after.getAsset(), 0.05);
        Account a = account(id);
        assertEquals(50000, a.getInit_money(), 0);
        assertEquals(50000, a.getTotal_money(), 0);
        assertEquals(5000, a.getMargin(), 0);
        assertEquals(0.925, a.getMargins().getStop(), 0);
        assertEquals(LocalDate.now().plusDays(2).toString(), a.getClose_date());

        StandIn.newUser();
        Reply<String> refused = new Reply<>();
        new ApplyTraderMode().applyTrader("50000", "10", "T1", refused);
        assertEquals("账户资金不足", refused.await().error);
    }

    @Test
    public void limitBuyBelowThePriceWaitsAndSharesInAPendingSellAreNotSellable() {
        String id = apply();
        double price = quote().getCurrent();
        assertNull(order(true, id, 1000, price, "0").error);
        Account a = account(id);
        assertEquals(price * 1000, a.getStock_money(), 0.001);
        assertEquals(a.getUnfrozen_money() + a.getStock_money(), a.getTotal_money(), 0.001);

        assertNull(order(true, id, 100, price - 0.5, "0").error);
        assertEquals(1, entrusts(id).getEntrusts().size());
        assertTrue(account(id).getFrozen_money() > 0);
        assertNull(order(false, id, 600, price + 0.5, "0").error);
        assertEquals(400, holding(id).getEnable_amount());
        assertEquals("可卖数量不足", order(false, id, 500, price, "0").error);

        for (Entrust e : entrusts(id).getEntrusts()) {
            Reply<String> cancel = new Reply<>();
            new RokeMode().withDraw(id, String.valueOf(e.getEntrust_id()), cancel);
            assertEquals("撤单已发", cancel.await().value);
        }
        assertEquals(0, account(id).getFrozen_money(), 0);
        assertEquals(1000, holding(id).getEnable_amount());
    }

    @Test
    public void settleIsRefusedWhileHoldingStockThenReturnsTheMoney() {
        String id = apply();
        assertNull(order(true, id, 100, quote().getCurrent(), "1").error);
        Reply<String> refused = new Reply<>();
        setting.stopAccount(id, refused);
        assertEquals("请先卖出全部股票并撤销未成交委托再结算", refused.await().error);

        assertNull(order(false, id, 100, quote().getCurrent(), "1").error);
        Account a = account(id);
        float asset = wallet().getAsset();
        Reply<String> settled = new Reply<>();
        setting.stopAccount(id, settled);
        assertEquals("结算成功", settled.await().value);
        assertEquals(asset + a.getTotal_money() - (a.getInit_money() - a.getMargin()) - a.getCoupon(), wallet().getAsset(), 0.05);
        Reply<AccountList> logs = new Reply<>();
        new AccountLogsMode().getAccountLogs(1, RefreshStatus.LOAD_DEFAULT, logs);
        assertEquals(Integer.parseInt(id), logs.await().value.getAccounts().get(0).getAccount_id());
    }

    /** A T1 account of 50,000 at 10% margin: 5,000 margin and a fee of 98. */
    private static String apply() {
        Reply<String> reply = new Reply<>();
        new ApplyTraderMode().applyTrader("50000", "10", "T1", reply);
        return reply.await().value;
    }

    private static Wallet wallet() {
        Reply<LoginUser> reply = new Reply<>();
        new MineMode().getUserMessage(reply);
        return reply.await().value.getWallet();
    }

    private Account account(String id) {
        Reply<Account> reply = new Reply<>();
        setting.getAccount(id, reply);
        return reply.await().value;
    }

    private Stock quote() {
        Reply<Stock> reply = new Reply<>();
        buy.info(STOCK, reply);
        return reply.await().value;
    }

    private StockAccount holding(String id) {
        Reply<StockAccount> reply = new Reply<>();
        buy.getStockCode(id, STOCK, reply);
        return reply.await().value;
    }

    private Reply<String> order(boolean isBuy, String id, int amount, double price, String amprice) {
        Reply<String> reply = new Reply<>();
        String p = String.format(Locale.US, "%.2f", price);
        if (isBuy) buy.buyStock(id, STOCK, amount, p, amprice, reply);
        else buy.sellStock(id, STOCK, amount, p, amprice, reply);
        return reply.await();
    }

    private static EntrustList entrusts(String id) {
        Reply<EntrustList> reply = new Reply<>();
        new RokeMode().getEntrusts(id, 1, RefreshStatus.LOAD_DEFAULT, reply);
        return reply.await().value;
    }
}
