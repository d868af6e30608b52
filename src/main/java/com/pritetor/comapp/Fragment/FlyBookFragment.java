/*
 * Shows the FlyBook list in a pull-to-refresh list and opens PlanActivity for a tapped entry.
 * initView binds the views and creates the adapter over mList, the one list every response writes
 * into, so changes show after notifyDataSetChanged. getData posts the list request on every resume
 * and on each pull; a successful response replaces mList, and finished ends the refresh animation.
 */
package com.pritetor.comapp.Fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pritetor.comapp.Activity.PlanActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.FlyBookAdapter;
import com.pritetor.comapp.bean.FlyBook;
import com.pritetor.comapp.url.FlyBookUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpUtilTool;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class FlyBookFragment extends BaseFragment {
    PullToRefreshListView listviewFlyBook;
    /**
     * Backing list shared with the adapter; it is only cleared and refilled in place, so the
     * adapter keeps seeing the same object.
     */
    private List<FlyBook> mList=new ArrayList<>();
    private FlyBookAdapter adapter;
    private boolean isRefrsh;
    private View emptyView;
    @Override
    public View initView(LayoutInflater inflater) {
        View view=inflater.inflate(R.layout.fragment_fly_book,null);
        ButterKnife.bind(this,view);
        adapter=new FlyBookAdapter(mList,getActivity());
        listviewFlyBook.setAdapter(adapter);
        // Kept ready here but attached only after a response, so the empty layout is not shown
        // before data arrives.
        emptyView= LayoutInflater.from(getActivity()).inflate(R.layout.empty_view_layout,null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void viewClick() {
        listviewFlyBook.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefrsh=true;
                getData();
            }
        });

        listviewFlyBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(),PlanActivity.class);
                // The refresh header takes position 0, so position 1 maps to mList index 0.
                intent.putExtra("list_id",mList.get(position-1).getId());
                intent.putExtra("title",mList.get(position-1).getTitle());
                intent.putExtra("time",mList.get(position-1).getTime());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    /***
     * 获取飞单列表
     */
    private void getData(){
        new XHttpUtilTool(){

            @Override
            public void success(int status,String message, String result) {
                // Any other status keeps the old rows; status 1 with a null parse result leaves
                // mList empty.
                if (status==1){
                    mList.clear();
                    List<FlyBook> list=JsonUtils.parseList(result,FlyBook.class);
                    if (list!=null){
                        mList.addAll(list);
                    }
                }
                // Notified for every status, even when mList did not change.
                adapter.notifyDataSetChanged();
                // The response can arrive after onDestroyView has unbound and nulled the list
                // view.
                if (listviewFlyBook == null) return;
                listviewFlyBook.setEmptyView(emptyView);
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {
                if (listviewFlyBook == null) return;
                // Hides the pull-to-refresh header once the request is over.
                listviewFlyBook.onRefreshComplete();
            }

            @Override
            public void successNull() {

            }
        }.addPostToast(FlyBookUrl.getFlyList(DefineUtil.USERID,DefineUtil.TOKEN),getActivity());
    }
}
