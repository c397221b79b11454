/*
 * Shows one notice. initData fills the title and date from the Notice passed in the bundle under
 * IntentKey.NOTICE. NoticePresenter, built with that notice's id, later delivers the full notice
 * to onSuccess. onSuccess overwrites the title and date and renders the content as HTML through
 * Html.fromHtml; failures are shown as a toast.
 */
package com.soldetix.matchstock.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.bean.Notice;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.listener.INoticeDetailView;
import com.soldetix.matchstock.presenter.NoticePresenter;

public class NoticeDetailActivity extends BaseActivity<NoticePresenter> implements INoticeDetailView {

    @BindView(R.id.tv_notice_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private Notice notice;

    @Override
    public void onSuccess(Notice datas) {
        // Each field falls back to an empty string when its value is null, so a partial response
        // blanks a field instead of keeping the bundle's value.
        tvTitle.setText(datas.getTitle()!=null?datas.getTitle():"");
        tvDate.setText(datas.getUpdated_at()!=null?datas.getUpdated_at():"");
        tvContent.setText(datas.getContent()!=null?Html.fromHtml(datas.getContent()):"");
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notice_layout;
    }

    @Override
    protected String initTitle() {
        return null;
    }

    @Override
    protected void initData(Bundle bundle) {
        if (bundle!=null){
            notice = bundle.getParcelable(IntentKey.NOTICE);
            tvTitle.setText(notice.getTitle());
            tvDate.setText(notice.getUpdated_at());
        }

    }

    @Override
    protected NoticePresenter initPresent() {
        // The id is passed as a string, so an id of 42 reaches the presenter as "42".
        return new NoticePresenter(String.valueOf(notice.getNotice_id()));
    }
}
