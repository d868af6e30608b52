/*
 * Shows product categories as a grid of tabs above a paged product list that can be pulled to
 * refresh or to load more. initView binds the views, wraps llBase in a load-state layer, then
 * calls category. On a non-empty result, category fills the grid, selects the first category and
 * calls categoryList. categoryList posts the current id, page and num, and either replaces or
 * appends the list rows depending on page. Tapping a tab, refreshing, loading more and pressing
 * reload all re-run part of this chain, and they share the id and page fields.
 */
package com.pritetor.comapp.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pritetor.comapp.CallBack.ErrorCallback;
import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.HomeCategoryAdapter;
import com.pritetor.comapp.adapter.HomeCategoryTitleAdapter;
import com.pritetor.comapp.bean.HomeCategoryList;
import com.pritetor.comapp.bean.HomeCategoryTitle;
import com.pritetor.comapp.url.HomePageUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.RecycleViewDivider;
import com.pritetor.comapp.util.XHttpUtilTool;
import com.pritetor.comapp.view.CustomProgress;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * describe: 首页商品分类页面
 */
public class HomeCategoryActivity extends BaseActivity {


    //****************************************************商品分类页面******************************************************//
    GridView gvTitleHomeCategory;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    LinearLayout llBase;

    //适配器
    private HomeCategoryAdapter categoryAdapter;
    //商品类型集合
    private List<HomeCategoryTitle>titleList=new ArrayList<>();
    private HomeCategoryTitleAdapter titleAdapter;
    //传参
    private String id;
    //页码,每页多少条
    private int page = 1, num = 20;
    private CustomProgress customProgress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, and binding must come before register,
        // since llBase is null until it is bound.
        setContentView(R.layout.activity_home_category);
        ButterKnife.bind(HomeCategoryActivity.this);
        setTitleBar("商品分类");
        // Reload restarts from category rather than categoryList, so a failure while loading the
        // titles is retried as well.
        loadService = LoadSir.getDefault().register(llBase, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                category();
            }
        });
        titleAdapter = new HomeCategoryTitleAdapter(titleList,this);
        gvTitleHomeCategory.setAdapter(titleAdapter);
        // The recycler and the refresh layout are set up before category runs, because a
        // successful title load goes straight on to categoryList, which uses categoryAdapter and
        // refreshLayout.
        initRecyclerView();
        category();

        gvTitleHomeCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeCategoryActivity.this.id = titleList.get(position).getCategory_id();
                titleAdapter.setPosition(position);
                // Resetting page to 1 makes the next response replace the rows of the previous
                // category instead of being appended to them.
                page=1;
                baseShowLoading(HomeCategoryActivity.this);
                categoryList();
            }
        });

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void truckFailedClick() {

    }
    private void initRecyclerView() {
        //第三个参数：false为正序，true为反序
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        // 设置布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);
        // 设置adapter
        categoryAdapter = new HomeCategoryAdapter();
        recyclerView.setAdapter(categoryAdapter);
        //添加分割线
        recyclerView.addItemDecoration(new RecycleViewDivider(HomeCategoryActivity.this));

        //设置监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request is sent, so each load-more asks for the page
                // after the last one requested.
                page += 1;
                categoryList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                categoryList();
            }
        });
    }

    /**
     * describe：商品类型
     */
    private void category(){
        new XHttpUtilTool(){
            @Override
            public void success(int msgCode, String at, String response) {
                // Only msgCode 1 counts as success. A null or empty list leaves the previous
                // titles and id as they were and starts no list request.
                if (msgCode==1){
                    List<HomeCategoryTitle>list=JsonUtils.parseList(response, HomeCategoryTitle.class);
                    if (list!=null && !list.isEmpty()){
                        titleList.clear();
                        titleList.addAll(list);
                        // The first category becomes the default selection, so id is set before
                        // categoryList needs it.
                        id=titleList.get(0).getCategory_id();
                        categoryList();
                    }
                }
                // This runs for every success response, even when titleList was left unchanged.
                titleAdapter.notifyDataSetChanged();
            }

            @Override
            public void successNull() {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void finished() {

            }
        }.datePostNoToast(new RequestParams(DefineUtil.WAREHOUST_CATEGORY));
    }

    /**
     * describe：分类加载列表
     */
    private void categoryList(){
        new XHttpUtilTool(){
            @Override
            public void success(int msgCode, String at, String response) {
                // The content is shown for any success response, replacing the loading or error
                // view, before msgCode is checked.
                loadService.showSuccess();
                if (msgCode==1){
                    List<HomeCategoryList>list= JsonUtils.parseList(response, HomeCategoryList.class);
                    if (list!=null){
                        // On page 1 the list replaces the adapter's rows; on later pages it is
                        // appended to them. A null list changes nothing.
                        if (page==1){
                            categoryAdapter.setBaseList(list);
                        }else {
                            categoryAdapter.addList(list);
                        }
                    }
                }
            }

            @Override
            public void successNull() {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void finished() {
                // Both indicators are ended because either the refresh listener or the load-more
                // listener may have started this request. The loading dialog opened by a tab tap
                // is closed here too.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                baseCloseLoading();
            }
        }.datePostNoToast(HomePageUrl.categoryList(id,page,num));
    }
}
