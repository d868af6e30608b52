package com.pritetor.comapp.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.CallBack.ErrorCallback;
import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.NewProductAdapter;
import com.pritetor.comapp.bean.Product;
import com.pritetor.comapp.url.HomePageUrl;
import com.pritetor.comapp.util.SharedPreferencesUtils;
import com.pritetor.comapp.util.XDbUtils;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * Newest products, loaded in pages of ten. Whether an item is new depends on the stored
 * "productId" mark (ids below it are old), the "newCount" preference, and the flag saved in the
 * local database.
 */
public class NewProductActivity extends BaseActivity {

    PullToRefreshListView lvNewProudct;
    TextView rightText;
    List<Product> mList=new ArrayList<>();
    private int pageIndex=1,pageSize=10;
    private DbManager dbManager;
    private View emptyView;
    private NewProductAdapter adapter;
    private int maxOldCount;//已统计的新产品数量
    private final int NEW_TO_DETAIL=0;
    private int index;//点击 listview position

    /**
     * The layout and bindings are set up in initView, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

        setContentView(R.layout.activity_new_product);
        ButterKnife.bind(this);

        baseStatusBarColor();
        setBaseTitleBar("最新");
        loadService= LoadSir.getDefault().register(lvNewProudct, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                product();
            }
        });

        dbManager= XDbUtils.getDb();
        emptyView= LayoutInflater.from(this).inflate(R.layout.empty_view_layout,null);
        rightText.setVisibility(View.INVISIBLE);
        rightText.setText("忽略");
        adapter=new NewProductAdapter(this,mList);
        lvNewProudct.setAdapter(adapter);
        lvNewProudct.setEmptyView(emptyView);
        lvNewProudct.setMode(PullToRefreshBase.Mode.BOTH);
        product();
        lvNewProudct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull-to-refresh list puts its header at position 0, so data positions are
                // shifted by one. index is stored for onActivityResult.
                index=position-1;
                if (!TextUtils.isEmpty(mList.get(index).getProductId())){
                    Intent intent=new Intent(NewProductActivity.this,EntrustGoodsDetailActivity.class);
                    intent.putExtra("productId",mList.get(index).getProductId());
                    intent.putExtra("isFromNewProduct",true);
                    startActivityForResult(intent,NEW_TO_DETAIL);
                }
            }
        });
        lvNewProudct.setMode(PullToRefreshBase.Mode.BOTH);
        lvNewProudct.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex=1;
                product();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex++;
                product();
            }
        });

        rightText.setOnClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
       super.onActivityResult(requestCode, resultCode, data);
        // When the detail screen returns RESULT_OK for an item still marked new, it is marked read
        // in the list and in its database row, and newCount is lowered.
        if (requestCode==NEW_TO_DETAIL && resultCode==RESULT_OK) {
            if (mList.get(index).isNew()) {
                int newCount = SharedPreferencesUtils.getInt(NewProductActivity.this, "newCount", 0);
                newCount--;
                // The count is kept at zero or above: a stored 0 becomes -1 and is saved as 0.
                SharedPreferencesUtils.saveInt(NewProductActivity.this, "newCount", newCount > 0 ? newCount : 0);
                mList.get(index).setIsNew(false);
                adapter.notifyDataSetChanged();

                String productId = mList.get(index).getProductId();
                try {
                    Product first = dbManager.findById(Product.class, productId);
                    if (first!=null) {
                        first.setIsNew(false);
                        dbManager.update(first);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Page 1 replaces the list; later pages append to it. Product ids must parse as int, or
     * parseInt throws.
     */
    private void product(){
        new XNewHttpUtil() {
            @Override
            public void success(int status, String msg, String dataJson) {
                loadService.showSuccess();
                if (status == 1) {
                    List<Product> list = JSON.parseArray(dataJson, Product.class);
                    // A null list leaves the current items in place and keeps "忽略" hidden.
                    if (list != null) {
                        rightText.setVisibility(View.VISIBLE);
                        if (pageIndex == 1)
                            mList.clear();
                        for (Product product : list) {
                            String productId = product.getProductId();
                            Product first = null;
                            try {
                                first = dbManager.findById(Product.class, productId);

                                // An id below the mark is old. From the mark up, an item stays
                                // new unless its database copy has been marked read; an item with
                                // no database copy is new.
                                int oldIndex = SharedPreferencesUtils.getInt(NewProductActivity.this, "productId", 0);
                                if (oldIndex > Integer.parseInt(productId))
                                    product.setIsNew(false);//判断是否为新
                                else {
                                    if (first == null)
                                        product.setIsNew(true);   //如果未去过详情 仍然为新
                                    else product.setIsNew(first.isNew());
                                }
                                // maxOldCount adds up new items over every page loaded since the
                                // activity was created. When it reaches the stored newCount, that
                                // product's id becomes the mark. For example, with newCount 3, if
                                // the third new item has id 120, then later loads treat ids below
                                // 120 as old.
                                if (product.isNew()) {
                                    maxOldCount++;
                                    int newCount = SharedPreferencesUtils.getInt(NewProductActivity.this, "newCount", 0);
                                    if (newCount == maxOldCount)
                                        SharedPreferencesUtils.saveInt(NewProductActivity.this, "productId", Integer.parseInt(product.getProductId()));
                                }
                                // Saving the computed flag lets the next visit reuse it. A
                                // DbException skips the product, so it is left out of the list.
                                dbManager.saveOrUpdate(product);
                                mList.add(product);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else if (pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void failed(Throwable e, boolean isOnCallback) {
                loadService.showCallback(ErrorCallback.class);

            }

            @Override
            public void finished() {
                // Runs after every outcome, so the pull indicator always stops.
                lvNewProudct.onRefreshComplete();
            }

            @Override
            public void successNull() {
                loadService.showCallback(ErrorCallback.class);
            }
        }

        .datePostNoToast(HomePageUrl.newProduct(pageIndex,pageSize));
    }

    @Override
    public void truckFailedClick() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId()==R.id.tv_right_base){
            showDialog();
        }
    }

    /**
     * On confirm, every item is marked read in the database, the list and the preferences.
     */
    private void showDialog() {
        //定义AlertDialog.Builder对象
        AlertDialog.Builder builder = new AlertDialog.Builder(NewProductActivity.this);
        builder.setMessage("是否忽略未读的最新产品？");
        builder.setTitle("提示");
        //添加AlertDialog.Builder对象的setPositiveButton()方法
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Database updates run on a background thread. The list and preferences change
                // right away, without waiting for them.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<Product> newIds = dbManager.findAll(Product.class);
                            if (newIds!=null) {
                                for (int i = 0; i < newIds.size(); i++) {
                                    Product first = dbManager.findById(Product.class, newIds.get(i).getProductId());
                                    first.setIsNew(false);
                                    dbManager.update(first);
                                }
                            }
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setIsNew(false);
                }
                // Saves the first listed product's id as the mark. With an empty list the old mark
                // stays.
                if (!mList.isEmpty())
                    SharedPreferencesUtils.saveInt(NewProductActivity.this,"productId",
                            Integer.parseInt(mList.get(0).getProductId())
                );
                // newCount is reset to 0 even when the list is empty.
                SharedPreferencesUtils.saveInt(NewProductActivity.this,"newCount",0);


                //调用adapter的notifyDataSetChanged()方法通知数据集已经改变;
                adapter.notifyDataSetChanged();
                //取消对话框
                dialog.dismiss();
            }
        });
        //添加AlertDialog.Builder对象的setNegativeButton()方法
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消对话框
                dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        //调用AlertDialog.Builder对象的create()方法创建一个AlertDialog对象
        AlertDialog alertDialog = builder.create();
        //调用AlertDialog对象的show()方法来显示对话框
        alertDialog.show();
    }
}
