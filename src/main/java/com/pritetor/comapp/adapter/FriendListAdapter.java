package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.pritetor.comapp.bean.Friend;

import java.util.List;

/**
 * Contact rows with a tick box that sets Friend.checked, for picking contacts. After
 * setChecked(true) the rows are contacts already chosen: every box shows ticked and can't be changed.
 */
public class FriendListAdapter extends FriendAdapter {
    private boolean checked;

    public FriendListAdapter(List<Friend> list, Activity activity) {
        super(list, activity, false);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyDataSetChanged();
    }

    @Override
    protected void showCheck(CheckBox checkBox, final Friend friend) {
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checked || friend.isChecked());
        checkBox.setEnabled(!checked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                friend.setChecked(isChecked);
            }
        });
    }
}
