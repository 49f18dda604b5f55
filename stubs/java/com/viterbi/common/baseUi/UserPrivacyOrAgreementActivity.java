package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the maker's common library: the terms or the privacy page, as the extra "type" asks,
 * headed by the app and company names, showing the page at the URL given.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean terms = PRIVACY.agreement.name().equals(intent.getStringExtra("type"));
        TextView header = new TextView(this);
        header.setText(intent.getStringExtra("replayAppName") + (terms ? " 服务条款\n" : " 隐私政策\n")
                + intent.getStringExtra("replayCompanyName"));
        WebView page = new WebView(this);
        page.loadUrl(intent.getStringExtra(terms ? "app_terms" : "app_privacy"));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(header);
        layout.addView(page);
        setContentView(layout);
    }
}
