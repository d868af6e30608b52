/*
 * Holds one message's int id, title, alert, content, creation time and int read marker, and
 * round-trips through an Android Parcel. writeToParcel writes an int, four strings and an int, and
 * the Parcel constructor reads them back in that same order. CREATOR is what the platform calls to
 * rebuild single instances or arrays.
 */
package com.pritetor.comapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推送消息
 */
public class NotiMessage implements Parcelable {

    private int id;
    private String title;
    private String alert;
    private String content;
    private String createTime;
    /**
     * read is an int rather than a boolean and is 0 until set; no range is enforced.
     */
    private int read;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order acts as the wire format: id, title, alert, content, createTime, read.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.alert);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeInt(this.read);
    }

    public NotiMessage() {
    }

    /**
     * Must mirror writeToParcel exactly. Reading a string where an int was written would misalign
     * every field after it.
     */
    protected NotiMessage(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.alert = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
        this.read = in.readInt();
    }

    public static final Parcelable.Creator<NotiMessage> CREATOR = new Parcelable.Creator<NotiMessage>() {
        @Override
        public NotiMessage createFromParcel(Parcel source) {
            return new NotiMessage(source);
        }

        @Override
        public NotiMessage[] newArray(int size) {
            return new NotiMessage[size];
        }
    };
}
