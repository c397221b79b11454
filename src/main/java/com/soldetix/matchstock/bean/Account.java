/*
 * Holds one trading account's balances, risk lines and status, and lets it pass between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel form a pair: they read and
 * write the same nineteen fields in the same order, starting with user_id. The nested Margins is
 * written through its own writeToParcel and rebuilt through its CREATOR. The accessors are plain
 * getters and setters, except getUa_status, which turns the stored status number into a display
 * label.
 */
package com.soldetix.matchstock.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 账户信息
 */
public class Account extends BaseBean implements Parcelable {
    /**
     * 账户id
     */
    private int account_id;
    /**
     * 账号类型
     */
    private String flag;
    /**
     * 总负债
     */
    private double expense;
    /**
     * 保证金
     */
    private double margin;
    /**
     * 风控线:强制平仓线和补仓提醒线
     */
    private Margins margins;
    /**
     * 优惠券
     */
    private double coupon;
    /**
     * 总借货金额
     */
    private double defer_money;
    /**
     * 初始资本
     */
    private double init_money;
    /**
     * 额外补充的资金
     */
    private double extra_money;
    /**
     * 可用资金
     */
    private double unfrozen_money;
    /**
     * 冻结资金
     */
    private double frozen_money;
    /**
     * 股票市值
     */
    private double stock_money;
    /**
     * 总资金（所有资金）
     */
    private double total_money;
    /**
     * 是否自动延期
     */
    private int auto_defer;
    /**
     * 是否已进行补仓
     */
    private int auto_extra;
    /**
     * 状态:9：已结算
     */
    private int ua_status;
    /**
     * 关单时间
     */
    private String close_date;
    /**
     * 开户时间
     */
    private String create_date;

    /**
     * 用户ID
     */
    private int user_id;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel values carry no
     * names, so reordering or adding a field on one side only shifts every later read onto the
     * wrong value. user_id comes first here even though it is declared last.
     */
    protected Account(Parcel in) {
        user_id = in.readInt();
        account_id = in.readInt();
        flag = in.readString();
        expense = in.readDouble();
        margin = in.readDouble();
        // readParcelable needs a class loader that can find Margins.CREATOR. It returns null when
        // writeToParcel was given a null margins, so getMargins can return null after
        // unparcelling.
        margins = in.readParcelable(Margins.class.getClassLoader());
        coupon = in.readDouble();
        defer_money = in.readDouble();
        init_money = in.readDouble();
        extra_money = in.readDouble();
        unfrozen_money = in.readDouble();
        frozen_money = in.readDouble();
        stock_money = in.readDouble();
        total_money = in.readDouble();
        auto_defer = in.readInt();
        auto_extra = in.readInt();
        ua_status = in.readInt();
        close_date = in.readString();
        create_date = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild Account objects, or arrays of them, from a Parcel; it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    /**
     * Risk lines of the account: stop is the forced-liquidation line and defer is the top-up
     * reminder line. They are parcelled as two doubles, stop then defer, and read back in that
     * order by the Parcel constructor.
     */
    public static class Margins implements Parcelable{

        /**
         * 强制平仓线
         */
        private double stop;
        /**
         * 补仓提醒线
         */
        private double defer;

        protected Margins(Parcel in) {
            stop = in.readDouble();
            defer = in.readDouble();
        }

        public static final Creator<Margins> CREATOR = new Creator<Margins>() {
            @Override
            public Margins createFromParcel(Parcel in) {
                return new Margins(in);
            }

            @Override
            public Margins[] newArray(int size) {
                return new Margins[size];
            }
        };

        public double getStop() {
            return stop;
        }

        public void setStop(double stop) {
            this.stop = stop;
        }

        public double getDefer() {
            return defer;
        }

        public void setDefer(double defer) {
            this.defer = defer;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must stay in step with the Parcel constructor above: stop first, then defer.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeDouble(stop);
            parcel.writeDouble(defer);
        }
    }




    public double getStock_money() {
        return stock_money;
    }

    public void setStock_money(double stock_money) {
        this.stock_money = stock_money;
    }

    public Margins getMargins() {
        return margins;
    }

    public void setMargins(Margins margins) {
        this.margins = margins;
    }

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    /**
     * Turns the numeric status into a label. result starts as 已结算, so 9 and every unmatched value
     * both give 已结算. A status that needs a different label needs its own case here, because the
     * starting value covers everything that is not matched.
     */
    public String getUa_status() {
        String result = "已结算";
        switch (ua_status){
            case 9:
                result = "已结算";
                break;
        }
        return result;
    }

    public void setUa_status(int ua_status) {
        this.ua_status = ua_status;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }


    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public double getExpense() {
        return expense;
    }

    public void setExpense(double expense) {
        this.expense = expense;
    }

    public double getMargin() {
        return margin;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public double getCoupon() {
        return coupon;
    }

    public void setCoupon(double coupon) {
        this.coupon = coupon;
    }

    public double getDefer_money() {
        return defer_money;
    }

    public void setDefer_money(double defer_money) {
        this.defer_money = defer_money;
    }

    public double getInit_money() {
        return init_money;
    }

    public void setInit_money(double init_money) {
        this.init_money = init_money;
    }

    public double getExtra_money() {
        return extra_money;
    }

    public void setExtra_money(double extra_money) {
        this.extra_money = extra_money;
    }

    public double getUnfrozen_money() {
        return unfrozen_money;
    }

    public void setUnfrozen_money(double unfrozen_money) {
        this.unfrozen_money = unfrozen_money;
    }

    public double getFrozen_money() {
        return frozen_money;
    }

    public void setFrozen_money(double frozen_money) {
        this.frozen_money = frozen_money;
    }

    public int getAuto_defer() {
        return auto_defer;
    }

    public void setAuto_defer(int auto_defer) {
        this.auto_defer = auto_defer;
    }

    public int getAuto_extra() {
        return auto_extra;
    }

    public void setAuto_extra(int auto_extra) {
        this.auto_extra = auto_extra;
    }

    public String getClose_date() {
        return close_date;
    }

    public void setClose_date(String close_date) {
        this.close_date = close_date;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    /**
     * Returns 0 because neither Account nor Margins writes file descriptors into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. The flags argument i is
     * passed on to Margins so the nested object is written with the same flags. A null flag,
     * close_date or create_date is written as a null string and read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(user_id);
        parcel.writeInt(account_id);
        parcel.writeString(flag);
        parcel.writeDouble(expense);
        parcel.writeDouble(margin);
        parcel.writeParcelable(margins, i);
        parcel.writeDouble(coupon);
        parcel.writeDouble(defer_money);
        parcel.writeDouble(init_money);
        parcel.writeDouble(extra_money);
        parcel.writeDouble(unfrozen_money);
        parcel.writeDouble(frozen_money);
        parcel.writeDouble(stock_money);
        parcel.writeDouble(total_money);
        parcel.writeInt(auto_defer);
        parcel.writeInt(auto_extra);
        parcel.writeInt(ua_status);
        parcel.writeString(close_date);
        parcel.writeString(create_date);
    }
}
