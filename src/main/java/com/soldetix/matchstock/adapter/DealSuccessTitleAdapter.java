/*
 * List adapter that shows each Dealed bean's business_date as a one-line row. It reuses a
 * ButterKnife-bound ViewHolder stored in the row view's tag. The text colour follows
 * business_action with the same rule as the trade rows: 1 gives red, any other non-zero value
 * gives blue1, and 0 gives black_33.
 */
package com.soldetix.matchstock.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.Dealed;
import com.soldetix.worklibrary.adapter.ListAdapter;

public class DealSuccessTitleAdapter extends ListAdapter<Dealed> {


    public DealSuccessTitleAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_entrusted_time_layout;
    }

    @Override
    public View getHolderView(int position, View convertView, Dealed bean) {
        ViewHolder holder ;
        // getTag is called directly, so convertView must not be null.
        holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            convertView.setTag(holder);
        }


        // For example, an action of 1 gives a red date and an action of 0 gives black_33.
        if (bean.getBusiness_action() != 0) {
            holder.trustsCellTime.setTextColor(bean.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
        } else {
            holder.trustsCellTime.setTextColor(mContext.getResources().getColor(R.color.black_33));
        }
        holder.trustsCellTime.setText(bean.getBusiness_date());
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
