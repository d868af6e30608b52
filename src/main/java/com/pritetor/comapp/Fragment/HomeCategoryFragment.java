/*
 * Shows a grid of product categories. It first displays the rows cached in the local database,
 * then requests a fresh list from the server. A successful response replaces both the shown list
 * and the cached rows. categoryList is the single list instance handed to the adapter, so every
 * change clears or refills it in place and then calls notifyDataSetChanged.
 */
package com.pritetor.comapp.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.HomeCategoryFragmentAdapter;
import com.pritetor.comapp.bean.HomeCategoryList;
import com.pritetor.comapp.url.HomePageUrl;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.SharedPreferencesUtils;
import com.pritetor.comapp.util.XDbUtils;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class HomeCategoryFragment extends Fragment {


    @Bind(R.id.gv_fragmentHomeCategory)
    GridView gvFragmentHomeCategory;
    @Bind(R.id.ll_base_fragmentHomeCategory)
    LinearLayout llBaseFragmentHomeCategory;



    /**
     * Created once in onCreate and shared with the adapter. Reassigning it instead of mutating it
     * would leave the adapter showing the old list.
     */
    private List<HomeCategoryList> categoryList;


    private HomeCategoryFragmentAdapter adapter;

    /**
     * page and num are sent as the paging arguments of the category request: the first page, 6
     * items.
     */
    private int page = 1;
    private int num = 6;

    /**
     * Obtained in onCreate, so it is ready before onCreateView reads the cache.
     */
    private DbManager dbUtils;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        categoryList = new ArrayList<>();


        dbUtils = XDbUtils.getDb();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_category, null);
        ButterKnife.bind(this, view);

        //加载数据库中缓存的分类数据
        try {
            // A null result, as when nothing has been cached yet, leaves the list empty until the
            // server responds.
            List<HomeCategoryList> categoryList1 = dbUtils.findAll(HomeCategoryList.class);
            if (categoryList1 != null) {
                categoryList.clear();
                categoryList.addAll(categoryList1);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        int[] PeeIds = ComAppApplication.getPeeIds();
        adapter = new HomeCategoryFragmentAdapter(getActivity(), categoryList, PeeIds);
        gvFragmentHomeCategory.setAdapter(adapter);
        // A preview: its taps go on to the ViewPager, which opens the whole list
        // (HomeFragment.viewpagerClick).
        gvFragmentHomeCategory.setEnabled(false);
        gvFragmentHomeCategory.setClickable(false);

        categoryList();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    List<String> idList=new ArrayList<>();
    /*
   原料的ID列表
 */
    private void getPeelIdList() {
        new XNewHttpUtil() {
            @Override
            public void success(int status, String message, String obj) {
                // Each array element is appended to idList as a string. The raw obj text is then
                // stored in preferences under "driedPeelId".
                JSONArray data = JSONArray.parseArray(obj);
                for (int i = 0; i < data.size(); i++) {
                    idList.add(data.getString(i));
                }
                adapter.notifyDataSetChanged();
                //缓存
                SharedPreferencesUtils.saveString(getActivity(),"driedPeelId",obj);

            }

            @Override
            public void successNull() {
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
            }
        }.datePostNoToast(HomePageUrl.peelIdList());
    }


    /**
     * 获取商品分类列表信息
     */
    private void categoryList() {
        new XNewHttpUtil() {


            @Override
            public void success(int status, String message, String obj) {
                // Only status 1 refreshes the list. The clear happens before parsing, so a null
                // parse leaves the grid empty while the old cached rows stay in the database.
                if (status == 1) {
                    categoryList.clear();
                    List<HomeCategoryList> categoryList1 = JsonUtils.parseList(obj, HomeCategoryList.class);
                    if (categoryList1 != null) {
                        categoryList.addAll(categoryList1);
                        try {
                            // The whole table is deleted first, so the cache holds only the latest
                            // list rather than a mix of old and new rows.
                            dbUtils.delete(HomeCategoryList.class);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        for (int i = 0; i < categoryList.size(); i++) {
                            HomeCategoryList categoryList = HomeCategoryFragment.this.categoryList.get(i);
                            // Ids are reassigned to list positions; for example, three items get
                            // ids 0, 1 and 2, and saveOrUpdate writes one row for each.
                            categoryList.setId(i);
                            try {
                                dbUtils.saveOrUpdate(categoryList);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Runs for every status, so the grid redraws even when nothing changed.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void successNull() {
            }
        }.datePostNoToast(HomePageUrl.categoryList(null, page, num));
    }

}
