package com.soldetix.matchstock.api;

import com.soldetix.matchstock.bean.BaseBean;

/**
 * Turns the server's error into the text the app shows: a known code gets the app's own text,
 * any other falls back to the server's message.
 */
public class ErrMessage {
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

    public static String GetErrMessage(BaseBean.Err err) {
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
            default:
                return err.getMsg();
        }
    }
}
