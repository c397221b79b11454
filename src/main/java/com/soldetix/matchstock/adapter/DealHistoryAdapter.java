/*
 * List adapter for executed trades: each Dealed bean becomes a row of six TextViews. getHolderView
 * caches a ButterKnife-bound ViewHolder in the row view's tag, so views are looked up only once
 * per row. It then colours every field by business_action: 1 gives red, any other non-zero value
 * gives blue1, and 0 gives black_33. Finally it writes the direction, name, code, amount, money
 * with two decimals and price with three decimals.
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

public class DealHistoryAdapter extends ListAdapter<Dealed> {

    public DealHistoryAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_deal_sucess_layout;
    }

    @Override
    public View getHolderView(int position, View convertView, Dealed bean) {
        ViewHolder holder;
        // getTag is called directly on convertView, so this method needs a non-null row view.
        holder = (ViewHolder) convertView.getTag();
        // A fresh row has no tag yet; binding it once here lets later reuses skip the lookups.
        if (holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // For example, an action of 2 colours all six fields blue1, and an action of 0 colours
        // them black_33.
        if (bean.getBusiness_action() != 0) {
            holder.holdsAction.setTextColor(bean.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
            holder.holdsTextViewName.setTextColor(bean.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
            holder.holdsSymbol.setTextColor(bean.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
            holder.holdsBusinessAmount.setTextColor(bean.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
            holder.holdsBusinessMoney.setTextColor(bean.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
            holder.holdsBusinessPrice.setTextColor(bean.getBusiness_action() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.blue1));
        } else {
            holder.holdsAction.setTextColor(mContext.getResources().getColor(R.color.black_33));
            holder.holdsTextViewName.setTextColor(mContext.getResources().getColor(R.color.black_33));
            holder.holdsSymbol.setTextColor(mContext.getResources().getColor(R.color.black_33));
            holder.holdsBusinessAmount.setTextColor(mContext.getResources().getColor(R.color.black_33));
            holder.holdsBusinessMoney.setTextColor(mContext.getResources().getColor(R.color.black_33));
            holder.holdsBusinessPrice.setTextColor(mContext.getResources().getColor(R.color.black_33));
        }
        holder.holdsAction.setText(bean.getEntrust_direction());
        holder.holdsTextViewName.setText(bean.getStock_name());
        holder.holdsSymbol.setText(bean.getStock_code());
        holder.holdsBusinessAmount.setText(String.valueOf(bean.getBusiness_amount()));//成交数量
        // Formats with the default locale, so 1234.5 shows "1234.50", with a comma separator in
        // locales that use one.
        holder.holdsBusinessMoney.setText(String.format("%.2f", bean.getBusiness_balance()));//成交金额
        // Rounds to three decimals, so 12.3456 shows "12.346".
        holder.holdsBusinessPrice.setText(String.format("%.3f", bean.getBusiness_price()));//成交价格
        return convertView;
    }

    /**
     * The generated DealHistoryAdapter$ViewHolder_ViewBinding assigns these package-private
     * fields.
     */
    public class ViewHolder {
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

        public ViewHolder(View view) {
            // The Unbinder that bind returns is not kept, so these bindings are never cleared.
            ButterKnife.bind(this, view);
        }
    }
}
