/*
 * Displays content passed in the extras. initData reads IntentKey.TITLE and IntentKey.WEBURL and
 * loads the latter as a URL or, when it begins with '<', as inline HTML. The back key steps back
 * through the page history before leaving.
 */
package com.soldetix.matchstock.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.worklibrary.presenter.BasePresenter;

/**
 * Shows a web address, or a page given as HTML, under the title it is given.
 */
public class MatchWebViewActivity extends BaseActivity {

    @BindView(R.id.match_web_view)
    WebView matchWebView;
    /**
     * Set in initData, which BaseActivity runs before it asks initTitle for the title.
     */
    private String title;

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view_layout;
    }

    @Override
    protected String initTitle() {
        // An empty string rather than null keeps the title bar visible even without a title.
        return title == null ? "" : title;
    }

    @Override
    protected void initData(Bundle bundle) {
        matchWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view.
        matchWebView.setWebViewClient(new WebViewClient());
        // Without extras, the view stays blank and the title is empty.
        if (bundle != null) {
            title = bundle.getString(IntentKey.TITLE);
            String url = bundle.getString(IntentKey.WEBURL, "");
            // A value such as ' <p>Hi</p>' is shown as HTML after trimming; anything else,
            // including the empty default, goes to loadUrl.
            if (url.trim().startsWith("<")) {
                // With no base URL, relative links in the HTML have nothing to resolve against.
                matchWebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
            } else {
                matchWebView.loadUrl(url);
            }
        }
    }

    @Override
    protected BasePresenter initPresent() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first, and closes the screen only when no earlier page is
        // left.
        if (matchWebView.canGoBack()) {
            matchWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
