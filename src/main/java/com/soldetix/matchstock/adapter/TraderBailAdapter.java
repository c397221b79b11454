/*
 * Shows margin options as a single-choice list in a RecyclerView. convert draws each item's amount
 * and percent and marks both as selected from the item's checked flag. A click on the item
 * container checks only that item, redraws the list and passes the item to the listener set
 * through setOnAdapterClick. Clicks do nothing until a listener is set.
 */
package com.soldetix.matchstock.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.adapter.insterfaces.OnAdapterClick;
import com.soldetix.matchstock.bean.TraderAccount;
import com.soldetix.worklibrary.pullrefreshrecycle.adapter.BaseListRecyclerAdapter;
import com.soldetix.worklibrary.pullrefreshrecycle.holder.RecyclerHolder;

public class TraderBailAdapter extends BaseListRecyclerAdapter<TraderAccount, TraderBailAdapter.ViewHolder> {
    /**
     * Null until setOnAdapterClick is called; while it is null, item clicks change nothing.
     */
    private OnAdapterClick<TraderAccount> onAdapterClick;

    public TraderBailAdapter(Context context) {
        super(context);
    }

    public void setOnAdapterClick(OnAdapterClick<TraderAccount> onAdapterClick) {
        this.onAdapterClick = onAdapterClick;
    }

    @Override
    public int getViewLayoutId(int viewType) {
        return R.layout.item_bail_account;
    }

    @Override
    public ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public void convert(ViewHolder holder, final TraderAccount traderAccount, final int position) {
        holder.tvBail.setSelected(traderAccount.isChecked());
        // An account of 0 shows --. Otherwise the digits are grouped, so 50000 shows as 50,000.
        // The bail is shown with a percent sign, so 20 shows as 20%.
        holder.tvBail.setText(traderAccount.getAccount() == 0 ? "--" : String.format("%,d", traderAccount.getAccount()));
        holder.tvBailYield.setSelected(traderAccount.isChecked());
        holder.tvBailYield.setText(String.format("%d%%", traderAccount.getBail()));
        // Each bind replaces the old listener, so the captured position and item are those of the
        // latest bind.
        holder.llBail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAdapterClick != null) {

                    checked(position);
                    onAdapterClick.onItemClick(traderAccount);
                }
            }
        });
    }

    // 单选:只保留当前位置为选中状态
    private void checked(int position) {
        // Every item is cleared before one is checked, so at most one stays checked.
        // notifyDataSetChanged then redraws all rows, so convert reapplies the selected state.
        for (TraderAccount bean : getDataList()) {
            bean.setChecked(false);
        }
        getItem(position).setChecked(true);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerHolder {
        @BindView(R.id.tv_bail_yield)
        TextView tvBailYield;
        @BindView(R.id.tv_bail)
        TextView tvBail;
        @BindView(R.id.ll_bail)
        LinearLayout llBail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
