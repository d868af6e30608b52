/*
 * Shows saved addresses in a RecyclerView, one row per Address in baseList. Each row has the name,
 * a masked phone, the area joined to the address, and a checkbox that marks the default. The edit
 * button opens AddAddressActivity for that address with request code 2. The delete button and the
 * checkbox do no work of their own; they pass the row position to listeners that the owner sets
 * beforehand.
 */
package com.pritetor.comapp.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.Activity.AddAddressActivity;
import com.pritetor.comapp.Application.BaseRecyclerViewAdapter;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Address;

public class AddressListAdapter extends BaseRecyclerViewAdapter<Address, AddressListAdapter.ViewHolder> {
    /**
     * Request code given to startActivityForResult, so the hosting activity's onActivityResult can
     * tell an edited address apart.
     */
    private final int MODIFY_ADDRESS = 2;

    public interface OnDeleteListener {
        void onClick(int position, String id);
    }

    public interface OnChangedListener {
        void onChanged(int position, Address address);
    }

    @Override
    public int showLayoutId() {
        return R.layout.layout_address_list;
    }

    public OnDeleteListener onDeleteListener;
    public OnChangedListener onChangedListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnChangedListener(OnChangedListener onChangedListener) {
        this.onChangedListener = onChangedListener;
    }

    @Override
    public AddressListAdapter.ViewHolder showHolder(View v) {
        return new AddressListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder)holder;
        Address bean =   baseList.get(position);
        mHolder.tvNameAddressAdapter.setText(bean.getUserName());
        String phone = bean.getUserPhone();
        if(!TextUtils.isEmpty(phone)){
            // A number of 7 or more characters keeps its first three characters and everything
            // from index 7, with four stars between them. "01234567890" becomes "012****7890", and
            // a 7-character "0123456" becomes "012****". Shorter numbers are shown whole.
            if (phone.length() >= 7) {
                String sub1 = phone.substring(0, 3);
                String sub2 = phone.substring(7, phone.length());
                mHolder.tvPhoneAddressAdapter.setText(sub1 + "****" + sub2);
            } else {
                mHolder.tvPhoneAddressAdapter.setText(phone);
            }

        }

        // Area and street address are joined with no separator.
        mHolder.tvAddresssAddressAdapter.setText(bean.getUserArea() + bean.getUserAddress());

        //设置默认地址的选中状态
        mHolder.cbAddressAdapter.setChecked(bean.getDefaultFlag()==1);
        mHolder.tvEditAddressAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,AddAddressActivity.class);
                intent.putExtra("isModify",true);
                intent.putExtra("modifyAddress",baseList.get(position));
                // The Address goes in as an extra along with isModify set to true, so it must be
                // Serializable or Parcelable for this call to compile. The result returns to the
                // activity, not to this adapter.
                activity.startActivityForResult(intent,MODIFY_ADDRESS);
            }
        });
        //删除的回调
        mHolder.tvDeleteAddressAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDeleteListener!=null){
                    // The id is sent as a string. With no listener set, the delete click is
                    // ignored.
                    onDeleteListener.onClick(position,String.valueOf(baseList.get(position).getId()));
                }
            }
        });
        //设置默认地址
        mHolder.cbAddressAdapter.setEnabled(baseList.get(position).getDefaultFlag()==0);
        mHolder.cbAddressAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onChangedListener!=null){
                    // The listener gets the tapped address and decides the new default; the
                    // adapter never changes defaultFlag itself.
                    onChangedListener.onChanged(position,baseList.get(position));
                }
            }
        });
    }


    /**
     * The fields are filled by the generated binder, which the constructor calls through
     * ButterKnife.bind.
     */
    static  class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name_addressAdapter)
        TextView tvNameAddressAdapter;
        @Bind(R.id.tv_phone_addressAdapter)
        TextView tvPhoneAddressAdapter;
        @Bind(R.id.tv_addresss_addressAdapter)
        TextView tvAddresssAddressAdapter;
        @Bind(R.id.cb_addressAdapter)
        CheckBox cbAddressAdapter;
        @Bind(R.id.tv_delete_addressAdapter)
        TextView tvDeleteAddressAdapter;
        @Bind(R.id.tv_edit_addressAdapter)
        TextView tvEditAddressAdapter;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
