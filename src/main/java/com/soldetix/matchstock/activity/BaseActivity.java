/*
 * Every screen built on it lays its own layout into fl_base_content of a shared frame with a back
 * button and a title bar. It then binds the views and calls initData with the launch Intent's
 * extras, initTitle and initPresent, in that order. A non-null presenter is started with the
 * screen as its view and asked for data at once. onDestroy stops the presenter, unbinds the views
 * and removes the screen from ActivityUtil's list. Loading dialogs and toasts go through shared
 * helpers.
 */
package com.soldetix.matchstock.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.worklibrary.baseview.BaseView;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.util.ActivityUtil;

/**
 * Base of the app's screens: the layout under a title bar (hidden when initTitle gives null),
 * bound views, initData with the Intent's extras, then the presenter and its first getDatas.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    private P presenter;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    protected abstract int getLayout();

    protected abstract String initTitle();

    protected abstract void initData(Bundle bundle);

    protected abstract P initPresent();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
        setContentView(R.layout.activity_base_layout);
        // Inflated with attachToRoot true, so the subclass layout becomes a child of the content
        // frame.
        LayoutInflater.from(this).inflate(getLayout(), (ViewGroup) findViewById(R.id.fl_base_content), true);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Binding comes after both inflations, so fields in the subclass layout and in the base
        // frame can both be found.
        unbinder = ButterKnife.bind(this);
        // Extras may be null when the Intent carries none. initData runs before initTitle, so a
        // subclass can choose its title from the extras.
        initData(getIntent().getExtras());
        String title = initTitle();
        if (title == null) {
            findViewById(R.id.rl_title_bar).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        presenter = initPresent();
        // Screens without a presenter return null and skip this step.
        if (presenter != null) {
            presenter.onStart(this);
            presenter.getDatas();
        }
    }

    public P getPresenter() {
        return presenter;
    }

    public TextView getRightButton() {
        return (TextView) findViewById(R.id.tv_right);
    }

    public void showLoading(String message) {
        // One dialog is created lazily and reused; later calls only change its message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // The dialog is not cancelable, so only dissLoading can remove it.
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void dissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Forgets the stored user, wallet and gesture password.
     */
    public void Logout() {
        MatchSharedUtil.clearUser();
    }

    @Override
    public void showToastMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onRefreshComplete() {
    }

    @Override
    public void loadMore() {
    }

    @Override
    protected void onDestroy() {
        // Dismissing first avoids leaving a dialog attached to a window that is being destroyed.
        dissLoading();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Views are unbound after the presenter stops, so a presenter callback during its
        // onDestroy still finds them.
        unbinder.unbind();
        ActivityUtil.removeActivity(this);
        super.onDestroy();
    }
}
