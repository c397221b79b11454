/*
 * A notice or FAQ item that can be passed between screens inside a Bundle. CREATOR rebuilds it
 * from a Parcel through the protected constructor, which reads the four fields in the order
 * writeToParcel writes them. The no-argument constructor leaves every field at its default until
 * setters fill it.
 */
package com.soldetix.matchstock.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 公告/常见问题。列表项通过 Bundle 的 "notice" 传给详情页。
 */
public class Notice implements Parcelable {
    /**
     * 公告ID
     */
    private int notice_id;
    /**
     * 标题
     */
    private String title;
    /**
     * 内容(HTML)
     */
    private String content;
    /**
     * 更新时间
     */
    private String updated_at;

    public Notice() {
    }

    /**
     * Order must match writeToParcel.
     */
    protected Notice(Parcel in) {
        // Reads one int and then three strings, mirroring the write sequence; swapping any two
        // reads would put values into the wrong fields.
        notice_id = in.readInt();
        title = in.readString();
        content = in.readString();
        updated_at = in.readString();
    }

    public static final Creator<Notice> CREATOR = new Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel in) {
            return new Notice(in);
        }

        @Override
        public Notice[] newArray(int size) {
            // Array factory required by the Parcelable contract.
            return new Notice[size];
        }
    };

    public int getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(int notice_id) {
        this.notice_id = notice_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new field needs a matching read at the same position in the Parcel constructor.
        parcel.writeInt(notice_id);
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(updated_at);
    }
}
