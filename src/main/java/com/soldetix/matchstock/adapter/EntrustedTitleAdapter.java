/*
 * Fills a one-field row showing an order's business date, colored by its business action the same
 * way as the detail rows of EntrustedAdapter. The ViewHolder is cached in the row view's tag, so
 * ButterKnife binding happens once per reused view.
 */
package com.soldetix.matchstock.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.Entrust;
import com.soldetix.worklibrary.adapter.ListAdapter;

public class EntrustedTitleAdapter extends ListAdapter<Entrust> {
    public EntrustedTitleAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_entrusted_time_layout;
    }

    @Override
    public View getHolderView(int position, View convertView, Entrust entrust) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (null == holder) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            convertView.setTag(holder);
        }
        // 0: 无方向(黑色), 1: 买入(红色), 其他: 卖出(蓝色)
        if (entrust.getBusiness_action() != 0) {
            // Action 1 gives red and any other nonzero value gives blue1. The color is set on
            // every call, so reused rows do not keep an old color.
            holder.trustsCellTime.setTextColor(entrust.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
        } else {
            holder.trustsCellTime.setTextColor( mContext.getResources().getColor(R.color.black_33));
        }

        // The date is shown exactly as getBusiness_date returns it.
        holder.trustsCellTime.setText(entrust.getBusiness_date());//交易时间
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.trusts_cell_time)
        TextView trustsCellTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
