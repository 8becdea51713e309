/*
 * Shows the privacy policy page in a WebView behind a loading dialog, with a back button wired to
 * ActionClickListener case 7. The dialog is passed to LoadingWebClient, which is set as the page's
 * client before loading starts.
 */
package com.RenteNor.Remote2.Activity;

import web.LoadingWebClient;

import actions.ActionClickListener;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

import com.RenteNor.Remote2.R;

import androidx.appcompat.app.AppCompatActivity;

public class Tech_Privacy_policy extends AppCompatActivity {
    public WebView webView;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_policy);

        // Indeterminate and not cancelable, so the user cannot dismiss it by hand.
        Dialog loading = ProgressDialog.show(this, "Loading", "Please wait...", true);
        loading.setCancelable(false);

        findViewById(R.id.buttonBackHome).setOnClickListener(new ActionClickListener(this, 7));
        webView = findViewById(R.id.Privacy_WebSite);
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode with a wide viewport zooms the page out to fit the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Set before loadUrl, so the client sees the load from its start.
        webView.setWebViewClient(new LoadingWebClient(loading, 1));
        webView.loadUrl("https://policy-page.example/2021/12/policy.html");
    }

}
