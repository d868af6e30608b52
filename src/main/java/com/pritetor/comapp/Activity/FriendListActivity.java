/*
 * Lists the user's contacts, deletes one after a long press and a confirmation, and returns the
 * checked contacts to the caller. getData reloads the list from the server on every resume and on
 * each pull-to-refresh, replacing mList and refreshing FriendListAdapter. A long press stores the
 * row's friend_id and shows a confirm dialog. removeFriend then sends that id and drops the
 * matching row on success. Tapping 完成 copies the checked friends into transList and finishes with
 * them as the result.
 */
package com.pritetor.comapp.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.FriendListAdapter;
import com.pritetor.comapp.bean.Friend;
import com.pritetor.comapp.url.FlyBookUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpUtilTool;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class FriendListActivity extends BaseActivity {

	PullToRefreshListView listviewFlyFried;
	TextView rightText;
	TextView tv_addFriend;

	private List<Friend> mList = new ArrayList<>();
	/**
	 * Holds the checked friends collected by getCheck and is sent back as the "friend" extra; it
	 * is rebuilt from mList on each 完成 tap.
	 */
	private List<Friend> transList = new ArrayList<>();
	private FriendListAdapter adapter;
	private int index;
	private String friend_id;
	private View emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void truckFailedClick() {

	}

	@Override
	public void initView() {

		setContentView(R.layout.activity_friend_list);
		ButterKnife.bind(this);
		setTitleBar("联系人");
		rightText.setText("完成");
		rightText.setVisibility(View.VISIBLE);
		adapter = new FriendListAdapter(mList, this);
		listviewFlyFried.setAdapter(adapter);
		// Inflated once here and attached as the list's empty view in each successful load.
		emptyView=LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
		click();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on every resume refreshes the list when the user comes back, for example after
		// adding a contact in FriendAddActivity.
		getData();
	}

	public void click() {

		listviewFlyFried.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {

				getData();

			}
		});

		listviewFlyFried.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
												   View view, int position, long id) {
						// position counts one row ahead of the data, the pull-to-refresh header,
						// so subtracting one gives the mList index. For example, a long press on
						// the first contact, at position 1, yields index 0.
						index=position-1;
						// friend_id is captured here for removeFriend to use after
						// confirmation.
						friend_id=mList.get(index).getFriend_id();
						showDialog();
						return true;
					}

				});
		rightText.setOnClickListener(this);
		tv_addFriend.setOnClickListener(this);
	}

	public void showDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确定删除联系人？");
		builder.setTitle("提示");
		builder.setPositiveButton("确认",
				new android.content.DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						removeFriend();
						dialog.dismiss();
					}
				});

		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						dialog.dismiss();
					}
				});

		// The dialog cannot be cancelled, so it closes only through 确认, which deletes, or 取消,
		// which leaves the list unchanged.
		builder.setCancelable(false);
		builder.create().show();
	}

	@Override
	public void widgetClick(View v) {
		Intent intent=new Intent();
		switch (v.getId()) {
		case R.id.right_text:
			// getCheck must run before the extra is built so that transList reflects the current
			// checkboxes.
			getCheck();
			// The cast relies on transList being an ArrayList, and putParcelableArrayListExtra
			// needs the Friend items to be Parcelable.
			intent.putParcelableArrayListExtra("friend", (ArrayList<? extends Parcelable>) transList);
			setResult(RESULT_OK,intent);
			finish();
			break;
		case R.id.tv_addFriend:
			intent.setClass(this, FriendAddActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}

	}

	private void getCheck() {
		// Clearing first means repeated 完成 taps never accumulate duplicates.
		transList.clear();
		if(mList!=null){

			for (int i = 0; i < mList.size(); i++) {

				if(mList.get(i).isChecked()){

					transList.add(mList.get(i));
				}
			}
			
		}

	}

	private void getData() {

		// token,
		// userId
		new XHttpUtilTool<String>() {
			@Override
			public void success(int what, String jsonResult, String data) {

				// Only what == 1 replaces mList, and a null parse leaves it empty; other codes
				// keep the old rows. The empty view and the adapter refresh apply on every
				// success.
				if (what == 1) {
					mList.clear();
					List<Friend> list = JsonUtils.parseList(data, Friend.class);
					if (list != null) {

						mList.addAll(list);
					}
					
				}
				listviewFlyFried.setEmptyView(emptyView);
				adapter.notifyDataSetChanged();
			}

			@Override
			public void successNull() {

			}

			@Override
			public void finished() {
				// Ends the pull-to-refresh indicator once the request has finished.
				listviewFlyFried.onRefreshComplete();
			}

			@Override
			public void failed(Throwable ex, boolean isOnCallback) {

			}
		}.addPostToast(FlyBookUrl.getFriendList(DefineUtil.USERID,DefineUtil.TOKEN),this);

	}

	private void removeFriend() {

		// Copied into a final local so the success callback can match it. A later long press that
		// overwrites friend_id cannot change which row this request removes.
		final String removedId = friend_id;
		// token,userId ,friend_id---删除id
		new XHttpUtilTool<String>() {
			@Override
			public void success(int what, String jsonResult, String data) {

				if (what == 1) {
					// Removes the entry whose friend_id matches the one sent in the request.
					for (int i = 0; i < mList.size(); i++) {
						if (removedId != null && removedId.equals(mList.get(i).getFriend_id())) {
							mList.remove(i);
							break;
						}
					}
					
				}
				adapter.notifyDataSetChanged();
			}

			@Override
			public void successNull() {

			}

			@Override
			public void finished() {

			}

			@Override
			public void failed(Throwable ex, boolean isOnCallback) {

			}
		}.addPostToast(FlyBookUrl.removeFriend(DefineUtil.USERID,DefineUtil.TOKEN,friend_id),this);

	}
}
