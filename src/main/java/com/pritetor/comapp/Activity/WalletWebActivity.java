/*
 * Shows the page whose address arrives in the intent extra "url" inside a WebView, with a LoadSir
 * loading state over it until the page reports full progress. All setup runs in onCreate in a
 * fixed order: set the layout, bind views, register the loading state, configure JavaScript, SSL
 * handling, zoom and scaling, then load the address. Leaving by the back key or by the back image
 * both set result code 2 and finish, so the caller sees the same outcome either way.
 */
package com.pritetor.comapp.Activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;

public class WalletWebActivity extends BaseActivity {

    WebView webviewContent;
    ImageView baseBack;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_web);
        // Binding must follow setContentView and come before any use of webviewContent or
        // baseBack, because the binder fills those fields from the layout.
        ButterKnife.bind(this);
        baseStatusBarColor();

        // loadService is inherited. Registering it on webviewContent keeps the loading view in
        // place until showSuccess is called from the chrome client. A reload tap only shows the
        // loading state again and does not reload the page.
        loadService = LoadSir.getDefault().register(webviewContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
            }
        });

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
    public void initView() {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not also run
        // after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(2);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
            // Only progress 100 reveals the page; any value below it leaves the loading state
            // showing.
            if (i == 100) {
                loadService.showSuccess();
            }
            super.onProgressChanged(webView, i);
        }
    }

    public void onViewClicked() {
        setResult(2);
        finish();
    }
}
