/*
 * Shows a page whose title and address arrive in the intent extras "title" and "url", with a
 * progress bar that tracks loading. onCreate only calls the parent; layout, binding, title and
 * WebView setup all happen in initView. The chrome client passes each progress value to the bar,
 * hides the bar at 100, and shows it again when a later load reports less.
 */
package com.pritetor.comapp.Activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class WebviewActivity extends BaseActivity {

    ProgressBar progressBarContent;
    WebView webviewContent;
    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // setContentView must come before ButterKnife.bind, or the required views cannot be found.
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        title = getIntent().getStringExtra("title");
        setTitleBar(title);

        url = getIntent().getStringExtra("url");

        webviewContent.getSettings().setJavaScriptEnabled(true);
        webviewContent.setWebChromeClient(new myWebChromeClient());
        webviewContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();  // 证书无效时不加载
            }
        });
        webviewContent.getSettings().setSupportZoom(true);
        webviewContent.getSettings().setBuiltInZoomControls(true);
        webviewContent.setInitialScale(70);//按照合适的比例缩放加载
        webviewContent.setHorizontalScrollbarOverlay(true);
        webviewContent.getSettings().setBlockNetworkImage(false); //解决图片不显示

        webviewContent.getSettings().setUseWideViewPort(true);

        webviewContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webviewContent.getSettings().setLoadWithOverviewMode(true);
        webviewContent.loadUrl(url);
    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View v) {

    }

    private class myWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            progressBarContent.setProgress(i);

            // Example: values 30, 80 and 100 fill the bar and then hide it; a new navigation that
            // reports 10 makes it visible again.
            if (i == 100) {
                progressBarContent.setVisibility(View.GONE);

            } else if (progressBarContent.getVisibility() == View.GONE) {
                progressBarContent.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(webView, i);
        }
    }


}
