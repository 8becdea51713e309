/*
 * When a page finishes, calls the parent callback, then dismisses the dialog given at
 * construction. Every later finished page dismisses the same dialog again.
 */
package web;

import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Closes the loading dialog once the page has finished.
 */
public final class LoadingWebClient extends WebViewClient {
    public final Dialog dialog;

    public LoadingWebClient(Dialog dialog, int index) {
        this.dialog = dialog;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        dialog.dismiss();
    }
}
