/*
 * Creates a project. The user types a name into a list header and picks recipients, either by
 * choosing friends on FriendListActivity or by adding one on FriendAddActivity, and the chosen
 * friends fill mList, which the list shows. Confirming checks the name and the recipients, joins
 * the friend ids into post_id, and posts them with the stored user id and token. A status of 1
 * closes the screen.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.FriendListAdapter;
import com.pritetor.comapp.bean.Friend;
import com.pritetor.comapp.url.NewProjectUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.XHttpUtilTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建项目
 */
public class BuildProjectActivity extends BaseActivity {

	Button btnConfirmBuildProject;
	ListView lvBuildProject;

	private EditText editTextContentBuildProject;
	private RelativeLayout relativeLayoutChooseBuildProject;
	private Button buttonBuildProject;
	/**
	 * Request codes that tell onActivityResult which screen returned, so it knows whether to
	 * replace mList or extend it.
	 */
	private final int TO_FRIEND = 1;
	private final int ADD_FRIEND = 2;

	private List<Friend> mList = new ArrayList<>();
	/**
	 * Comma-wrapped id list, rebuilt on each confirm; a lone comma means no recipient was chosen.
	 */
	private String post_id = ",";
	private FriendListAdapter adapter;
	private String title;

	@Override
	public void initView() {
		setContentView(R.layout.activity_build_project);
		ButterKnife.bind(this);
		setTitleBar("新建项目");

		adapter = new FriendListAdapter(mList, this);
		// Header and footer are added before setAdapter because ListView on older Android versions
		// rejects addHeaderView after an adapter is set. This call also creates the views whose
		// listeners are set below.
		addHeadAndFoot();
		lvBuildProject.setAdapter(adapter);
		adapter.setChecked(true);


		relativeLayoutChooseBuildProject.setOnClickListener(this);
		buttonBuildProject.setOnClickListener(this);
		btnConfirmBuildProject.setOnClickListener(this);

	}

	@Override
	public void widgetClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
			case R.id.relativeLayout_choose_buildProject:
				intent.setClass(this, FriendListActivity.class);
				startActivityForResult(intent, TO_FRIEND);
				break;
			case R.id.button_buildProject:
				intent.setClass(this, FriendAddActivity.class);
				intent.putExtra("isBack", true);
				startActivityForResult(intent, ADD_FRIEND);
				break;
			case R.id.btnConfirm_buildProject:
				getInput();
				break;

		}
	}

	private void addHeadAndFoot() {
		LayoutInflater lif = LayoutInflater.from(this);

		View headView = lif.inflate(R.layout.activity_build_project_head, null);
		editTextContentBuildProject = (EditText) headView.findViewById(R.id.editText_content_buildProject);
		relativeLayoutChooseBuildProject = (RelativeLayout) headView.findViewById(R.id.relativeLayout_choose_buildProject);

		View footView = lif.inflate(R.layout.activity_build_project_foot, null);
		buttonBuildProject = (Button) footView.findViewById(R.id.button_buildProject);

		lvBuildProject.addHeaderView(headView);
		lvBuildProject.addFooterView(footView);
		lvBuildProject.setFooterDividersEnabled(false);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are used; a cancelled chooser leaves mList as it was.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				// A result from the friend chooser replaces the whole selection, while an added
				// friend is appended without checking whether it is already in mList.
				case TO_FRIEND:
					mList.clear();
					ArrayList<Friend> result = data.getParcelableArrayListExtra("friend");
					if (result != null) {
						mList.addAll(result);
					}
					adapter.notifyDataSetChanged();
					break;
				case ADD_FRIEND:
					Friend resultFrient = data.getParcelableExtra("addFriend");
					if (resultFrient != null) {
						mList.add(resultFrient);
					}
					adapter.notifyDataSetChanged();
					break;
			}
		}
	}

	private void getInput() {
		title = AppUtils.toStringTrim_TV(editTextContentBuildProject);
		if (TextUtils.isEmpty(title)) {
			AppUtils.toastText(this, "请输入项目名称");
			return;
		}
		post_id = ",";
		// Each id is followed by a comma; for example, friends 7 and 12 give ",7,12,". With an
		// empty mList the value stays "," and the check below stops the post.
		for (int i = 0; i < mList.size(); i++) {
			post_id = post_id + mList.get(i).getFriend_id() + ",";
		}
		if (post_id.equals(",")) {
			AppUtils.toastText(this, "请选择发送对象");
			return;
		}

		buildProject();


	}

	private void buildProject() {
		new XHttpUtilTool() {
			@Override
			public void successNull() {

			}

			@Override
			public void success(int status, String message, String content) {

				// Only status 1 closes the screen; other statuses keep the inputs so the user can
				// try again.
				if (status == 1) {
					BuildProjectActivity.this.finish();
				}
			}

			@Override
			public void failed(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void finished() {

			}
		}.addPostToast(NewProjectUrl.buildProject(DefineUtil.USERID, DefineUtil.TOKEN, post_id, title), this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public void truckFailedClick() {

	}

}
