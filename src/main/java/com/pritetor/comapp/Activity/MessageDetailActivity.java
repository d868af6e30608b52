/*
 * Shows one notification message and reports it as read to the server. initView uses a NotiMessage
 * parcel from the intent when present. Otherwise it reads title, alert text and notification id
 * from JPush extras. Either path stores an id and calls jpushRead, which posts it and ignores the
 * reply.
 */
package com.pritetor.comapp.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.NotiMessage;
import com.pritetor.comapp.url.NotiMessageUrl;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.Timestamp;

public class MessageDetailActivity extends BaseActivity {
    TextView tvTitleMessageDetail;
    TextView tvContentMessageDetail;
    TextView tv_date_messageDetail;
    private NotiMessage notiMessage;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        setBaseTitleBar("通知消息");
        // A present "message" parcel takes priority; the JPush branch below runs only when it is
        // absent.
        notiMessage = (NotiMessage) getIntent().getParcelableExtra("message");
        if (notiMessage != null) {
            setTitleBar(notiMessage.getTitle());
            tvTitleMessageDetail.setText(notiMessage.getTitle());
            tvContentMessageDetail.setText(notiMessage.getContent());
            if (!TextUtils.isEmpty(notiMessage.getCreateTime())) {
                // The date is set only for a non-empty create time, otherwise the layout's default
                // text stays.
                tv_date_messageDetail.setText(Timestamp.getDateToDate(notiMessage.getCreateTime()));
            }
            // Converts the numeric id to a string, since the read URL is built from a String id.
            id = notiMessage.getId() + "";
            jpushRead();
        }
        // Opened from a push notification: read title, content and id from the JPush extras
        if (notiMessage == null && getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            String title = null, content = null;
            // Without extras, title, content and id all stay null; the text views get null and
            // jpushRead still runs with a null id.
            if (bundle != null) {
                title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                content = bundle.getString("cn.jpush.android.ALERT");
                id = bundle.getString("cn.jpush.android.NOTIFICATION_ID");
            }
            tvTitleMessageDetail.setText(title);
            tvContentMessageDetail.setText(content);
            jpushRead();
        }
    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * The empty callbacks mean neither success nor failure changes the screen, and the NoToast
     * post shows no message either.
     */
    private void jpushRead() {
        new XHttpuTools() {
            @Override
            public void initViews(String result) {

            }

            @Override
            public void failureInitViews(Throwable e, boolean isOnCallback) {

            }

            @Override
            public void finished() {

            }
        }.datePostCheckNoToast("", NotiMessageUrl.jpushRead(id), this);
    }
}
