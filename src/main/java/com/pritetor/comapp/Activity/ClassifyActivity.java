/*
 * Loads the category tree once and keeps its first-level groups in groups. showGroup refills
 * children, the data behind the right-hand list, whenever a left row is picked. Both lists are
 * changed in place and then followed by notifyDataSetChanged on their adapter. Every pick ends in
 * choose, whether it comes from a second-level header or from the right adapter's third-level
 * callback. choose returns the result and finishes.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.ClassificationLeftAdapter;
import com.pritetor.comapp.adapter.ClassificationStoreRightAdapter;
import com.pritetor.comapp.bean.ClassifyChild;
import com.pritetor.comapp.bean.ClassifyGroup;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;

import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择品种: the goods-category picker that the screens open with isClassify for request 111. The
 * category tree (CATEGORY) shows as first-level groups on the left and the chosen group's
 * second-level categories, each with its third-level ones, on the right. A tap on a second- or
 * third-level category hands it back: RESULT_OK with catId and catName.
 */
public class ClassifyActivity extends BaseActivity {
    /**
     * Filled once by getClassifyData; its positions match the rows of the left list.
     */
    private List<ClassifyGroup> groups = new ArrayList<>();
    /**
     * The chosen group's second-level categories, cleared and refilled by showGroup; its positions
     * are the group positions of the expandable list.
     */
    private List<ClassifyChild> children = new ArrayList<>();
    private ClassificationLeftAdapter leftAdapter;
    private ClassificationStoreRightAdapter rightAdapter;
    private ExpandableListView exlvGoodsManage;

    @Override
    public void initView() {
        setContentView(R.layout.activity_classify);
        setTitleBar("选择品种");
        ListView lvLeft = (ListView) findViewById(R.id.lv_left);
        exlvGoodsManage = (ExpandableListView) findViewById(R.id.exlv_goodsManage);
        leftAdapter = new ClassificationLeftAdapter(groups, this);
        lvLeft.setAdapter(leftAdapter);
        rightAdapter = new ClassificationStoreRightAdapter(this, children);
        exlvGoodsManage.setAdapter(rightAdapter);
        lvLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showGroup(position);
            }
        });
        exlvGoodsManage.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // A tap on a second-level header picks that category instead of toggling it;
                // returning true consumes the click, so the group stays expanded.
                choose(children.get(groupPosition).getCategoryId(), children.get(groupPosition).getCategoryName());
                return true;
            }
        });
        rightAdapter.setCallBackListener(new ClassificationStoreRightAdapter.CallBackListener() {
            @Override
            public void callBack(String id, String catName) {
                choose(id, catName);
            }
        });
        getClassifyData();
    }

    /** Shows the second- and third-level categories of the group at position. */
    private void showGroup(int position) {
        // The left adapter is told which row is selected, so it can show it as selected on redraw.
        leftAdapter.setSelectItem(position);
        leftAdapter.notifyDataSetChanged();
        children.clear();
        // A group with a null child list shows an empty right side rather than failing.
        if (groups.get(position).getChild() != null) {
            children.addAll(groups.get(position).getChild());
        }
        rightAdapter.notifyDataSetChanged();
        // Every second-level group is expanded, so its third-level items show without a tap.
        for (int i = 0; i < children.size(); i++) {
            exlvGoodsManage.expandGroup(i);
        }
    }

    private void choose(String catId, String catName) {
        Intent intent = new Intent();
        intent.putExtra("catId", catId);
        intent.putExtra("catName", catName);
        // The caller gets catId and catName together under RESULT_OK; backing out instead gives
        // RESULT_CANCELED with no data.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 获取分类
     */
    private void getClassifyData() {
        // Posts to CATEGORY with no parameters; a status other than "1" leaves both sides empty.
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    List<ClassifyGroup> list = JsonUtils.parseList(JsonUtils.getJsonParam(result, "obj"), ClassifyGroup.class);
                    // Group 0 is selected only when the list is non-empty; with no groups nothing
                    // is shown and groups.get(0) is never reached.
                    if (list != null && !list.isEmpty()) {
                        groups.addAll(list);
                        showGroup(0);
                    }
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
            }
        }.datePostCheck(DefineUtil.CATEGORY, new RequestParams(DefineUtil.CATEGORY), this);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void truckFailedClick() {
    }
}
