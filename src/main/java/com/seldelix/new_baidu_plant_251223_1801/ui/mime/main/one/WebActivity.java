/*
 * Shows a web page in a WebView, taking the URL and the title from the intent extras "url" and
 * "name". initView first configures the WebView through initWebView and then loads the URL. Link
 * clicks load inside the same WebView, except "tel:" links, which are handed to the system. A
 * JavaScript object named "Android" lets the page close the activity. The back key steps back
 * through the page history before leaving, and the lifecycle callbacks pause, resume and destroy
 * the WebView along with the activity.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityWebBinding;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class WebActivity extends BaseActivity<ActivityWebBinding, BasePresenter> {

    private static final String TAG = "WebActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every other method works through binding, so they all rely on this layout having been
        // set here.
        setDataBindingLayout(R.layout.activity_web);
    }

    /**
     * Must run before the first loadUrl so the settings, client and JavaScript bridge apply to the
     * first page.
     */
    private void initWebView() {

        // This wait dialog is replaced by the success tip in onPageFinished.
        WaitDialog.show("正在加载中，请稍后");

        binding.webview.setScrollbarFadingEnabled(true);//设置webview的滚动条
        binding.webview.requestFocus();//请求焦点，获得鼠标为焦点支持键盘事件
        binding.webview.setFocusable(true);//设置获得焦点
        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings settings = binding.webview.getSettings();
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptEnabled(true);

        settings.setDefaultTextEncodingName("UTF-8");//设置默认为utf-8
        settings.setAllowFileAccess(false);//禁止访问文件
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);//自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // With LOAD_NO_CACHE, every load fetches from the network instead of a stored copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);

        settings.setGeolocationEnabled(true); // 网页允许地理定位

        settings.setAllowUniversalAccessFromFileURLs(false);

        binding.webview.setWebViewClient(new WebViewClient() {

            /**
             * 网页加载结束时的回调
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each finished load, including in-page navigations, so the success tip
                // can show more than once.
                TipDialog.show("加载完成", WaitDialog.TYPE.SUCCESS);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                //判断是否是拨打电话的链接
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                else {
                    view.loadUrl(url);//使用WebView加载显示url
                }
                //返回true
                return true;
            }
        });

        // The page reaches this object as window.Android; only methods annotated with
        // @JavascriptInterface can be called from JavaScript.
        binding.webview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void closeWebView() {
                WebActivity.this.finish();
            }
        }, "Android");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        initWebView();

        // Callers must supply the "url" and "name" extras, because the bundle is read without a
        // check.
        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString("url");
        String name = bundle.getString("name");

        binding.include2.setTitleStr(name);

        binding.webview.loadUrl(url);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the title-bar back icon is handled; clicks on other views do nothing here.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键优先在网页内后退
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (binding.webview != null) {
            binding.webview.onPause();
            binding.webview.getSettings().setLightTouchEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.webview != null) {
            binding.webview.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy, while binding still refers to it.
        if (binding.webview != null) {
            binding.webview.removeAllViews();
            binding.webview.destroy();
        }

        super.onDestroy();
    }

}
