/*
 * Renders each Account as a row from item_account_logs_layout, reusing a ViewHolder stored in the
 * row's tag. The base ListAdapter drives it through getLayout and getHolderView, and ButterKnife
 * fills the holder's fields through its ViewBinding.
 */
package com.soldetix.matchstock.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.worklibrary.adapter.ListAdapter;

/**
 * Closed accounts: id, status, close date, init money and what was returned.
 */
public class AccountLogsAdapter extends ListAdapter<Account> {

    public AccountLogsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_account_logs_layout;
    }

    @Override
    public View getHolderView(int position, View convertView, Account account) {
        // The row's tag caches its holder. A row seen for the first time has no tag, so a holder
        // is bound and stored, and recycled rows skip the view lookups. convertView must already
        // be non-null.
        ViewHolder vh = (ViewHolder) convertView.getTag();
        if (null == vh) {
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        // The id and initial money go through format-string resources, while the status and close
        // date are shown as the getters return them.
        vh.tvTraderId.setText(String.format(mContext.getString(R.string.trader_id), account.getAccount_id()));
        vh.tvStatus.setText(account.getUa_status());
        vh.tvInitMoney.setText(String.format(mContext.getString(R.string.trader_init_money), account.getInit_money()));
        vh.tvCloseDate.setText(account.getClose_date());
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_trader_id)
        TextView tvTraderId;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_init_money)
        TextView tvInitMoney;
        @BindView(R.id.tv_close_date)
        TextView tvCloseDate;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
