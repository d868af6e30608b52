/*
 * Adapts a list of RelativeUsersInfo entries into one text row each, showing the user name
 * followed by a label picked from the entry's member type. getView reuses recycled rows through a
 * ViewHolder kept in each row's tag, and every method reads the public list field directly.
 */
package com.pritetor.comapp.Activity.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.eaccount.RelativeUsersInfo;

import java.util.List;

public class DialogItemAdapter extends BaseAdapter {

    LayoutInflater inflater;
    /**
     * Holds the caller's list reference as passed to the constructor, so changes made through it
     * reach the rows once they are redrawn.
     */
    public List<RelativeUsersInfo> list;

    public DialogItemAdapter(Context context, List<RelativeUsersInfo> list) {
        this.list=list;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for the index one past the end instead of letting list.get throw.
        if(position==getCount()||list==null)return null;
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled row, a new one is inflated and its TextView lookup is cached in the
        // tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.xw_user_select_item,null);
            holder.nameTv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RelativeUsersInfo relativeUsersInfo=list.get(position);
        String userName=   relativeUsersInfo.getUserName();
        // Starts empty so that a member type with no case below adds nothing: type "03" yields the
        // user name plus its label, while an unlisted code such as "99" yields the user name
        // alone.
        String name="";
        switch (relativeUsersInfo.getMemberType()) {
            case "01":
                name+="(法人)";
                break;
            case "03":
                name+="(财务负责人)";
                break;
            case "04":
                name+="(对账人)";
                break;
            case "07":
                name+="(实际控股人)";
                break;
            case "08":
                name+="(经办人)";
                break;
            case "20":
                name+="(热线认证人1)";
                break;
            case "21":
                name+="(热线认证人2)";
                break;
            case "22":
                name+="(大众版网银操作员)";
                break;
            case "23":
                name+="(大众版网银复核员)";
                break;
            case "A9":
                name+="(受益人)";
                break;
        }
        String nameAll = userName+name;
        holder.nameTv.setText(nameAll);
        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ViewHolder {
        public TextView nameTv ;
    }
}
