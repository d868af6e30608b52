/*
 * Feeds a list view with one row per StoreBrand entry, showing title, remaining amount, price,
 * depot name, time, a type label and an icon. getView reuses rows through a ViewHolder kept in the
 * row's tag, then fills the row from list.get(position) and from the adapter-wide type that
 * setType sets. A reused row still carries the previous item's content, so each view that getView
 * touches is set again on every call. That includes the icon, which is either set or cleared in
 * every branch.
 */
package com.pritetor.comapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.StoreBrand;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.view.Timestamp;

import java.util.List;

public class StoreBrandAdapter extends BaseAdapter {
    private List<StoreBrand> list;
    private Context context;
	/**
	 * This value is shared by all rows. The values 0 and 1 each pick their own fixed label, and
	 * any other value picks a third. It stays 0 until setType is called.
	 */
	private int type;

	/**
	 * notifyDataSetChanged redraws the visible rows, so their type label follows the new value at
	 * once.
	 */
	public void setType(int type)
	{
		this.type = type;
		notifyDataSetChanged();
	}

	/**
	 * Only the reference to the list is stored. Later changes to that list appear only after the
	 * adapter is told to refresh.
	 */
	public StoreBrandAdapter(Context context, List<StoreBrand> list) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if the constructor was given a null list.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and bound. A reused convertView already carries its holder in
        // the tag that is set below.
        if(convertView == null)
        {
            convertView = View.inflate(context, R.layout.adapter_store_brand,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
		if(type == 0)holder.tvTypeAdapterStoreBrand.setText("出售");
		else if(type == 1) holder.tvTypeAdapterStoreBrand.setText("求购");
		else holder.tvTypeAdapterStoreBrand.setText("转让");
		StoreBrand storeBrand = list.get(position);
		holder.tvTitleAdapterStoreBrand.setText(storeBrand.getCatName()+"-"+storeBrand.getProductTitle());
		holder.tvWeightAdapterStoreBrand.setText("剩余量:"+NumFormateUtils.decimalFormatString(storeBrand.getRemainNum())+"吨");
		holder.tvTimeAdapterStoreBrand.setText(Timestamp.getDateToString(storeBrand.getProductAtime()));
		holder.tvCompanyAdapterStoreBrand.setText(storeBrand.getDepotName());
		// Currency 0 shows the ￥ sign and any other currency value shows $. Both branches use the
		// same number formatting and the same per-unit suffix.
		if(storeBrand.getCurrency() == 0)holder.tvPriceAdapterStoreBrand.setText("单价: ￥ "+NumFormateUtils.decimalFormatString(storeBrand.getProductPrice())+"/吨");
		else holder.tvPriceAdapterStoreBrand.setText("单价: $ "+NumFormateUtils.decimalFormatString(storeBrand.getProductPrice())+"/吨");
		// The icon is picked from pay type and currency. Under pay type 0 it is set only for
		// currency 0 and cleared otherwise.
		if(storeBrand.getPayType() == 0)
		{
			if(storeBrand.getCurrency() == 0)holder.iv_type_adapterStoreBrand.setImageResource(R.mipmap.ren_line);
			else holder.iv_type_adapterStoreBrand.setImageDrawable(null);
		}else{
			// Outside pay type 0, every non-zero currency gets the same icon. Only the two cases,
			// currency 0 and non-zero, are told apart.
			if(storeBrand.getCurrency() == 0)holder.iv_type_adapterStoreBrand.setImageResource(R.mipmap.ren_down);
			else holder.iv_type_adapterStoreBrand.setImageResource(R.mipmap.mei_down);
		}

        return convertView;
    }

    /**
     * Holds a row's views so that getView does not look them up again on every call. The
     * constructor fills the Bind-annotated fields from the inflated row through ButterKnife.
     */
    static class ViewHolder {
        @Bind(R.id.tv_detail_adapterStoreBrand)
        TextView tvDetailAdapterStoreBrand;
        @Bind(R.id.tv_type_adapterStoreBrand)
        TextView tvTypeAdapterStoreBrand;
        @Bind(R.id.tv_title_adapterStoreBrand)
        TextView tvTitleAdapterStoreBrand;
        @Bind(R.id.tv_price_adapterStoreBrand)
        TextView tvPriceAdapterStoreBrand;
        @Bind(R.id.tv_weight_adapterStoreBrand)
        TextView tvWeightAdapterStoreBrand;
        @Bind(R.id.tv_company_adapterStoreBrand)
        TextView tvCompanyAdapterStoreBrand;
        @Bind(R.id.tv_time_adapterStoreBrand)
        TextView tvTimeAdapterStoreBrand;
		@Bind(R.id.iv_type_adapterStoreBrand)
		ImageView iv_type_adapterStoreBrand;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
