/*
 * Shows a two-tab screen whose tabs swap FlyBookFragment and FlyFriendFragment into the
 * fragment_flyBook container. initView builds both fragments once and shows the first. Tapping a
 * tab recolors its label, toggles the underline views and calls replaceFragment. The title bar's
 * right text also serves as shared state: replaceFragment sets it from whichever underline is
 * visible, and tapping it starts BuildProjectActivity or FriendAddActivity based on that same
 * text.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.Fragment.FlyBookFragment;
import com.pritetor.comapp.Fragment.FlyFriendFragment;
import com.pritetor.comapp.R;
import com.pritetor.comapp.util.AppUtils;

public class FlyBookActivity extends BaseActivity {

	RelativeLayout rlLeftFlyBook;
	RelativeLayout rlRightFlyBook;
	FrameLayout fragmentFlyBook;
	TextView textViewLeftFlyBook;
	View viewLeftFlyBook;
	TextView textViewRightFlyBook;
	View viewRightFlyBook;
	TextView rightText;

	/**
	 * Created once in initView and reused on every tab switch, so each tab puts the same fragment
	 * instance back into the container.
	 */
	private FlyBookFragment flyBookFragment;
	private FlyFriendFragment flyFriendFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void truckFailedClick() {

	}

	@Override
	public void initView() {

		setContentView(R.layout.activity_fly_book);
		ButterKnife.bind(this);
		setTitleBar("追溯管理");
		rightText.setVisibility(View.VISIBLE);
		flyBookFragment=new FlyBookFragment();
		flyFriendFragment=new FlyFriendFragment();
		rightText.setText("新建项目");
		replaceFragment(flyBookFragment);
		click();

	}

	private void replaceFragment(Fragment fragment) {

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.fragment_flyBook, fragment);
		transaction.commit();

		// Reads the underline state that widgetClick sets just before calling here. The visibility
		// must change first, or the label would still name the previous tab.
		if (viewLeftFlyBook.getVisibility() == View.VISIBLE) {

			rightText.setText("新建项目");
		} else {

			rightText.setText("新建联系人");
		}

		flyBookFragment.isVisible();
	}

	public void click() {

		rlLeftFlyBook.setOnClickListener(this);
		rlRightFlyBook.setOnClickListener(this);
		rightText.setOnClickListener(this);
	}

	@Override
	public void widgetClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		// Left tab: blue label and visible underline, right tab gray with its underline gone. The
		// visibility changes run before replaceFragment so the label becomes "新建项目".
		case R.id.rl_left_flyBook:
			
			textViewLeftFlyBook.setTextColor(getResources().getColor(R.color.textcolor_blue_1d85e0));
			viewLeftFlyBook.setVisibility(View.VISIBLE);
			textViewRightFlyBook.setTextColor(getResources().getColor(R.color.textcolor_gray_9a9a9a));
			viewRightFlyBook.setVisibility(View.GONE);
			replaceFragment(flyBookFragment);
			
			
			break;
		case R.id.rl_right_flyBook:
			textViewLeftFlyBook.setTextColor(getResources().getColor(R.color.textcolor_gray_9a9a9a));
			viewLeftFlyBook.setVisibility(View.GONE);
			textViewRightFlyBook.setTextColor(getResources().getColor(R.color.textcolor_blue_1d85e0));
			viewRightFlyBook.setVisibility(View.VISIBLE);
			replaceFragment(flyFriendFragment);
			
			break;
		case R.id.right_text:
			// The label is the only record of the current tab here: "新建项目" opens
			// BuildProjectActivity, and any other text opens FriendAddActivity.
			if(AppUtils.toStringTrim_TV(rightText).equals("新建项目")){
				
				intent.setClass(FlyBookActivity.this, BuildProjectActivity.class);
				startActivity(intent);
			}else{

				intent.setClass(FlyBookActivity.this, FriendAddActivity.class);
				startActivity(intent);
			}
			
			break;

		default:
			break;
		}

	}
}
