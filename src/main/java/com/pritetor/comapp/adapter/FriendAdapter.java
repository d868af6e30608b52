/*
 * Binds each Friend to an adapter_friend row: name, seat and phone, an add button shown only when
 * isAdd was passed, and a tick box handled by showCheck, which FriendListAdapter overrides. The
 * add button posts the contact through XHttpUtilTool.addPostToast, using the user id and token
 * from DefineUtil. When a reply comes back with status 1, its message is shown as a toast. If
 * setBack(true) was called beforehand, the friend is also returned as the extra addFriend with
 * RESULT_OK, and the activity finishes.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Friend;
import com.pritetor.comapp.url.FlyBookUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.XHttpUtilTool;

import java.util.List;

/**
 * Contact rows: name, seat and phone. With isAdd each row has "添加", which adds the user to the
 * contacts (ADD_FRIEND); with isBack as well, the added contact goes back to the caller as
 * "addFriend" with RESULT_OK and the screen closes.
 */
public class FriendAdapter extends ArrayAdapter<Friend> {
    private Activity activity;
    private boolean isAdd;
    /**
     * False unless setBack is called. It is read when the reply arrives, not when the button is
     * tapped.
     */
    private boolean isBack;

    public FriendAdapter(List<Friend> list, Activity activity, boolean isAdd) {
        super(activity, R.layout.adapter_friend, list);
        this.activity = activity;
        this.isAdd = isAdd;
    }

    public void setBack(boolean isBack) {
        this.isBack = isBack;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_friend, parent, false);
        }
        // Final so the click listener can capture it. A missing phone shows as an empty string
        // after the label, not as the text null.
        final Friend friend = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name_friendAdapter)).setText(friend.getFriend_name());
        ((TextView) convertView.findViewById(R.id.tv_seat_friendAdapter)).setText("席位号：" + friend.getFriend_seat());
        ((TextView) convertView.findViewById(R.id.tv_mobile_friendAdapter)).setText("联系方式："
                + (friend.getFriend_mobile() == null ? "" : friend.getFriend_mobile()));
        View add = convertView.findViewById(R.id.btn_add_friendAdapter);
        // Visibility is set on every bind, so a recycled row follows this adapter's isAdd. The
        // listener is replaced each time, so it adds the friend the row shows now.
        add.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFriend(friend);
            }
        });
        // The last step of binding: the base class hides the box, and FriendListAdapter shows and
        // wires it.
        showCheck((CheckBox) convertView.findViewById(R.id.cb_friendAdapter), friend);
        return convertView;
    }

    /**
     * The tick box of a row; these rows have none.
     */
    protected void showCheck(CheckBox checkBox, Friend friend) {
        checkBox.setVisibility(View.GONE);
    }

    private void addFriend(final Friend friend) {
        new XHttpUtilTool() {
            @Override
            public void success(int status, String message, String obj) {
                // Any status other than 1 makes this callback do nothing.
                if (status == 1) {
                    AppUtils.toastText(activity, message);
                    if (isBack) {
                        // The Friend travels in the Intent as an extra, so putExtra only accepts
                        // it as a Parcelable or Serializable type.
                        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("addFriend", friend));
                        activity.finish();
                    }
                }
            }

            // The empty-reply, failure and finished callbacks do nothing in this adapter.
            @Override
            public void successNull() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {

            }
        }.addPostToast(FlyBookUrl.addFriend(DefineUtil.USERID, DefineUtil.TOKEN, friend.getFriend_id(),
                friend.getFriend_name(), friend.getFriend_seat(), friend.getFriend_mobile()), activity);
    }
}
