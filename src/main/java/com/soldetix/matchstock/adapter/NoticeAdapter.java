/*
 * Shows notices one row each, with the title and the updated_at text as the date. Each row view is
 * bound once to a ViewHolder stored in its tag and then reused for later notices.
 */
package com.soldetix.matchstock.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.Notice;
import com.soldetix.worklibrary.adapter.ListAdapter;

/**
 * One row per notice: its title and date.
 */
public class NoticeAdapter extends ListAdapter<Notice> {

    public NoticeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_notice_layout;
    }

    @Override
    public View getHolderView(int position, View convertView, Notice notice) {
        // A null tag marks a fresh row view, and any other tag is taken to be this adapter's
        // ViewHolder.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.tvNoticeTitle.setText(notice.getTitle());
        holder.tvNoticeDate.setText(notice.getUpdated_at());
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
