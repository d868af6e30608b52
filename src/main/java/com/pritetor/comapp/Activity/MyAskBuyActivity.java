/*
 * Lists purchase requests in a pull-to-refresh list, either the user's own or the general ones,
 * chosen once from the "isMyAsk" intent extra. Both loaders handle responses the same way: on
 * status "1" the parsed items are appended to mList, after a pending refresh clears it, and the
 * adapter is notified. Failures show the retry state, whose click reruns the same loader. Tapping
 * a row opens its detail screen.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.MyAskBuyAdapter;
import com.pritetor.comapp.bean.HomePageDemanList;
import com.pritetor.comapp.url.MyAskBuyUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyAskBuyActivity extends BaseActivity {
	PullToRefreshListView lvMyAskBuy;
	/**
	 * Filled in place by both loaders and read back by index in the item click handler.
	 */
	private List<HomePageDemanList> mList=new ArrayList<>();
	private MyAskBuyAdapter adapter;
	private View  emptyView;
	/**
	 * isMyAsk picks which loader every fetch uses; isRefresh marks a pull-down so the next
	 * successful response replaces mList instead of appending to it.
	 */
	private boolean  isMyAsk,isRefresh;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void widgetClick(View v) {
	}

	/**
	 * Retry after a failed load: restarts the waiting animation and repeats whichever request this
	 * screen shows.
	 */
	@Override
	public void truckFailedClick() {
		startAmin();
		if (isMyAsk){
			getData();
		}else {
			getDemandList();
		}
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_my_ask_buy);
		ButterKnife.bind(this);
		 // Defaults to false, so an intent without the extra opens the general request list.
		 isMyAsk=getIntent().getBooleanExtra("isMyAsk",false);
		if (isMyAsk){
			setTitleBar("我的求购");
			getData();
		}else {
			setTitleBar("求购列表");
			getDemandList();
		}
		startAmin();
		adapter=new MyAskBuyAdapter(mList,this,isMyAsk);
		lvMyAskBuy.setAdapter(adapter);
		// Only attached to the list inside the response handlers, so the placeholder is not set
		// before the first reply.
		emptyView= LayoutInflater.from(this).inflate(R.layout.empty_view_layout,null);
		lvMyAskBuy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent=new Intent(MyAskBuyActivity.this,AskBuyDetailActivity.class);
				// The position counts the pull-to-refresh header row, so the first item arrives as
				// position 1 and reads mList.get(0).
				intent.putExtra("askDetail",(Parcelable) mList.get(position-1));
				startActivity(intent);
			}
		});
		lvMyAskBuy.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Set before fetching and left true through a failed response, so the next
				// successful load still clears the old items.
				isRefresh=true;
				if (isMyAsk){
					getData();
				}else{
					getDemandList();
				}
			}
		});
	}
	private void getData() {
		new XHttpuTools() {
			@Override
			public void initViews(String result) {
				setTruckWaitting(View.GONE);
				setTruckFailed(View.GONE);
				String status=JsonUtils.getJsonParam(result,"status");
				JsonUtils.getJsonParam(result,"message");
				String obj=JsonUtils.getJsonParam(result,"obj");
				if (status.equals("1")){
					List<HomePageDemanList> list= JsonUtils.parseList(obj,HomePageDemanList.class);
					if (isRefresh){
						isRefresh=false;
						// Cleared only after a successful reply, so a failed pull-down keeps the
						// old items visible.
						mList.clear();
					}
					if (list!=null&&!list.isEmpty()){
						mList.addAll(list);
					}
				}
				adapter.notifyDataSetChanged();
				lvMyAskBuy.setEmptyView(emptyView);
				lvMyAskBuy.onRefreshComplete();
			}

			@Override
			public void finished() {
			}

			@Override
			public void failureInitViews(Throwable ex, boolean isOnCallback) {
				setTruckWaitting(View.GONE);
				setTruckFailed(View.VISIBLE);
				// Ends the pull-down indicator on failure as well, otherwise it keeps showing.
				lvMyAskBuy.onRefreshComplete();
			}
		}.datePost(DefineUtil.DEMAND_HOSTORY_LIST, MyAskBuyUrl.myAskList(DefineUtil.USERID,DefineUtil.TOKEN),this);
	}

	/**
	 * Fetches the general request list with no extra parameters; its handlers mirror those of
	 * getData.
	 */
	public void getDemandList(){
		new XHttpuTools() {
			@Override
			public void initViews(String result) {
				setTruckWaitting(View.GONE);
				setTruckFailed(View.GONE);
				String status=JsonUtils.getJsonParam(result,"status");
				String obj=JsonUtils.getJsonParam(result,"obj");
				if (status.equals("1")){
					List<HomePageDemanList> list= JsonUtils.parseList(obj,HomePageDemanList.class);
					if (isRefresh){
						isRefresh=false;
						mList.clear();
					}
					if (list!=null&&!list.isEmpty()){
						mList.addAll(list);
					}
				}
				adapter.notifyDataSetChanged();
				lvMyAskBuy.setEmptyView(emptyView);
				lvMyAskBuy.onRefreshComplete();
			}

			@Override
			public void failureInitViews(Throwable ex, boolean isOnCallback) {
				setTruckWaitting(View.GONE);
				setTruckFailed(View.VISIBLE);
				lvMyAskBuy.onRefreshComplete();
			}

			@Override
			public void finished() {

			}
		}.datePost(DefineUtil.DEMAND_LIST,this);

	}

}
