/*
 * Shows trader account choices in a recycler list and lets one be picked. Each item's checked flag
 * drives its selected look. A tap clears every flag, sets the tapped item's flag, redraws all rows
 * and then reports the item to the OnAdapterClick.
 */
package com.soldetix.matchstock.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.adapter.insterfaces.OnAdapterClick;
import com.soldetix.matchstock.bean.TraderAccount;
import com.soldetix.worklibrary.pullrefreshrecycle.adapter.BaseListRecyclerAdapter;
import com.soldetix.worklibrary.pullrefreshrecycle.holder.RecyclerHolder;

/**
 * The amounts to apply for, in units of 10,000; one can be picked.
 */
public class TraderAccountAdapter extends BaseListRecyclerAdapter<TraderAccount, TraderAccountAdapter.ViewHolder> {
    private OnAdapterClick<TraderAccount> onAdapterClick;

    public TraderAccountAdapter(Context context) {
        super(context);
    }

    public void setOnAdapterClick(OnAdapterClick<TraderAccount> onAdapterClick) {
        this.onAdapterClick = onAdapterClick;
    }

    @Override
    public int getViewLayoutId(int viewType) {
        return R.layout.item_trader_account;
    }

    @Override
    public ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public void convert(ViewHolder holder, final TraderAccount traderAccount, final int position) {
        // Selected state comes only from the item's flag, so recycled holders show the right
        // selection after notifyDataSetChanged.
        holder.tvAccount.setSelected(traderAccount.isChecked());
        // The account value fills the placeholder of the trader_account_item string.
        holder.tvAccount.setText(mContext.getString(R.string.trader_account_item, traderAccount.getAccount()));
        holder.tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap changes nothing, not even the selection.
                if (onAdapterClick != null) {
                    // Clearing every flag before setting one leaves exactly the tapped item
                    // checked after the tap.
                    for (TraderAccount bean : getDataList()) {
                        bean.setChecked(false);
                    }
                    getItem(position).setChecked(true);
                    notifyDataSetChanged();
                    onAdapterClick.onItemClick(traderAccount);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerHolder {
        @BindView(R.id.tv_account)
        TextView tvAccount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
