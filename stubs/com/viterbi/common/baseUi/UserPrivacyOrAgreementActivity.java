// Stand-in for the maker's unserved Android library (com.viterbi.common).
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the privacy policy (extra app_privacy) or the terms (extra app_terms), chosen by extra "type". */
public class UserPrivacyOrAgreementActivity extends Activity {
    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        boolean terms = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        String url = getIntent().getStringExtra(terms ? "app_terms" : "app_privacy");
        if (url != null) {
            web.loadUrl(url);
        }
    }
}
