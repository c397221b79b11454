/*
 * Maps the user profile nested in the login response: a numeric id plus string fields for names,
 * avatar address, role, phone and ID card number.
 */
package com.soldetix.matchstock.bean;

/**
 * 用户资料,LoginUser.user。
 */
public class User {
    /**
     * 用户ID
     */
    private int user_id;
    /**
     * 用户名
     */
    private String username;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 真实姓名
     */
    private String truename;
    /**
     * 头像地址
     */
    private String avatar;
    /**
     * 角色
     */
    private String role;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 身份证号
     */
    private String idcard;

    /**
     * The id is the only numeric field; the other seven are strings returned exactly as stored.
     */
    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Real name is kept apart from username and nickname, and no accessor here falls back from one
     * to another when a value is empty.
     */
    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Role is a free-form string; this class defines no set of allowed values.
     */
    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Phone and ID card number are plain strings, with no masking or format check in this class.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }
}
