/*
 * Shows YiJIList accounts in a BaseAdapter list, with each row giving the pay type, the account
 * name and an activated or not-activated state. The user can also mark an activated account as the
 * default. setEdit turns on an edit mode that swaps the state icon for a set-default button on
 * eligible rows. Tapping that button stores the row's id and asks for confirmation through
 * AppUtils.showDialog. On confirmation, setDefault posts the request, and a successful reply
 * notifies the registered SetDefaultListener.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.YiJIList;
import com.pritetor.comapp.url.YiJiListUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.XHttpuTools;

import java.util.List;

public class YiJIListAdapter extends BaseAdapter {
    private Activity activity;
    private List<YiJIList> list;
    public SetDefaultListener setDefaultListener;
    /**
     * Holds the id of the row whose set-default button was tapped most recently. setDefault reads
     * it only after the dialog is confirmed.
     */
    private String id;
    private boolean isEdit;

    public void setSetDefaultListener(SetDefaultListener setDefaultListener) {
        this.setDefaultListener = setDefaultListener;
    }

    /**
     * Calls notifyDataSetChanged so every visible row rebinds and shows or hides its set-default
     * button.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public YiJIListAdapter(List<YiJIList> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    static class ViewHolder {
        TextView tvDailiAdapterYiJiList;
        TextView tvAccountAdapterYiJiList;
        TextView tvStateAdapterYiJiList;
        ImageView iv_state_adapterYiJiList;
        TextView tv_default_adapterYiJiList;
        TextView tv_setDefault;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // Rows are recycled. A new view is inflated and its holder stored as the tag only when no
        // old view is offered; otherwise the holder is read back from the tag. Because views are
        // reused, each branch below sets text, color and visibility explicitly, so a row keeps
        // nothing from its previous item.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.adapter_yi_jilist, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final YiJIList yiJIList = list.get(position);
        viewHolder.tvDailiAdapterYiJiList.setText(yiJIList.getPayTypeName());
        viewHolder.tvAccountAdapterYiJiList.setText("账户名: " + yiJIList.getYijiUserName());
        // An isOpen value of "0" means not activated and hides the default label. Any other value
        // takes the activated branch, where the label shows only when isDefault is 1.
        if (yiJIList.getIsOpen().equals("0")) {
            viewHolder.tvStateAdapterYiJiList.setText("未激活");
            viewHolder.tvStateAdapterYiJiList.setTextColor(activity.getResources().getColor(R.color.red_c91014));
            viewHolder.iv_state_adapterYiJiList.setImageResource(R.drawable.yijino);
            viewHolder.tv_default_adapterYiJiList.setVisibility(View.GONE);
        } else {
            viewHolder.tvStateAdapterYiJiList.setText("已激活");
            viewHolder.tvStateAdapterYiJiList.setTextColor(activity.getResources().getColor(R.color.green_10ff10));
            viewHolder.iv_state_adapterYiJiList.setImageResource(R.drawable.yijiopen);
            if (yiJIList.getIsDefault() == 1) {
                viewHolder.tv_default_adapterYiJiList.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_default_adapterYiJiList.setVisibility(View.GONE);
            }
        }
        // For example, in edit mode a row with isOpen "1" and isDefault 0 hides the state icon and
        // shows the set-default button. A default row or an inactive row keeps its icon.
        if(isEdit&&yiJIList.getIsOpen().equals("1")&&yiJIList.getIsDefault()==0){
            viewHolder.iv_state_adapterYiJiList.setVisibility(View.GONE);
            viewHolder.tv_setDefault.setVisibility(View.VISIBLE);
        }else{
            viewHolder.iv_state_adapterYiJiList.setVisibility(View.VISIBLE);
            viewHolder.tv_setDefault.setVisibility(View.GONE);
        }

        viewHolder.tv_setDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id=yiJIList.getId();
                // Checks the list entry again at click time, so the dialog appears only if that
                // entry is still activated and not the default.
                if(list.get(position).getIsDefault()==0&&list.get(position).getIsOpen().equals("1")){
                    AppUtils.showDialog(activity, "设为默认？", new adapetListener());
                }

            }
        });
        return view;
    }

    class adapetListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            setDefault();
            dialogInterface.dismiss();
        }
    }

    public interface SetDefaultListener {
        void defaultListener();
    }

    /**
     * Posts to DefineUtil.YIJI_DEFAULT with the current user id, the token and the stored id.
     * Failure and completion callbacks do nothing.
     */
    private void setDefault() {
        new XHttpuTools() {
            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void initViews(String dataContent) {
                if (setDefaultListener != null) {
                    setDefaultListener.defaultListener();
                }
            }

            @Override
            public void finished() {

            }
        }.datePost(DefineUtil.YIJI_DEFAULT, YiJiListUrl.setDefault(DefineUtil.USERID, DefineUtil.TOKEN, id), activity);
    }
}
