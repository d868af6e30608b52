package com.pritetor.comapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 好友
 */
public class Friend implements Parcelable {

    private String friend_id;
    private boolean checked;

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.friend_id);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public Friend() {
    }

    protected Friend(Parcel in) {
        this.friend_id = in.readString();
        this.checked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Friend> CREATOR = new Parcelable.Creator<Friend>() {
        @Override
        public Friend createFromParcel(Parcel source) {
            return new Friend(source);
        }

        @Override
        public Friend[] newArray(int size) {
            return new Friend[size];
        }
    };
}
