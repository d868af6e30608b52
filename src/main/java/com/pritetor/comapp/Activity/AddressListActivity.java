/*
 * Keeps a single AddressListAdapter filled from the address-list endpoint. getAddressList loads
 * the list and marks the checked row. Every change (delete, set default, add, edit) ends by
 * calling it again, and no row is edited in place. changeAddress is the shared path for delete and
 * set-default. Add and edit come back through onActivityResult.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pritetor.comapp.Application.BaseRecyclerViewAdapter;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.AddressListAdapter;
import com.pritetor.comapp.bean.Address;
import com.pritetor.comapp.url.AddressUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;

import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表: the user's addresses. A row can be edited (AddAddressActivity, request 2 from the
 * adapter), deleted or made the default; "新增收货地址" adds one. Each change reloads the list.
 * Opened with isFromConfirm (to choose an address for an order), a tap on a row hands that address
 * back as selectAddress with RESULT_OK; the extra id names the address chosen before.
 */
public class AddressListActivity extends BaseActivity {
    /**
     * Request codes: 1 for this screen's add button, 2 for the edits the adapter starts;
     * onActivityResult reloads for either of them.
     */
    private static final int ADD_ADDRESS = 1;
    private static final int MODIFY_ADDRESS = 2;
    private AddressListAdapter adapter;
    /**
     * Id of the address chosen before, from the extra id; it may be null, and then no row is
     * marked as checked.
     */
    private String checkedId;

    @Override
    public void initView() {
        setContentView(R.layout.activity_address_list);
        setTitleBar("收货地址");
        checkedId = getIntent().getStringExtra("id");
        RecyclerView rvAddressList = (RecyclerView) findViewById(R.id.rv_address_list);
        rvAddressList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressListAdapter();
        rvAddressList.setAdapter(adapter);
        adapter.setOnDeleteListener(new AddressListAdapter.OnDeleteListener() {
            @Override
            public void onClick(int position, String id) {
                changeAddress(AddressUrl.postDeleteAddressUrl(DefineUtil.USERID, DefineUtil.TOKEN, id));
            }
        });
        adapter.setOnChangedListener(new AddressListAdapter.OnChangedListener() {
            @Override
            public void onChanged(int position, Address address) {
                changeAddress(AddressUrl.postDefaultAddressUrl(DefineUtil.USERID, DefineUtil.TOKEN, address.getId()));
            }
        });
        // The row-tap listener is set only in confirm mode, so on a plain visit tapping a row does
        // nothing here; edit, delete and default still work in both modes.
        if (getIntent().getBooleanExtra("isFromConfirm", false)) {
            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position, Object object) {
                    Intent intent = new Intent();
                    // The adapter hands the row as an Object; it is cast back to Address and
                    // returned whole under selectAddress.
                    intent.putExtra("selectAddress", (Address) object);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
        findViewById(R.id.btn_add_address).setOnClickListener(this);
        getAddressList();
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.btn_add_address) {
            startActivityForResult(new Intent(this, AddAddressActivity.class), ADD_ADDRESS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add or edit, or any other request code, leaves the list as it is.
        if (resultCode == RESULT_OK && (requestCode == ADD_ADDRESS || requestCode == MODIFY_ADDRESS)) {
            getAddressList();
        }
    }

    /**
     * 获取全部收货地址（defaultFlag 为空）
     */
    private void getAddressList() {
        // Posts an empty defaultFlag to get every address; a status other than "1" leaves the rows
        // already shown untouched.
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    List<Address> addresses = JsonUtils.parseList(JsonUtils.getJsonParam(result, "obj"), Address.class);
                    // A null parse becomes an empty list, so refresh still runs, with no rows, for
                    // example after the last address was deleted.
                    if (addresses == null) {
                        addresses = new ArrayList<>();
                    }
                    for (Address address : addresses) {
                        // Marks only the rows whose id equals checkedId; equals against a null
                        // checkedId is false, so with no id extra no row is checked.
                        address.setCheck(address.getId().equals(checkedId));
                    }
                    adapter.refresh(addresses);
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
            }
        }.datePostCheck(DefineUtil.ADDRESS_LIST, AddressUrl.postAddressListUrl(DefineUtil.USERID, DefineUtil.TOKEN, ""), this);
    }

    /**
     * 删除地址或设为默认，成功后重新加载列表
     */
    private void changeAddress(RequestParams params) {
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    // The list reloads only on success; a failed delete or default leaves the rows
                    // as they were.
                    getAddressList();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
            }
        }.datePostCheck("", params, this);
    }

    @Override
    public void truckFailedClick() {

    }
}
