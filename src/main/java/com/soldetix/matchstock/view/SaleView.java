/*
 * Inflates the buy_sale_item layout with no parent and binds its three TextViews through
 * ButterKnife. initView fills them, and getView returns the inflated layout for a caller to add to
 * its own parent.
 */
package com.soldetix.matchstock.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldetix.matchstock.R;

public class SaleView extends View {
    private View view;

    public SaleView(Context context) {
        super(context);
        view = LayoutInflater.from(getContext()).inflate(R.layout.buy_sale_item, null);
        ButterKnife.bind(this, view);
    }

    @BindView(R.id.tv_volumn_buy)
    TextView tvVolumnBuy;
    @BindView(R.id.tv_volumn_buy_price)
    TextView tvVolumnBuyPrice;
    @BindView(R.id.tv_volumn_buy_number)
    TextView tvVolumnBuyNumber;

    public void initView(String buy,double buyPrice,int buyAmount){
        tvVolumnBuy.setText(buy);
        // The price always shows two decimals, for example 3.456 becomes "3.46", formatted in the
        // default locale.
        tvVolumnBuyPrice.setText(String.format("%.2f",buyPrice));
        tvVolumnBuyNumber.setText(String.valueOf(buyAmount));
    }

    public View getView() {
        return view;
    }
}
