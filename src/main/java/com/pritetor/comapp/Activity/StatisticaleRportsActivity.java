/*
 * Shows a statistics screen with two tabs that switch between a form fragment and a store fragment
 * inside one container. initView loads the layout, binds the views, registers the tab clicks and
 * shows position 0. widgetClick and onChangeListener recolour the tabs and call replaceFragment.
 * replaceFragment hides every fragment already added, then either adds the chosen one under its
 * tag or shows it again. Fragments are kept in the manager between switches rather than rebuilt.
 */
package com.pritetor.comapp.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.Fragment.FormFragment;
import com.pritetor.comapp.Fragment.StoreFragment;
import com.pritetor.comapp.R;

public class StatisticaleRportsActivity extends BaseActivity implements FormFragment.OnChangeFragmentListener {
    @Bind(R.id.tv_form_statisticReport)
    TextView tvFormStatisticReport;
    @Bind(R.id.tv_store_statisticReport)
    TextView tvStoreStatisticReport;
    /**
     * Tags are how replaceFragment finds fragments it added before; the two must differ so each
     * position maps to its own fragment.
     */
    private String fragmentTagOne = "one";
    private String fragmentTagTwo = "Two";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_statisticale_rports);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; before it, the tab fields could not be found.
        ButterKnife.bind(this);
        setTitleBar("统计报表");
        tvFormStatisticReport.setOnClickListener(this);
        tvStoreStatisticReport.setOnClickListener(this);
        replaceFragment(0);
    }

    @Override
    public void truckFailedClick() {

    }

    private void replaceFragment(int positon) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        //根据两个TAG查找之前是否已经添加过碎片
        Fragment fragmentOne = manager.findFragmentByTag(fragmentTagOne);
        Fragment fragmentTwo = manager.findFragmentByTag(fragmentTagTwo);
        //设置隐藏两个已经加载过的碎片
        if (fragmentOne != null) {
            transaction.hide(fragmentOne);
        }

        if (fragmentTwo != null) {
            transaction.hide(fragmentTwo);
        }

        // Any position other than 0 or 1 only hides both fragments, leaving the container showing
        // nothing.
        switch (positon) {
            case 0:
                //判断页面展示的碎片是否已经加载过
                if (fragmentOne == null) {   //没有初始化过展示
                    // On first use the fragment is added under its tag, so later calls find it and
                    // only show it instead of creating a second copy; the title for position 0 was
                    // already set in initView.
                    transaction.add(R.id.fragment_staReport, new FormFragment(), fragmentTagOne);
                } else {
                    transaction.show(fragmentOne);
                    setTitleBar("统计报表");
                }
                break;
            case 1:
                if (fragmentTwo == null) {
                    transaction.add(R.id.fragment_staReport, new StoreFragment(), fragmentTagTwo);
                } else {
                    transaction.show(fragmentTwo);
                    setTitleBar("库存统计");
                }
                break;
        }
        transaction.commit();
    }

    @Override
    public void widgetClick(View v) {
        // Each tab tap makes the tapped tab red and the other grey before switching, so the
        // colours always match the visible fragment.
        switch (v.getId()) {
            case R.id.tv_form_statisticReport:
                tvFormStatisticReport.setTextColor(getResources().getColor(R.color.red_c81214));
                tvStoreStatisticReport.setTextColor(getResources().getColor(R.color.textcolor_333333));
                replaceFragment(0);
                break;
            case R.id.tv_store_statisticReport:
                tvFormStatisticReport.setTextColor(getResources().getColor(R.color.textcolor_333333));
                tvStoreStatisticReport.setTextColor(getResources().getColor(R.color.red_c81214));
                replaceFragment(1);
                break;
        }
    }

    @Override
    public void onChangeListener() {
        tvFormStatisticReport.setTextColor(getResources().getColor(R.color.textcolor_333333));
        tvStoreStatisticReport.setTextColor(getResources().getColor(R.color.red_c81214));
        replaceFragment(1);
    }
}
