/*
 * Builds an encoded, signed payment request from the intent extras and posts it once when the
 * screen is created. onCreate derives content and sign, sets the title and the coloured notice
 * text, then calls getData. The only reaction to the reply is toastText, whose dialog closes the
 * activity.
 */
package com.pritetor.comapp.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.encrypt.DESUtil;
import com.pritetor.comapp.encrypt.MD5;
import com.pritetor.comapp.url.PayInfoUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

public class PayInfoActivity extends BaseActivity {

	private String money;
	private String payTypeId;
	private String orderId;
	private TextView tv_bottom;
	private String content;
	private String sign;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_info);
		payTypeId = getIntent().getStringExtra("payTypeId");
		orderId = getIntent().getStringExtra("orderId");
		money = getIntent().getStringExtra("money");
		// The amount is Base64-encoded first and that text is then DES-encoded with a fixed key;
		// money must be present because getBytes is called on it directly.
		String s = new String(Base64.encodeBase64(money.getBytes()));
		// If encoding throws, the stack trace is printed and content stays null, and that null is
		// still signed and sent.
		try {
			content = DESUtil.encode("12345678", s);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// sign covers exactly these five values, the same ones passed to PayInfoUrl.payUrl, so it
		// must be rebuilt whenever any of them changes.
		Map<String ,String> params = new HashMap<>();
		params.put("userId",DefineUtil.USERID);
		params.put("token",DefineUtil.TOKEN);
		params.put("orderId",orderId);
		params.put("payTypeId",payTypeId);
		params.put("content",content);
		sign = MD5.buildSignByString(params, "xxxxxxxx", "utf-8");

		setTitleBar("支付确认");
		tv_bottom = (TextView)findViewById(R.id.tv_bottom);
		tv_bottom.setText(Html.fromHtml("<font color='#999999'>转账时，</font><font color='#c91014'>用途</font><font color='#999999'>、</font><font color='#c91014'>金额</font><font color='#999999'>等信息请务必按照如上信息填写。</font>"));
		getData();
	}

	private void getData() {
		new XHttpuTools(){
			@Override
			public void initViews(String result) {
				String status = JsonUtils.getJsonParam(result, "status");
				String message = JsonUtils.getJsonParam(result, "message");
				// A status of "1" shows nothing; any other status shows the server's message.
				if(!status.equals("1")){
					toastText(message);
				}
			}
			@Override
			public void failureInitViews(Throwable ex, boolean isOnCallback) {
				toastText("网络繁忙");
			}
			@Override
			public void finished() {

			}
		}.datePostCheck(DefineUtil.YIJI_PAY, PayInfoUrl.payUrl(payTypeId,DefineUtil.USERID,DefineUtil.TOKEN,orderId,content,sign),this);
	}

	/**
	 * The dialog cannot be dismissed by back or outside taps, and its only button dismisses it and
	 * finishes the activity, so every error shown here ends the screen.
	 */
	public void toastText(String toastString) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(toastString);
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				finish();
			}
		});
		builder.setCancelable(false);
		builder.create().show();
	}

	@Override
	public void initView() {

	}

	@Override
	public void widgetClick(View v) {

	}
	@Override
	public void truckFailedClick() {

	}
}
