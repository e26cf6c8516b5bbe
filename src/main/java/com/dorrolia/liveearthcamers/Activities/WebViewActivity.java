package com.dorrolia.liveearthcamers.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** Opens a scanned result: a web address as it is, any other text as a web search. */
public class WebViewActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String name = getIntent().getStringExtra("name");
        webView.loadUrl(URLUtil.isNetworkUrl(name) ? name : "https://www.google.com/search?q=" + Uri.encode(name));
    }
}
