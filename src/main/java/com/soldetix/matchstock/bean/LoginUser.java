/*
 * Maps the whole login, register or profile response: a login token, the user's profile and the
 * wallet, beside the shared response fields inherited from BaseBean.
 */
package com.soldetix.matchstock.bean;

/**
 * 登录/注册/个人资料的整个响应(不在 result 中): {"status":true,"err":null,"auth_token":"...","user":{...},"wallet":{...}}。
 */
public class LoginUser extends BaseBean {
    /**
     * 登录令牌
     */
    private String auth_token;
    /**
     * 用户资料
     */
    private User user;
    /**
     * 钱包
     */
    private Wallet wallet;

    /**
     * The snake_case field names match the JSON keys shown in the class comment, such as
     * auth_token, so renaming a field changes which key it reads.
     */
    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }
}
