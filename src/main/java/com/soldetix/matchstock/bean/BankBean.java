/*
 * Holds the bound bank cards and can pass between Android components as a Parcelable. Writing puts
 * only the cards list into the Parcel with writeTypedList. The Parcel constructor reads it back
 * with createTypedArrayList and Data.CREATOR, so each card is written and rebuilt by Data's own
 * writeToParcel and Parcel constructor. A null cards list is written as a marker and read back as
 * null.
 */
package com.soldetix.matchstock.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 已绑定的银行卡,整个响应(不在 result 中): {"status":true,"err":null,"cards":[{...}]}。
 * status/err 不写入 Parcel。
 */
public class BankBean extends BaseBean implements Parcelable {
    private List<Data> cards;

    public BankBean() {
    }

    /**
     * Must stay in step with writeToParcel below, since the list is the only thing read.
     */
    protected BankBean(Parcel in) {
        cards = in.createTypedArrayList(Data.CREATOR);
    }

    /**
     * Android finds this field by the exact name CREATOR when it rebuilds a BankBean from a
     * Parcel.
     */
    public static final Creator<BankBean> CREATOR = new Creator<BankBean>() {
        @Override
        public BankBean createFromParcel(Parcel in) {
            return new BankBean(in);
        }

        @Override
        public BankBean[] newArray(int size) {
            return new BankBean[size];
        }
    };

    /**
     * 一张银行卡。也是 zhuan.users.addCard 的整个响应(带 status/err),并通过 Intent 的 "bank_bean_data" 传递。
     * status/err 不写入 Parcel。
     */
    public static class Data extends BaseBean implements Parcelable {
        /**
         * 银行卡ID
         */
        private int card_id;
        /**
         * 卡号
         */
        private String card_no;
        /**
         * 银行名称
         */
        private String bank_name;
        /**
         * 开户省份
         */
        private String bank_prov;
        /**
         * 开户城市
         */
        private String bank_city;
        /**
         * 开户支行
         */
        private String bank_open;

        public Data() {
        }

        /**
         * Order must match writeToParcel.
         */
        protected Data(Parcel in) {
            // Reads the id first, then the five strings in declaration order. If the two sides
            // ever differ, strings land in the wrong fields without any error; for example, a city
            // would be read as a province.
            card_id = in.readInt();
            card_no = in.readString();
            bank_name = in.readString();
            bank_prov = in.readString();
            bank_city = in.readString();
            bank_open = in.readString();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public int getCard_id() {
            return card_id;
        }

        public void setCard_id(int card_id) {
            this.card_id = card_id;
        }

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_prov() {
            return bank_prov;
        }

        public void setBank_prov(String bank_prov) {
            this.bank_prov = bank_prov;
        }

        public String getBank_city() {
            return bank_city;
        }

        public void setBank_city(String bank_city) {
            this.bank_city = bank_city;
        }

        public String getBank_open() {
            return bank_open;
        }

        public void setBank_open(String bank_open) {
            this.bank_open = bank_open;
        }

        /**
         * Zero, because the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The id is written as an int, so a card_id left at 0 by a missing JSON field travels
            // as 0, and null strings travel as null.
            parcel.writeInt(card_id);
            parcel.writeString(card_no);
            parcel.writeString(bank_name);
            parcel.writeString(bank_prov);
            parcel.writeString(bank_city);
            parcel.writeString(bank_open);
        }
    }

    public List<Data> getCards() {
        return cards;
    }

    public void setCards(List<Data> cards) {
        this.cards = cards;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Pairs with createTypedArrayList in the Parcel constructor; changing one side without the
        // other breaks reading.
        parcel.writeTypedList(cards);
    }
}
