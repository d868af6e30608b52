/*
 * Lists listing records in a ListView, one inflated row per GuaDanList entry, and handles the row
 * buttons and a cancel-confirmation dialog through a single onClick. getView stores each row's
 * position in its button tags. onClick reads that position back into index, then either opens
 * another activity or shows the dialog. A confirm click dismisses the dialog and calls deleteGua,
 * which posts the cancel request for productId and, on status "1", marks that row close and
 * redraws the list. The confirm and cancel buttons exist only inside the dialog that showDailog
 * builds and stores in the dialog field.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritetor.comapp.Activity.ModifyGuaDanActivity;
import com.pritetor.comapp.Activity.PublishEntrustListActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.GuaDanList;
import com.pritetor.comapp.url.AllGuaDanUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.Timestamp;

import java.util.List;

/**
 * Listens for clicks on both the row buttons and the dialog buttons; onClick tells them apart by
 * view id.
 */
public class MyPublisthEntrustAdapter extends BaseAdapter
		implements View.OnClickListener {
	private Activity activity;
	private List<GuaDanList> list;
	private Button btn_cancel_delete, btn_confirm_delete;
	private TextView tv_delete_order;
	/**
	 * Holds the last dialog shown by showDailog; the confirm and cancel branches of onClick
	 * dismiss it.
	 */
	private Dialog dialog;
	/**
	 * Row picked by the last cancel or modify click. deleteGua reads it when the request is sent.
	 */
	private int index;
	/**
	 * Holds the product id of the row whose cancel button was clicked last; deleteGua puts it into
	 * the request URL.
	 */
	private String productId;
	/**
	 * Passed unchanged as the first argument of AllGuaDanUrl.postDeleteUrl.
	 */
	private String code = "5002";

	public MyPublisthEntrustAdapter(Activity activity, List<GuaDanList> list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the ListView shows no rows instead of failing.
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Reuses a recycled row and its cached holder when one is given. Every view state below is
		// reset on each call because a recycled row keeps whatever the previous position left in
		// it.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.layout_my_cang_dan, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Sets the defaults first, and the status checks below override them. The cancel button
		// starts hidden, so only rows that pass those checks show it.
		holder.tv_trans_all_order_lv.setText("修改");
		holder.tv_mai_all_order_lv.setText("取消");
		holder.tv_state_all_order_lv.setText("挂单记录");
		holder.tv_success_all_order_lv.setText("");
		holder.tv_mai_all_order_lv.setVisibility(View.GONE);
		holder.tv_tihuo_all_order_lv.setVisibility(View.GONE);
		holder.tv_state_all_order_lv.setVisibility(View.VISIBLE);
		holder.tv_mai_all_order_lv.setOnClickListener(this);
		holder.tv_trans_all_order_lv.setOnClickListener(this);

		GuaDanList list2 = list.get(position);
		holder.tv_cangdan.setText("挂单编号:");
		holder.tv_house_num_my_cangdan.setText(list2.getProductSellid());
		holder.tv_in_time.setText("挂单时间:");
		holder.tv_in_time_my_cangdan.setText(Timestamp.getDateTo(list2
				.getProductAtime()));
		XBitmap.displayImage(holder.iv_lv_lv, list2.getProductLogo(),
				activity);

		holder.tv_name_lv_lv.setText(list2.getProductName());
		holder.tv_price_lv_lv.setText(NumFormateUtils.decimalFormatString(list2
				.getProductMoney()));
		holder.tv_weight_lv_lv.setText(NumFormateUtils
				.decimalFormatString(list2.getProductNum()) + "吨");
		// The pin marker shows for any non-empty getPointUser value; null or empty hides it.
		if (!TextUtils.isEmpty(list2.getPointUser())) {
			holder.iv_ding.setVisibility(View.VISIBLE);
		} else {
			holder.iv_ding.setVisibility(View.GONE);
		}
		// "close" hides both action buttons. "wait" shows them, unless productNum is "0" (sold
		// out). Under "wait" with a null or empty productNum, both stay visible and the status
		// text stays blank. Any other status keeps the defaults, with cancel hidden.
		if (!TextUtils.isEmpty(list2.getProductStatus())) {
			if (list2.getProductStatus().equals("close")) {
				holder.tv_success_all_order_lv.setText("已取消");
				holder.tv_trans_all_order_lv.setVisibility(View.GONE);
				holder.tv_mai_all_order_lv.setVisibility(View.GONE);
				holder.tv_state_all_order_lv.setVisibility(View.VISIBLE);
			} else if (list2.getProductStatus().equals("wait")) {
				holder.tv_trans_all_order_lv.setVisibility(View.VISIBLE);
				holder.tv_mai_all_order_lv.setVisibility(View.VISIBLE);
				holder.tv_state_all_order_lv.setVisibility(View.VISIBLE);
				if (list2.getProductNum() != null
						&& !"".equals(list2.getProductNum())) {
					// This is a string comparison, so "0.0" or "0.00" still counts as selling.
					if (list2.getProductNum().equals("0")) {
						holder.tv_success_all_order_lv.setText("已售完");
						holder.tv_trans_all_order_lv.setVisibility(View.GONE);
						holder.tv_mai_all_order_lv.setVisibility(View.GONE);
					} else {
						holder.tv_success_all_order_lv.setText("正在出售");
						holder.tv_trans_all_order_lv.setVisibility(View.VISIBLE);
						holder.tv_mai_all_order_lv.setVisibility(View.VISIBLE);
					}
				}
			}
		}
		// 隐藏修改
		holder.tv_trans_all_order_lv.setVisibility(View.GONE);
		// Positions are written into the tags on every bind, so a recycled row's buttons point at
		// the current item when onClick reads them.
		holder.tv_state_all_order_lv.setTag(position);
		holder.tv_state_all_order_lv.setOnClickListener(this);
		holder.tv_mai_all_order_lv.setTag(position);
		holder.tv_trans_all_order_lv.setTag(position);
		return convertView;
	}

	/**
	 * Caches a row's child views once per inflated row and is kept as the row's tag, so getView
	 * avoids repeated findViewById lookups.
	 */
	class ViewHolder {
		LinearLayout ll_1;
		TextView tv_state_all_order_lv, tv_in_time_my_cangdan, tv_in_time, 
				tv_house_num_my_cangdan, tv_cangdan;
		ImageView iv_lv_lv;
		TextView tv_name_lv_lv, tv_price_lv_lv, tv_weight_lv_lv,
				tv_success_all_order_lv, tv_trans_all_order_lv,
				tv_mai_all_order_lv, tv_tihuo_all_order_lv;
		ImageView iv_ding;

		ViewHolder(View view) {
			ll_1 = (LinearLayout) view.findViewById(R.id.ll_1);
			tv_state_all_order_lv = (TextView) view
					.findViewById(R.id.tv_state_all_order_lv);
			tv_in_time_my_cangdan = (TextView) view
					.findViewById(R.id.tv_in_time_my_cangdan);
			tv_in_time = (TextView) view.findViewById(R.id.tv_in_time);
			tv_house_num_my_cangdan = (TextView) view
					.findViewById(R.id.tv_house_num_my_cangdan);
			tv_cangdan = (TextView) view.findViewById(R.id.tv_cangdan);
			iv_lv_lv = (ImageView) view.findViewById(R.id.iv_lv_lv);
			tv_name_lv_lv = (TextView) view.findViewById(R.id.tv_name_lv_lv);
			tv_price_lv_lv = (TextView) view.findViewById(R.id.tv_price_lv_lv);
			tv_weight_lv_lv = (TextView) view.findViewById(R.id.tv_weight_lv_lv);
			tv_success_all_order_lv = (TextView) view
					.findViewById(R.id.tv_success_all_order_lv);
			tv_trans_all_order_lv = (TextView) view
					.findViewById(R.id.tv_trans_all_order_lv);
			tv_mai_all_order_lv = (TextView) view
					.findViewById(R.id.tv_mai_all_order_lv);
			tv_tihuo_all_order_lv = (TextView) view
					.findViewById(R.id.tv_tihuo_all_order_lv);
			iv_ding = (ImageView) view.findViewById(R.id.iv_ding);
		}
	}

	@Override
	public void onClick(View v) {
		// Builds one Intent up front; only the two navigation branches use it.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.tv_mai_all_order_lv:
			// The tag holds the position set in getView. The product id is copied now because the
			// confirm click arrives later, in a separate onClick call.
			index = (Integer) v.getTag();
			GuaDanList list2 = list.get(index);
			productId = list2.getProductId();
			showDailog();
			break;
		// Dismisses the dialog first; the response is handled later in deleteGua's callback.
		case R.id.btn_confirm_delete:
			dialog.dismiss();
			deleteGua();
			break;
		case R.id.btn_cancel_delete:
			dialog.dismiss();
			break;
		case R.id.tv_trans_all_order_lv:
			intent.setClass(activity, ModifyGuaDanActivity.class);
			index = (Integer) v.getTag();
			GuaDanList guaDanList = list.get(index);
			intent.putExtra("productId", guaDanList.getProductId());
			// isFinancing //融资
			// isRedemption //赎货
			// isPledge //质押
			if (guaDanList.getIsFinancing() + guaDanList.getIsPledge()
					+ guaDanList.getIsRedemption() == 0) {
				intent.putExtra("isCanModifyPrice", true);// 可以修改
			} else {
				intent.putExtra("isCanModifyPrice", false);// 不可以修改
			}
			// 12 is the request code the host activity gets back with this activity's result.
			activity.startActivityForResult(intent, 12);
			break;
		case R.id.tv_state_all_order_lv:
			index = (Integer) v.getTag();
			intent.setClass(activity, PublishEntrustListActivity.class);
			intent.putExtra("productId", list.get(index).getProductId());
			activity.startActivity(intent);
			break;
		}
	}

	/**
	 * Inflates the confirmation layout into a new AlertDialog on each call and wires its two
	 * buttons to this adapter, so their clicks come back through onClick by id.
	 */
	public void showDailog() {
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.layout_order, null);
		btn_cancel_delete = (Button) layout.findViewById(R.id.btn_cancel_delete);
		btn_confirm_delete = (Button) layout
				.findViewById(R.id.btn_confirm_delete);
		tv_delete_order = (TextView) layout.findViewById(R.id.tv_delete_order);
		tv_delete_order.setText("确认取消此挂单?");
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.create();
		dialog.setView(layout);
		// show returns the dialog it displays; keeping it lets onClick dismiss it later.
		this.dialog = dialog.show();
		btn_cancel_delete.setOnClickListener(this);
		btn_confirm_delete.setOnClickListener(this);
	}

	public void deleteGua() {
		// Copies index now because a later row click can overwrite the field before the response
		// arrives, and the callback would then close the wrong row.
		final int cancelIndex = index;
		XHttpuTools xHttpuTools = new XHttpuTools() {
			@Override
			public void initViews(String json) {
				String message = JsonUtils.getJsonParam(json, "message");
				String status = JsonUtils.getJsonParam(json, "status");
				// Status "1" is success, and the row is marked close locally instead of being
				// reloaded, so the next getView hides its buttons. On any other status, the
				// server's message is shown as a toast.
				if (status.equals("1")) {
					list.get(cancelIndex).setProductStatus("close");
				} else {
					AppUtils.toastText(activity, message);
				}
				// Refreshes the list for both outcomes once the response is handled.
				notifyDataSetChanged();
			}

			@Override
			public void finished() {

			}

			@Override
			public void failureInitViews(Throwable t, boolean strMsg) {

			}
		};
		// productId is read here, at send time, and comes from the last cancel click.
		xHttpuTools.datePost(
				DefineUtil.CANG_DAN,
				AllGuaDanUrl.postDeleteUrl(code, DefineUtil.TOKEN,
						DefineUtil.USERID, productId), activity);
	}
}
