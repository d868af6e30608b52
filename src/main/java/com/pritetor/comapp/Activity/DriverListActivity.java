/*
 * Loads the driver list once. Each raw JSON object goes into drivers and its display line into
 * rows at the same index, so a tapped position maps straight back to its driver. The ArrayAdapter
 * shows rows and is told to redraw after the load. Selection is wired only when canCheck is set;
 * otherwise the list is only for viewing.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pritetor.comapp.R;
import com.pritetor.comapp.url.PickInfoUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机: the drivers who picked goods up for the user. With the extra canCheck true a tap hands the
 * driver back (RESULT_OK, the fields under PickInfoActivity.KEYS).
 */
public class DriverListActivity extends BaseActivity {

    /**
     * Parallel to rows: index i here is the driver shown on row i.
     */
    private final List<JSONObject> drivers = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_driver_list);
        setTitleBar("司机");
        ListView list = (ListView) findViewById(R.id.lv_driverList);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        if (getIntent().getBooleanExtra("canCheck", false)) {
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent driver = new Intent();
                    // Copies every key named in PickInfoActivity.KEYS; fastjson's getString gives
                    // null for a key the driver lacks, and then that extra is null.
                    for (String key : PickInfoActivity.KEYS) {
                        driver.putExtra(key, drivers.get(position).getString(key));
                    }
                    setResult(RESULT_OK, driver);
                    finish();
                }
            });
        }
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // This list is the JSON array; it shadows the ListView of the same name in
                // initView.
                JSONArray list = JSONArray.parseArray(JsonUtils.getJsonParam(result, "obj"));
                // A null array, when obj is missing or not an array, skips the loop and leaves the
                // list empty.
                for (int i = 0; list != null && i < list.size(); i++) {
                    JSONObject driver = list.getJSONObject(i);
                    drivers.add(driver);
                    // The row text is the name, phone and car number joined by two spaces each; a
                    // missing field prints as "null".
                    rows.add(driver.getString("driverName") + "  " + driver.getString("driverPhone") + "  "
                            + driver.getString("carNumber"));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
            }
        }.datePostCheck(DefineUtil.CANG_DAN, PickInfoUrl.drivers(DefineUtil.USERID, DefineUtil.TOKEN), this);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void truckFailedClick() {
    }
}
