package com.soldetix.matchstock.common;

/**
 * 通用的requestCode
 *
 */
public class RequestCode {
    /**
     * 注册
     */
    public static final int REGISTER = 1;
    /**
     * 申请交易员
     */
    public static final int APPLY_TRADER = 2;
    /**
     * 停止交易
     */
    public static final int STOP_TRADER = 3;
    /**
     * 相机
     */
    public static final int CAMERA = 4;
    /**
     * 相册
     */
    public static final int PHOTO = 5;
    /**
     * 裁剪图片
     */
    public static final int CROP = 6;
    /**
     * 第一次相机权限
     */
    public static final int CARMERA_PERMISS = 7;
    /**
     * 写入外置存储器权限
     */
    public static final int WRITE_EXTERNAL_STORAGE=8;
    /**
     * 拨打电话
     */
    public static final int CALL_PHONE = 9;
    /**
     * 添加银行卡
     */
    public static final int ADD_BANK_CARD = 17;

    /**
     * 创建新的交易卡
     */
    public static final int HAND_CREATE = 16;
    /**
     * 结束交易卡
     */
    public static final int HAND_CLOSE = 18;
    /**
     * 更改交易卡
     */
    public static final int HAND_CHANGE = 19;
    /**
     * 修改昵称.
     */
    public static final int CHANGE_NICKNAME = 20;
    /**
     * 修改头像.
     */
    public static final int CHANGE_AVATAR = 21;

    /**
     * 电话权限.
     */
    public static final int PHONE_PARMISS = 22;
    /**
     * 添加真实姓名.
     */
    public static final int TRUE_NAME = 23;
}
