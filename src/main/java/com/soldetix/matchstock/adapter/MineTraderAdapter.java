/*
 * Fills each row of a trading-account list from an Account. A row shows a mark selected when the
 * flag is T1, the id, the close date, total money, profit or loss, and whether the account can be
 * extended. The holder is cached in the row view's tag. Both figures are derived from total,
 * initial and extra money and the margins' defer ratio.
 */
package com.soldetix.matchstock.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.worklibrary.adapter.ListAdapter;

public class MineTraderAdapter extends ListAdapter<Account> {

    public MineTraderAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_mine_trader_layout;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getHolderView(int position, View convertView, final Account entity) {
        ViewHolder vh = (ViewHolder) convertView.getTag();
        if (null == vh) {
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        // getFlag must not return null, since equals is called on its result.
        vh.imvMark.setSelected(entity.getFlag().equals("T1"));
        vh.tvTraderId.setText(String.valueOf(entity.getAccount_id()));//账户编号
        vh.tvTraderDate.setText(entity.getClose_date());//平仓时间

        Account.Margins margins = entity.getMargins();

        //已用保证金
        double used_bond = entity.getTotal_money();//总资产设置已用保证金
        //总保证金
        double total_bond = entity.getInit_money();//初始本金设置总保证金
        // Extension is refused when total money falls below initial money times defer. With 10000
        // initial and defer 0.8, a total of 7500 gives 7500 - 8000 < 0, so 不可延期; a total of 9000
        // gives 可延期. getMargins must not be null.
        boolean checkIsCost = used_bond - total_bond * margins.getDefer() < 0;
        vh.tvDelayCost.setText(checkIsCost ? "不可延期" : "可延期");
        // %1$,.2f adds grouping separators, so 12345.6 shows as 12,345.60 in a locale using
        // commas.
        vh.tvAccount.setText(String.format("%1$,.2f", used_bond));//总资产
//     盈亏
        double mToal = used_bond - total_bond - entity.getExtra_money();
        vh.tvYield.setText(String.format("%1$,.2f", mToal));//盈亏
        if (mToal != 0.00) {
            vh.tvYield.setTextColor(mToal > 0 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.green));
        } else {
            vh.tvYield.setTextColor(mContext.getResources().getColor(R.color.black_33));
        }


        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.imv_mark)
        ImageView imvMark;
        @BindView(R.id.tv_trader_id)
        TextView tvTraderId;
        @BindView(R.id.tv_trader_date)
        TextView tvTraderDate;
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_yield)
        TextView tvYield;
        @BindView(R.id.tv_delay_cost)
        TextView tvDelayCost;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
