/*
 * Lists the user's contacts in a pull-to-refresh list and lets a long press delete one after
 * confirmation. The list is fetched on every resume and on each pull; a long press records the
 * row's friend_id and opens a confirm dialog whose positive button calls removeFriend. On success
 * the matching row is dropped from mList locally instead of refetching, and the adapter is
 * notified.
 */
package com.pritetor.comapp.Fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.FriendAdapter;
import com.pritetor.comapp.bean.Friend;
import com.pritetor.comapp.url.FlyBookUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpUtilTool;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class FlyFriendFragment extends BaseFragment {
    PullToRefreshListView listviewFlyFried;
    private List<Friend> mList = new ArrayList<>();
    private FriendAdapter adapter;
    /**
     * Set by each long press and read when removeFriend builds its request; a second long press
     * before confirming overwrites it.
     */
    private String friend_id;
    private View emptyView;
    /**
     * Row picked by the last long press.
     */
    private int index;
    @Override
    public View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_fly_friend, null);
        ButterKnife.bind(this, view);
        adapter = new FriendAdapter(mList, getActivity(), false);
        listviewFlyFried.setAdapter(adapter);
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
        listviewFlyFried.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData();
            }
        });
        listviewFlyFried.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Position counts the refresh header at 0, so position 1 maps to mList index 0.
                index=position-1;
                friend_id = mList.get(position - 1).getFriend_id();
                showDialog();
                // Returning true consumes the long press so no item click follows it.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 提示是否要删除联系人
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("确定删除联系人？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Uses friend_id stored by the last long press.
                removeFriend();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Back presses and outside touches cannot dismiss it; only the two buttons close the
        // dialog.
        builder.setCancelable(false);
        builder.create().show();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 获取联系人列表
     */
    private void getData(){
        new XHttpUtilTool(){
            @Override
            public void success(int status, String message, String result) {
                // Unlike FlyBookFragment, the adapter is notified only for status 1; other
                // statuses leave both list and adapter as they were.
                if (status==1){
                    mList.clear();
                    List<Friend>list=JsonUtils.parseList(result, Friend.class);
                    if (list!=null){
                        mList.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                }

                // The view may already be unbound and nulled when the response returns.
                if (listviewFlyFried == null) return;
                listviewFlyFried.setEmptyView(emptyView);
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {
                if (listviewFlyFried == null) return;
                // Ends the pull-to-refresh animation once the request is done.
                listviewFlyFried.onRefreshComplete();
            }

            @Override
            public void successNull() {

            }
        }.addPostToast(FlyBookUrl.getFriendList(DefineUtil.USERID,DefineUtil.TOKEN),getActivity());
    }

    /**
     * 删除联系人
     */
    private void removeFriend(){
        // Captured when the request is built, so the success handler removes this request's row
        // even if another long press changes friend_id meanwhile.
        final String removedId = friend_id;
        new XHttpUtilTool(){
            @Override
            public void success(int status, String message, String result) {
                if (status==1){
                    // Removes the row whose friend id matches the one sent in the request.
                    for (int i = 0; i < mList.size(); i++) {
                        // TextUtils.equals accepts nulls and treats two nulls as equal; only the
                        // first match is removed, and no match leaves the list unchanged.
                        if (TextUtils.equals(removedId, mList.get(i).getFriend_id())) {
                            mList.remove(i);
                            break;
                        }
                    }
                }else{
                    // Shows the server's message for any status other than 1.
                    AppUtils.toastText(getActivity(),message);
                }
                // Notified in both branches, even when nothing was removed.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {

            }

            @Override
            public void successNull() {

            }
        }.addPostToast(FlyBookUrl.removeFriend(DefineUtil.USERID,DefineUtil.TOKEN,friend_id),getActivity());
    }
}
