// Stand-in for KProgressHUD (not served by any registry): a non-cancelable progress dialog with a label.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The style given to c is only stored and never changes the spinner, unlike KProgressHUD, which
 * draws a different indicator per style.
 */
public class KProgressHUD extends Dialog {
    public int style;
    public int f;
    public final TextView label;

    public KProgressHUD(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        label = new TextView(context);
        box.addView(label);
        setContentView(box);
        setCancelable(false);
    }

    public void c(int style) {
        this.style = style;
    }

    public void b(String text) {
        label.setText(text);
    }
}
