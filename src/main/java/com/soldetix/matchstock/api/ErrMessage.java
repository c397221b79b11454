/*
 * Maps a BaseBean.Err to the message shown to the user. A null err gives a generic request-failed
 * text, and a code listed here gives a fixed Chinese message. Any other code returns the server's
 * msg as it came, which can itself be null.
 */
package com.soldetix.matchstock.api;

import com.soldetix.matchstock.bean.BaseBean;

/**
 * Turns the server's error into the text the app shows: a known code gets the app's own text,
 * any other falls back to the server's message.
 */
public class ErrMessage {
    /**
     * Codes group by thousands: 1xxx for request checks such as signature, token and parameters,
     * 2xxx for login and registration, 3xxx for funds and bank card, and 4xxx for the trading
     * account, orders and settlement.
     */
    public static final int ERR_SIG = 1001;
    public static final int ERR_METHOD = 1002;
    public static final int ERR_TOKEN = 1003;
    public static final int ERR_PARAM = 1004;
    public static final int ERR_LOGIN = 2001;
    public static final int ERR_CODE = 2002;
    public static final int ERR_PHONE_USED = 2003;
    public static final int ERR_NO_USER = 2004;
    public static final int ERR_NO_MONEY = 3001;
    public static final int ERR_NO_CARD = 3002;
    public static final int ERR_NO_ACCOUNT = 4001;
    public static final int ERR_NO_STOCK = 4002;
    public static final int ERR_LOT = 4003;
    public static final int ERR_PRICE = 4004;
    public static final int ERR_NO_SHARES = 4005;
    public static final int ERR_NO_ENTRUST = 4006;
    public static final int ERR_HOLDING = 4007;
    public static final int ERR_DEFER_LINE = 4008;

    public static String GetErrMessage(BaseBean.Err err) {
        // Taken when no error object came back at all.
        if (err == null) {
            return "请求失败";
        }
        switch (err.getCode()) {
            case ERR_SIG:
                return "签名错误";
            case ERR_METHOD:
                return "接口不存在";
            case ERR_TOKEN:
                return "登录已失效,请重新登录";
            case ERR_PARAM:
                return "参数错误";
            case ERR_LOGIN:
                return "用户名或密码错误";
            case ERR_CODE:
                return "验证码错误";
            case ERR_PHONE_USED:
                return "该手机号已注册";
            case ERR_NO_USER:
                return "该手机号未注册";
            case ERR_NO_MONEY:
                return "账户资金不足";
            case ERR_NO_CARD:
                return "银行卡不存在";
            case ERR_NO_ACCOUNT:
                return "实盘账户不存在或已结算";
            case ERR_NO_STOCK:
                return "股票代码不存在";
            // Example: code 4003 yields the text saying order quantities must be whole multiples
            // of 100 shares.
            case ERR_LOT:
                return "委托数量必须为100股的整数倍";
            case ERR_PRICE:
                return "委托价格超出涨跌停范围";
            case ERR_NO_SHARES:
                return "可卖数量不足";
            case ERR_NO_ENTRUST:
                return "委托不存在或已不可撤销";
            case ERR_HOLDING:
                return "请先卖出全部股票并撤销未成交委托再结算";
            case ERR_DEFER_LINE:
                return "总资产低于延期线,不可延期";
            // Example: a code such as 5000, which has no case here, shows err.getMsg() unchanged.
            default:
                return err.getMsg();
        }
    }
}
