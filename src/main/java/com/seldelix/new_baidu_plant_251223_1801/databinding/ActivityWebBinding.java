/*
 * Exposes a WebView and the included title bar for a web page screen; the title bar is the nested
 * LayoutTitleBinding include2 and is the only part that takes the click listener.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding include2;
    @NonNull
    public final WebView webview;

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBinding include2, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include2 = include2;
        this.webview = webview;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
