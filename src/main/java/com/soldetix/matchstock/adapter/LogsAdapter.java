/*
 * Logs.Data items, or any subclass of them, fill each log row. Each row view is bound once to a
 * ViewHolder kept in its tag and is reused after that. The row shows the remark and creation time
 * as given, and the amount with two decimals.
 */
package com.soldetix.matchstock.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.Logs;
import com.soldetix.worklibrary.adapter.ListAdapter;

/**
 * One row per log entry: its remark, time and amount (income in red, spending in green).
 */
public class LogsAdapter<T extends Logs.Data> extends ListAdapter<T> {

    public LogsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_logs_layout;
    }

    @Override
    public View getHolderView(int position, View convertView, T data) {
        // A reused row already carries its holder in the tag, so the ids are looked up only once
        // per row view.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.tvLogRemark.setText(data.getRemark());
        holder.tvLogTime.setText(data.getCreated_at());
        // Worked: 12.5 gives "+12.50", -3 gives "-3.00" with the minus from the number itself, and
        // 0 gives "0.00" because only values above zero get the plus.
        holder.tvLogAmount.setText(String.format(data.getAmount() > 0 ? "+%.2f" : "%.2f", data.getAmount()));
        // Zero falls in the green branch, the same as spending.
        holder.tvLogAmount.setTextColor(mContext.getResources().getColor(data.getAmount() > 0 ? R.color.red : R.color.green));
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_log_remark)
        TextView tvLogRemark;
        @BindView(R.id.tv_log_time)
        TextView tvLogTime;
        @BindView(R.id.tv_log_amount)
        TextView tvLogAmount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
