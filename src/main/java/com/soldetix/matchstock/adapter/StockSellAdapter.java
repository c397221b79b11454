/*
 * Fills rows of a quote list from StockSell items, showing type, price and quantity, with the
 * price colored by its up flag. The holder is cached in the row view's tag, so the four view
 * lookups run once per reused view.
 */
package com.soldetix.matchstock.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.StockSell;
import com.soldetix.worklibrary.adapter.ListAdapter;

//买卖盘适配器
public class StockSellAdapter extends ListAdapter<StockSell> {


    public StockSellAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.buy_sale_item;
    }

    @Override
    public View getHolderView(int position, View convertView, final StockSell stockSell) {
        ViewHolder vh = (ViewHolder) convertView.getTag();
        if (null == vh) {
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }

        vh.tvVolumnBuy.setText(stockSell.getType());
        vh.tvVolumnBuyPrice.setText(stockSell.getPrice());
        vh.tvVolumnBuyNumber.setText(stockSell.getNumber());
        // The divider shows only at position 4, the fifth row. It is hidden on every other row,
        // including reused views that showed it before.
        vh.itemViewLine.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        // isup true gives red; false gives green. The color is set on every bind, so reused rows
        // are recolored.
        vh.tvVolumnBuyPrice.setTextColor(stockSell.isup() ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.green));
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_volumn_buy)
        TextView tvVolumnBuy;
        @BindView(R.id.tv_volumn_buy_price)
        TextView tvVolumnBuyPrice;
        @BindView(R.id.tv_volumn_buy_number)
        TextView tvVolumnBuyNumber;
        @BindView(R.id.item_view_line)
        View itemViewLine;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
