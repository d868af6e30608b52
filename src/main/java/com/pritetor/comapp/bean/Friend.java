/*
 * Holds one contact's id, name, seat and mobile strings plus a checked flag, and can be written to
 * and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor form a pair: the
 * constructor must read the fields back in the order they were written. CREATOR is what the
 * platform calls to rebuild single instances or arrays.
 */
package com.pritetor.comapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 好友
 */
public class Friend implements Parcelable {

    private String friend_id;
    private String friend_name;
    private String friend_seat;
    private String friend_mobile;
    /**
     * Defaults to false and travels through the Parcel along with the other fields.
     */
    private boolean checked;

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public String getFriend_name() {
        return friend_name;
    }

    public void setFriend_name(String friend_name) {
        this.friend_name = friend_name;
    }

    public String getFriend_seat() {
        return friend_seat;
    }

    public void setFriend_seat(String friend_seat) {
        this.friend_seat = friend_seat;
    }

    public String getFriend_mobile() {
        return friend_mobile;
    }

    public void setFriend_mobile(String friend_mobile) {
        this.friend_mobile = friend_mobile;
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
        dest.writeString(this.friend_name);
        dest.writeString(this.friend_seat);
        dest.writeString(this.friend_mobile);
        // checked is stored as a byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public Friend() {
    }

    /**
     * Adding or reordering a field on only one side shifts each later value into the wrong field.
     */
    protected Friend(Parcel in) {
        this.friend_id = in.readString();
        this.friend_name = in.readString();
        this.friend_seat = in.readString();
        this.friend_mobile = in.readString();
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
