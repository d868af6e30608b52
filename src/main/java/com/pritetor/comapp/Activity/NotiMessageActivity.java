package com.pritetor.comapp.Activity;

/**
 * 消息 from the home page's message icon: the user's notification messages, which is
 * ZiXunListActivity in its message mode (the mine tab opens that one with isMessage).
 */
public class NotiMessageActivity extends ZiXunListActivity {

    @Override
    public void initView() {
        getIntent().putExtra("isMessage", true).putExtra("className", "消息");
        super.initView();
    }
}
