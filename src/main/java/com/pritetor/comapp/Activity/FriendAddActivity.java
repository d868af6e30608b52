/*
 * Searches for contacts as the user types and shows the matches. Each text change cancels any
 * pending search and, if the trimmed text is non-empty, schedules getData one second later, so
 * only the last edit in a burst of typing sends a request. getData posts the search with the field
 * chosen in the spinner and the latest text. On success it replaces the list contents and
 * refreshes the FriendAdapter.
 */
package com.pritetor.comapp.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.FriendAdapter;
import com.pritetor.comapp.bean.Friend;
import com.pritetor.comapp.url.FlyBookUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpUtilTool;

import java.util.ArrayList;
import java.util.List;

public class FriendAddActivity extends BaseActivity {

	Spinner spinnerFriendAdd;
	EditText edittextSearchFriendAdd;
	ListView listViewFriendAdd;

	private List<Friend> mlist=new ArrayList<>();
	
	private FriendAdapter adapter;
	
	private boolean isAdd,isBack;
	
	/**
	 * Search field sent with each request. It stays "name" until the spinner reports a selection,
	 * then holds seat, name or mobile.
	 */
	private String type="name";
	/**
	 * content holds the trimmed text from the latest edit, and getData reads it only when the
	 * delayed request runs.
	 */
	private String content,contentNew;
	
	private long mill;

	// 输入停止后延迟执行搜索
	private Handler handler = new Handler();
	private Runnable delayRun = new Runnable() {
		@Override
		public void run() {
			 getData();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void truckFailedClick() {

	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_friend_add);
		ButterKnife.bind(this);
		setTitleBar("添加联系人");
		isBack=getIntent().getBooleanExtra("isBack", false);
		edittextSearchFriendAdd.addTextChangedListener(new mTextWatcher());
		adapter=new FriendAdapter(mlist, this, true);
		// isBack comes from the launching intent, defaults to false, and is passed to the adapter.
		adapter.setBack(isBack);
		listViewFriendAdd.setAdapter(adapter);
		String[]types={"席位号","账户名","联系方式"};
		// This local adapter shadows the field only inside initView; getData refreshes the
		// FriendAdapter field assigned above.
		ArrayAdapter<String>adapter=new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_stytle, R.id.tv_spinner, types);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_stytle);
		spinnerFriendAdd.setAdapter(adapter);
		click();
	}

	class mTextWatcher implements TextWatcher{

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {

			mill = System.currentTimeMillis();

			if (delayRun != null) {
				// 每次editText有变化的时候，则移除上次发出的延迟线程
				handler.removeCallbacks(delayRun);
			}

			// Because the text is trimmed, input that is only whitespace counts as empty: the
			// pending search is still cancelled, nothing new is scheduled, and the current results
			// stay on screen.
			content = s.toString().trim();
			// 延迟1000ms，如果不再输入字符，则执行该线程的run方法
			if(!TextUtils.isEmpty(content)){

				handler.postDelayed(delayRun, 1000);
			}
			
		}
		
	}
	
	public void click() {
		
		spinnerFriendAdd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				
				// Positions follow the order of the types array in initView: 0 gives seat (席位号), 1
				// gives name (账户名), 2 gives mobile (联系方式). Changing the type does not rerun a
				// search; it applies to the next request.
				switch (position) {
				case 0:
					type="seat";
					break;
				case 1:
					type="name";
					break;
				case 2:
					type="mobile";
					break;

				default:
					break;
				}
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
				
			}
		});
		
	}
	@Override
	public void widgetClick(View v) {

	}
	
	private  void getData(){

		//token, type={ name、seat 、mobile 分别为 账户名、席位号、联系方式 }, content
		new XHttpUtilTool<String>(){
			@Override
			public void success(int what, String jsonResult, String data) {

				// Only what == 1 replaces the results, and a null parse leaves the list empty. Any
				// other code keeps the old rows, but notifyDataSetChanged runs either way.
				if(what==1){
					mlist.clear();
					List<Friend>list= JsonUtils.parseList(data, Friend.class);
					if(list!=null){
						
						mlist.addAll(list);
					}
					
				}

				adapter.notifyDataSetChanged();
			}

			@Override
			public void failed(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void successNull() {

			}

			@Override
			public void finished() {

			}
		}.datePostNoToast(FlyBookUrl.searchFriend(DefineUtil.USERID,DefineUtil.TOKEN,type,content));

	}
	

}
