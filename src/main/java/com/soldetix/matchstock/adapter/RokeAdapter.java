/*
 * Lists pending orders and keeps each row's checked state on its Entrust item, so the state
 * outlives row reuse and moves with the list given to setRokeList. A tap toggles one item through
 * checkAtPositon, or checkAll sets every item. Each change calls notifyDataSetChanged so the check
 * boxes redraw. getCheckAmount and getCheckId then read the same flags by walking every item.
 */
package com.soldetix.matchstock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.Entrust;
import com.soldetix.worklibrary.adapter.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending orders, each with a check box; getCheckId gives the checked orders' ids.
 */
public class RokeAdapter extends ListAdapter<Entrust> {
    public RokeAdapter(Context context) {
        super(context);
    }

    public void setRokeList(List<Entrust> rokeList) {
        setList(rokeList);
    }

    /**
     * Flips the item's flag, so a second call on the same position undoes the first.
     */
    public void checkAtPositon(int position) {
        Entrust entrust = getItem(position);
        entrust.setChecked(!entrust.isChecked());
        notifyDataSetChanged();
    }

    public void checkAll(boolean checked) {
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setChecked(checked);
        }
        notifyDataSetChanged();
    }

    public int getCheckAmount() {
        int amount = 0;
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).isChecked()) amount++;
        }
        return amount;
    }

    /**
     * The checked orders' ids, joined by commas.
     */
    public String getCheckId() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            // Ids are taken in list order: with items 12, 15 and 20 where 12 and 20 are checked,
            // the result is "12,20"; with none checked it is empty.
            if (getItem(i).isChecked()) ids.add(String.valueOf(getItem(i).getEntrust_id()));
        }
        return TextUtils.join(",", ids);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_roke_layout;
    }

    @Override
    public View getHolderView(int position, View convertView, Entrust entrust) {
        ViewHolder vh = (ViewHolder) convertView.getTag();
        if (null == vh) {
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        // A business_action of 1 paints the direction text red, and any other value, for example
        // -1, gets blue1.
        int color = mContext.getResources().getColor(entrust.getBusiness_action() == 1 ? R.color.red : R.color.blue1);
        // Set on every bind, since a reused row would otherwise keep the previous order's check.
        vh.cbCheck.setChecked(entrust.isChecked());
        vh.tvStockName.setText(entrust.getStock_name() + "(" + entrust.getStock_code() + ")");
        vh.tvAction.setText(entrust.getEntrust_direction());
        vh.tvAction.setTextColor(color);
        // Worked: a price of 10.5 shows as "10.50".
        vh.tvPrice.setText(String.format("%.2f", entrust.getEntrust_price()));
        vh.tvAmount.setText(String.valueOf(entrust.getEntrust_amount()));
        vh.tvStatus.setText(entrust.getEntrust_status());
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.tv_stock_name)
        TextView tvStockName;
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
