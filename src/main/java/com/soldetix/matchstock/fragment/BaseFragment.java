/*
 * Base fragment that inflates the layout and binds views with ButterKnife. onViewCreated then runs
 * initView and initData, creates the presenter, attaches this fragment as its view and requests
 * its first data. It also offers one lazily made, non-cancelable progress dialog and toasts for
 * the BaseView callbacks. onDestroyView tears down in reverse: it hides the loading dialog,
 * destroys the presenter and unbinds the views.
 */
package com.soldetix.matchstock.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldetix.matchstock.R;
import com.soldetix.worklibrary.baseview.BaseView;
import com.soldetix.worklibrary.presenter.BasePresenter;

/**
 * Base of the app's fragments: bound views, initView, initData, then the presenter and its first
 * getDatas. A is the activity the fragment lives in.
 */
public abstract class BaseFragment<P extends BasePresenter, A extends Activity> extends Fragment implements BaseView {
    private P presenter;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract P initPresent();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayout(), container, false);
        // The returned Unbinder is kept for onDestroyView; the bound fields are usable from
        // onViewCreated on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView and initData run before initPresent, so on the first pass getPresenter still
        // returns null inside them.
        initView();
        initData();
        presenter = initPresent();
        // A null presenter skips onStart and getDatas, so a fragment can run without one.
        if (presenter != null) {
            presenter.onStart(this);
            presenter.getDatas();
        }
    }

    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    public A getAppActivity() {
        // Unchecked cast: a ClassCastException appears only where the result is used as A while
        // the host is another activity type.
        return (A) getActivity();
    }

    /**
     * Shows the text in the title bar of the fragment's layout.
     */
    public void setTitleMessage(String message) {
        ((TextView) getView().findViewById(R.id.tv_title)).setText(message);
    }

    public void initProgressDialog() {
        // Created once and reused, so repeated ShowLoading calls change the message of the same
        // dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
        }
    }

    public void ShowLoading(String message) {
        initProgressDialog();
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void DissLoading() {
        // Does nothing when no dialog was created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void dissLoading() {
        DissLoading();
    }

    /**
     * Empty defaults, so subclasses override only the callbacks they need.
     */
    @Override
    public void onRefreshComplete() {
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void onDestroyView() {
        // Loading is hidden and the presenter stopped before the views are unbound, so presenter
        // callbacks no longer arrive for views about to be cleared.
        DissLoading();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // unbinder comes from onCreateView; unbinding the same binding twice throws
        // IllegalStateException, as the binding classes show.
        unbinder.unbind();
        super.onDestroyView();
    }
}
