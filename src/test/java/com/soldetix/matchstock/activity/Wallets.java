package com.soldetix.matchstock.activity;

import com.soldetix.matchstock.StandIn;
import com.soldetix.matchstock.StandIn.Reply;
import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.mode.AddBankMode;
import com.soldetix.matchstock.mode.MineMode;
import com.soldetix.matchstock.mode.PayMode;
import com.soldetix.matchstock.util.MatchSharedUtil;

import stub.server.Billing;

/** Wallet set-ups of the logged-in user on the stand-in, for the wallet screens' tests. */
final class Wallets {
    static final String CARD_NO = "6222020200112345679";

    /** Alipay recharges of these amounts, paid, then the stored wallet brought up to date. */
    static void recharge(int... yuan) {
        PayMode pay = new PayMode();
        for (int y : yuan) {
            Reply<Object> order = new Reply<>();
            pay.fuiou(String.valueOf(y), "test", order);
            order.await();
        }
        Billing.payAll(StandIn.server(), MatchSharedUtil.UserPhone());
        Reply<LoginUser> profile = new Reply<>();
        new MineMode().getUserMessage(profile);
        MatchSharedUtil.saveUser(profile.await().value);
    }

    /** Adds a card of the first bank; returns it. */
    static BankBean.Data addCard() {
        BankBean.Data card = new BankBean.Data();
        card.setCard_no(CARD_NO);
        card.setBank_name("中国工商银行");
        card.setBank_prov("广东");
        card.setBank_city("深圳");
        card.setBank_open("深圳分行");
        Reply<BankBean.Data> added = new Reply<>();
        new AddBankMode().addBank(card, added);
        return added.await().value;
    }
}
