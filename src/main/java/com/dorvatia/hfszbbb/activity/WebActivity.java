/*
 * Loads the "url" extra into a WebView and closes when back is tapped.
 */
package com.dorvatia.hfszbbb.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.databinding.ActivityWebBinding;

/**
 * Shows the page at the URL it is given (agreements, privacy policy, lists).
 */
public class WebActivity extends BaseActivity {

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // being handed to an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
        binding.pcBack.setOnClickListener(v -> finish());
    }
}
