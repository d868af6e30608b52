/*
 * Holds the three bottom tabs as fragments added once to the container `frag` under the tags tab0
 * to tab2. They are switched by show and hide, so each tab keeps its views and state while hidden.
 * When the activity is recreated, the fragments the manager restored by tag are reused instead of
 * adding copies. A receiver registered in onCreate and removed in onDestroy relays the login
 * broadcast. The publish button opens BuyerOrSellerActivity.
 */
package com.pritetor.comapp.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.pritetor.comapp.Fragment.HomeFragment;
import com.pritetor.comapp.Fragment.MineFragment;
import com.pritetor.comapp.Fragment.MineFragment1;
import com.pritetor.comapp.R;

/**
 * 主页：the home tab (HomeFragment), the mine tab (MineFragment1) and, as "更多", the older mine page
 * (MineFragment, whose entries for meetings, ask-to-buy records, messages and the manual the newer
 * one lacks) in the container `frag`, switched by hiding and showing, and the "发布供求" button. A login screen's
 * "MainActivity" broadcast is passed on to HomeFragment as "HomeMain".
 */
public class MainActivity extends BaseActivity {

    /**
     * Static reference to the live instance, set in onCreate and cleared in onDestroy.
     */
    public static MainActivity instance;

    /**
     * Parallel arrays: index i of tabs belongs to index i of tabTexts, and showTab relies on that.
     */
    private Fragment[] tabs;
    private TextView[] tabTexts;

    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            sendBroadcast(new Intent("HomeMain"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // Registered in onCreate and paired with the unregister in onDestroy, so the receiver
        // lives exactly as long as the activity.
        registerReceiver(loginReceiver, new IntentFilter("MainActivity"));
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_main);
        tabs = new Fragment[]{new HomeFragment(), new MineFragment1(), new MineFragment()};
        tabTexts = new TextView[]{(TextView) findViewById(R.id.tv_home_main), (TextView) findViewById(R.id.tv_mine_main),
                (TextView) findViewById(R.id.tv_more_main)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // After recreation the fragment manager already holds the old fragments under these
            // tags. Adding new ones as well would stack two copies in the container, so a restored
            // fragment replaces the fresh instance.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                tabs[i] = restored;
            } else {
                transaction.add(R.id.frag, tabs[i], "tab" + i);
            }
            tabTexts[i].setOnClickListener(this);
        }
        // One commit for all the adds; showTab then hides every tab but the first.
        transaction.commit();
        showTab(0);
        findViewById(R.id.tv_publish_main).setOnClickListener(this);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
            // The selected label turns red_c81214 and the others textcolor_333333. For example,
            // showTab(1) shows MineFragment1 and turns only the mine label red.
            tabTexts[i].setTextColor(getResources().getColor(i == index ? R.color.red_c81214 : R.color.textcolor_333333));
        }
        transaction.commit();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home_main:
                showTab(0);
                break;
            case R.id.tv_mine_main:
                showTab(1);
                break;
            case R.id.tv_more_main:
                showTab(2);
                break;
            case R.id.tv_publish_main:
                startActivity(new Intent(this, BuyerOrSellerActivity.class));
                break;
        }
    }

    @Override
    public void truckFailedClick() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(loginReceiver);
        instance = null;
    }
}
