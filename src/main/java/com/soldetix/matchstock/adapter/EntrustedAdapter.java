/*
 * Fills each row of a list of executed orders. ListAdapter hands getHolderView a row view and an
 * Entrust, and the row's text views are reached through a ViewHolder cached in the view's tag. The
 * order's business action picks one text color for all ten fields. Name, code, direction, amount,
 * balance and price are then shown as returned, and the four fee values are formatted to two
 * decimals. Colors are set on every call, so a reused row never keeps the color of the order it
 * showed before.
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

/**
 * 字段:stock_name + stock_code + business_amount + business_balance
 */

public class EntrustedAdapter extends ListAdapter<Entrust> {
    public EntrustedAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        // Row layout for this adapter. It must hold every id that ViewHolder binds, or building
        // the first holder for a row throws.
        return R.layout.item_entrusted_layout;
    }

    @Override
    public View getHolderView(int position, View convertView, Entrust entrust) {
        // The holder is kept in the row's tag on first use, so the ten view lookups run once per
        // row view, not once per position.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (null == holder) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 0: 无方向(黑色), 1: 买入(红色), 其他: 卖出(蓝色)
        if (entrust.getBusiness_action() != 0)
        {
            // Every field gets the same color: action 1 gives red, and any other nonzero value,
            // such as 2 or -1, gives blue1.
            holder.holdsTextViewName.setTextColor(entrust.getBusiness_action() == 1 ?mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
            holder.holdsSymbol.setTextColor(entrust.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
            holder.holdsAction.setTextColor(entrust.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
            holder.holdsBusinessAmount.setTextColor(entrust.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
            holder.holdsBusinessMoney.setTextColor(entrust.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
            holder.holdsBusinessMoney.setTextColor(entrust.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
            holder.holdsBusinessPrice.setTextColor(entrust.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
            holder.holdsSxFree.setTextColor(entrust.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
            holder.holdsTransFree.setTextColor(entrust.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
            holder.holdsCommission.setTextColor(entrust.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
            holder.holdsStampDuty.setTextColor(entrust.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
        }else{
            // Action 0 resets all fields to black_33. Without this branch a reused row would keep
            // the red or blue of an earlier order.
            holder.holdsTextViewName.setTextColor( mContext.getResources().getColor(R.color.black_33));
            holder.holdsSymbol.setTextColor( mContext.getResources().getColor(R.color.black_33));
            holder.holdsAction.setTextColor( mContext.getResources().getColor(R.color.black_33));
            holder.holdsBusinessAmount.setTextColor( mContext.getResources().getColor(R.color.black_33));
            holder.holdsBusinessMoney.setTextColor(mContext.getResources().getColor(R.color.black_33));
            holder.holdsBusinessPrice.setTextColor(mContext.getResources().getColor(R.color.black_33));
            holder.holdsSxFree.setTextColor( mContext.getResources().getColor(R.color.black_33));
            holder.holdsTransFree.setTextColor( mContext.getResources().getColor(R.color.black_33));
            holder.holdsCommission.setTextColor( mContext.getResources().getColor(R.color.black_33));
            holder.holdsStampDuty.setTextColor( mContext.getResources().getColor(R.color.black_33));
        }

        //交易详情
        holder.holdsTextViewName.setText(entrust.getStock_name());//股票名称
        // These fields are set straight from the Entrust getters, with no formatting applied here.
        holder.holdsSymbol.setText(entrust.getStock_code());//股票代码
        holder.holdsAction.setText(entrust.getEntrust_direction());//委托方向
        holder.holdsBusinessAmount.setText(entrust.getBusiness_amount());//成交数量
        holder.holdsBusinessMoney.setText(entrust.getBusiness_balance());//成交金额
        holder.holdsBusinessPrice.setText(entrust.getBusiness_price());//成交价格
        //交易费用
        holder.holdsSxFree.setText(String.format("%.2f", entrust.getJy_fare()));//经手费
        // Fees are rounded to two decimals using the default locale, so 0.5 shows as 0.50 and
        // 3.456 as 3.46, and the decimal mark follows the device locale.
        holder.holdsTransFree.setText(String.format("%.2f", entrust.getGh_fare()));//过户费
        holder.holdsCommission.setText(String.format("%.2f", entrust.getYj_fare()));//佣金
        holder.holdsStampDuty.setText(String.format("%.2f", entrust.getYh_fare()));//印花税
        return convertView;
    }

    /**
     * Keeps direct references to one row's ten text views. ButterKnife fills them in the
     * constructor, so a holder is only valid for the view it was built from.
     */
    public static class ViewHolder {
        @BindView(R.id.holds_textView_name)
        TextView holdsTextViewName;
        @BindView(R.id.holds_action)
        TextView holdsAction;
        @BindView(R.id.holds_business_amount)
        TextView holdsBusinessAmount;
        @BindView(R.id.holds_business_price)
        TextView holdsBusinessPrice;
        @BindView(R.id.holds_business_money)
        TextView holdsBusinessMoney;
        @BindView(R.id.holds_symbol)
        TextView holdsSymbol;
        @BindView(R.id.holds_sx_free)
        TextView holdsSxFree;
        @BindView(R.id.holds_trans_free)
        TextView holdsTransFree;
        @BindView(R.id.holds_commission)
        TextView holdsCommission;
        @BindView(R.id.holds_stamp_duty)
        TextView holdsStampDuty;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
