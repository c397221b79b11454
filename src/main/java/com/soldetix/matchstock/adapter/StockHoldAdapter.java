/*
 * Lists the account's holdings with name, code and sellable amount per row. Each bind sets fresh
 * click listeners on the buy and sell labels, and they close over that row's StockHold. A tap
 * passes it to whatever OnItemClick is set at that moment.
 */
package com.soldetix.matchstock.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.StockHold;
import com.soldetix.worklibrary.adapter.ListAdapter;

/**
 * The account's holdings; each row's buy and sell buttons hand its holding to the OnItemClick.
 */
public class StockHoldAdapter extends ListAdapter<StockHold> {
    /**
     * May stay null, and taps are then ignored. It is read at tap time, so setting it after the
     * rows are shown still works.
     */
    private OnItemClick onItemClick;

    public StockHoldAdapter(Context context) {
        super(context);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected int getLayout() {
        return R.layout.item_stock_hold_layout;
    }

    @Override
    public View getHolderView(int position, View convertView, final StockHold stockHold) {
        ViewHolder vh = (ViewHolder) convertView.getTag();
        if (null == vh) {
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        vh.tvStockName.setText(stockHold.getStock_name() + "(" + stockHold.getStock_code() + ")");
        // The string resource supplies the format, and the sellable amount fills its placeholder.
        vh.tvEnableAmount.setText(String.format(mContext.getString(R.string.trader_can_sell), stockHold.getEnable_amount()));
        // Listeners are replaced on every bind because row views are reused; otherwise a reused
        // row would still report the holding it showed before.
        vh.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) onItemClick.onBuy(stockHold);
            }
        });
        vh.tvSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) onItemClick.onSell(stockHold);
            }
        });
        return convertView;
    }

    public interface OnItemClick {
        void onBuy(StockHold stockHold);

        void onSell(StockHold stockHold);
    }

    public static class ViewHolder {
        @BindView(R.id.tv_stock_name)
        TextView tvStockName;
        @BindView(R.id.tv_enable_amount)
        TextView tvEnableAmount;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_sell)
        TextView tvSell;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
