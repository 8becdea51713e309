/*
 * Shows the page at AdConfig.privacyPolicyUrl in a WebView with JavaScript enabled. A
 * non-cancellable progress dialog covers it until the page finishes. Links open inside the same
 * WebView and show the dialog again.
 */
package com.RenteNor.Remote2;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdConfig;

public class SMART2_Web_View extends AppCompatActivity {

	public WebView webView;

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// The layout is set in onPostCreate, after onCreate has finished.
		setContentView(R.layout.smart2_web_view);

		//Progress Dialog
		final ProgressDialog progressDialog = ProgressDialog
				.show(this, "Loading", "Please wait...", true);
		progressDialog.setCancelable(false);
		webView = findViewById(R.id.WebView);
		webView.getSettings().setJavaScriptEnabled(true);
		
		// Fit web view
		webView.getSettings().setLoadWithOverviewMode(true);
		// Together with overview mode, this zooms out so the page's full width fits the screen.
		webView.getSettings().setUseWideViewPort(true);

		// Set up webView
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				progressDialog.dismiss();

			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The dialog reappears for each followed link. Returning true stops the system
				// from handling the address itself.
				progressDialog.show();
				view.loadUrl(url);
				return true;
			}
		});

		// The address comes from the splash's loadAdConfig, column 14 of the adview table.
		webView.loadUrl(AdConfig.privacyPolicyUrl);

	}
}
