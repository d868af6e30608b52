/*
 * Shows one order's purchase history. The order id, name, remaining quantity and expiry flag come
 * from the launching intent. A header with the name and sale state sits above a non-pullable list,
 * and PersonBrandUrl.gouMaiHistory(oderId) is posted once to DefineUtil.BRAND_FABU_HISTORY. A
 * successful response appends BrandRecord items to mList, which the adapter was built over, then
 * refreshes the list and attaches the empty view.
 */
package com.pritetor.comapp.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.BrandRecordAdapter;
import com.pritetor.comapp.bean.BrandRecord;
import com.pritetor.comapp.url.PersonBrandUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录
 */

public class RecordBuyActivity extends BaseActivity {

	private BrandRecordAdapter adapter;
	private List<BrandRecord> mList = new ArrayList<>();
	private String oderId;
	/**
	 * Read with a default of 0, which the header treats as not expired.
	 */
	private int isExpire;
	private String name;
	/**
	 * Stays 0 when the "num" extra is missing or empty, and the header then shows sold out;
	 * non-numeric text makes parseDouble throw NumberFormatException.
	 */
	private double num;

	PullToRefreshListView lvBrandRecord;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void widgetClick(View v) {

	}

	@Override
	public void truckFailedClick() {

	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_record_buy);
		ButterKnife.bind(this);
		setTitleBar("交易记录");
		oderId = getIntent().getStringExtra("oderId");
		name = getIntent().getStringExtra("name");
		String numString = getIntent().getStringExtra("num");
		isExpire = getIntent().getIntExtra("isExpire", 0);
		if(!TextUtils.isEmpty(numString)){
			num = Double.parseDouble(numString);
		}
		lvBrandRecord.setMode(PullToRefreshBase.Mode.DISABLED);
		adapter = new BrandRecordAdapter(this,mList);
		// The header is added before setAdapter, because older ListView versions reject
		// addHeaderView once an adapter is set.
		addHeadView();
		lvBrandRecord.setAdapter(adapter);
		gouMai();
	}

	private void addHeadView() {
		View view = LayoutInflater.from(this).inflate(R.layout.activity_record_buy_head, null);
		lvBrandRecord.getRefreshableView().addHeaderView(view);
		TextView tvOrderName = (TextView) view.findViewById(R.id.tv_orderName_brandRecordHead);
		TextView tvOrderState = (TextView) view.findViewById(R.id.tv_orderState_brandRecordHead);
		tvOrderName.setText(name);
		// Expiry outranks quantity. With isExpire 0 and num "0.5", the header shows on sale. With
		// isExpire 0 and no num, it shows sold out. Any non-zero isExpire shows expired.
		if(isExpire == 0){
			if(num>0){
				tvOrderState.setText("正在出售");
			}else{
				tvOrderState.setText("已售完");
			}
		}else{
			tvOrderState.setText("已过期");
		}
	}

	//购买历史记录
	private void gouMai(){
		new XHttpuTools(){
			@Override
			public void finished() {

			}

			@Override
			public void failureInitViews(Throwable ex, boolean isOnCallback) {
				AppUtils.toastText(RecordBuyActivity.this, "网络请求失败，请稍后重试");
				// A failed request still attaches the empty view, so the list shows empty instead
				// of staying blank.
				lvBrandRecord.setEmptyView(emptyView);
			}

			@Override
			public void initViews(String result) {
				int status = JsonUtils.getJsonParamInt(result, "status");
				String message = JsonUtils.getJsonParam(result, "message");
				String obj = JsonUtils.getJsonParam(result, "obj");
				// Any status other than 1 shows the server's message and adds nothing; a null
				// parse result is skipped.
				if(status == 1){//查询成功
					List<BrandRecord> brandRecords = JsonUtils.parseList(obj, BrandRecord.class);
					if(brandRecords != null){
						mList.addAll(brandRecords);
					}
				}else{
					AppUtils.toastText(RecordBuyActivity.this, message);
				}
				// Runs for both outcomes, so the header and empty view appear even when nothing
				// was added.
				adapter.notifyDataSetChanged();
				lvBrandRecord.setEmptyView(emptyView);
			}


		}.datePost(DefineUtil.BRAND_FABU_HISTORY, PersonBrandUrl.gouMaiHistory(oderId),this);
	}
}
