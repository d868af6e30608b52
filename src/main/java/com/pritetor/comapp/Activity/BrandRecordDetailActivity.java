/*
 * Shows one order record for a branded product. initView reads the record id from the launching
 * Intent and posts a detail request built from it. On a status of 1 the obj part of the reply is
 * parsed into a BrandRecordDetail kept in detail, and fillData copies it into the bound TextViews.
 * Any other status shows the server message as a toast and leaves the views untouched.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.BrandRecordDetail;
import com.pritetor.comapp.url.PersonBrandUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.Timestamp;

/**
 * 品牌货查看的订单记录详情
 */
public class BrandRecordDetailActivity extends BaseActivity {

	/**
	 * These fields are package-private rather than private so the ButterKnife binder in this
	 * package can assign them and later clear them.
	 */
	TextView tvOrderNameBrandRecordDetail;
	TextView tvOrderStateBrandRecordDetail;
	TextView tvGoodsNameBrandRecordDetail;

	TextView tvPriceBrandRecordDetail;
	TextView tvWeightBrandRecordDetail;
	TextView tvBaoMoneyBrandRecordDetail;
	TextView tvOrderTimeBrandRecordDetail;
	TextView tvPayTimeBrandRecordDetail;
	TextView tvPhoneBrandRecordDetail;
	TextView tvSeatBrandRecordDetail;
	TextView tvNameBrandRecordDetail;
	TextView tvEndTimeBrandRecordDetail;

	/**
	 * Record id passed in the Intent extra "id"; it must be set before recordDetail runs, because
	 * the request parameters are built from it.
	 */
	private String id;
	private BrandRecordDetail detail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_brand_record_detail);
		// Binding happens right after the layout is set and before recordDetail, because the reply
		// handler writes into these fields.
		ButterKnife.bind(this);
		setTitleBar("订单详情");
		id = getIntent().getStringExtra("id");
		recordDetail();
		tvGoodsNameBrandRecordDetail.setOnClickListener(this);
	}

	@Override
	public void widgetClick(View v) {
		Intent intent=new Intent();
		switch (v.getId()) {
			case R.id.tv_goodsName_brandRecordDetail:
				break;
		}
	}

	@Override
	public void truckFailedClick() {

	}

	private void recordDetail() {
		new XHttpuTools() {
			@Override
			public void initViews(String content) {
				int status = JsonUtils.getJsonParamInt(content, "status");
				String message = JsonUtils.getJsonParam(content, "message");
				String obj = JsonUtils.getJsonParam(content, "obj");
				if (status == 1) {
					detail=JsonUtils.parse(obj,BrandRecordDetail.class);
					if (detail!=null){
						fillData();
					}
				} else {
					AppUtils.toastText(BrandRecordDetailActivity.this, message);
				}
			}

			@Override
			public void failureInitViews(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void finished() {

			}

		}.datePost(DefineUtil.BRAND_FABU_HISTORY_DETAIL, PersonBrandUrl.fabuHistoryDetail(id), this);
	}

	/**
	 * Reads detail without a null check, so it is only called after a parse that produced a
	 * non-null object.
	 */
	private void fillData(){
		tvOrderNameBrandRecordDetail.setText(detail.getOrderId());

		//状态 0待付款  1已成功  其他为已取消
		if (detail.getOrderStatus() == 0) {
			tvOrderStateBrandRecordDetail.setText("待付款");
		}else if (detail.getOrderStatus() == 1){
			tvOrderStateBrandRecordDetail.setText("已成功");
		}else {
			tvOrderStateBrandRecordDetail.setText("已取消");
		}
		tvGoodsNameBrandRecordDetail.setText(detail.getProductTitle());
		tvPriceBrandRecordDetail.setText(NumFormateUtils.decimalFormatString(detail.getProductPrice()));
		tvWeightBrandRecordDetail.setText(NumFormateUtils.decimalFormatString(detail.getTradeNum()));
		tvBaoMoneyBrandRecordDetail.setText(NumFormateUtils.decimalFormatString(detail.getOrderMoney()));
		tvOrderTimeBrandRecordDetail.setText(Timestamp.getDateTo(detail.getBuyTime()));
		//支付时间
		if (TextUtils.isEmpty(detail.getPayTime())) {
			tvPayTimeBrandRecordDetail.setText("未付款");
			tvEndTimeBrandRecordDetail.setText("未完成");
			tvEndTimeBrandRecordDetail.setTextColor(getResources().getColor(R.color.red_c91014));
			tvPayTimeBrandRecordDetail.setTextColor(getResources().getColor(R.color.red_c91014));
		}else {
			//支付时间与结束时间相同
			tvEndTimeBrandRecordDetail.setTextColor(getResources().getColor(R.color.textcolor_333333));
			tvPayTimeBrandRecordDetail.setTextColor(getResources().getColor(R.color.textcolor_333333));
			tvPayTimeBrandRecordDetail.setText(Timestamp.getDateTo(detail.getPayTime()));
			tvEndTimeBrandRecordDetail.setText(Timestamp.getDateTo(detail.getPayTime()));
		}
		tvPhoneBrandRecordDetail.setText(detail.getUserPhone());
		tvSeatBrandRecordDetail.setText(detail.getUserSeat());
		tvNameBrandRecordDetail.setText(detail.getUserTname());

	}
}
