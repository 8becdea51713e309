/*
 * Home screen with four image buttons. Each plays a zoom animation, then opens the main screen
 * through AdIntentLauncher, the store page, a share chooser, or the privacy web view. Every resume
 * checks connectivity and may show a blocking dialog. Back needs two presses within 2 seconds
 * before the app closes every activity below it in the task.
 */
package com.RenteNor.Remote2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdIntentLauncher;
import listeners.NoInternetDoneListener;

public class SMART2_Start_Act extends AppCompatActivity  {

	
	public ImageView startImage, privacyImage, rateImage, shareImage;
	/**
	 * Starts at 0, so the first back press always shows the toast.
	 */
	public long lastBackPressTime;
	public AdIntentLauncher navigator;
	public Dialog noInternetDialog;
	public static final int DEFAULT_VALUE = 0;

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms sets the time, and a second press at 11500 ms passes,
        // because 12000 > 11500, so the app exits. A second press at 12500 fails, shows the toast
        // again and opens a new 2-second window.
        if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            // Closes this activity and every activity below it in the task that shares its
            // affinity.
            finishAffinity();
        } else {
            Toast.makeText(this.getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
        }
        // Updated on every press, so each press that only shows the toast restarts the window.
        this.lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume; a return to this screen without a network opens the
        // dialog, which cannot be cancelled, unless it is still showing. Only the done listener
        // can dismiss it.
        if (!this.isNetworkAvailable() && (noInternetDialog == null || !noInternetDialog.isShowing())) {
            Dialog dialog = new Dialog(this);
            // Kept so a later resume can see whether this dialog is still on screen.
            noInternetDialog = dialog;
            dialog.setContentView(R.layout.smart2_no_internet);
            dialog.setCancelable(false);
            dialog.show();
            // The done view comes from the dialog's own layout, which exists once setContentView
            // has run.
            View doneImage = dialog.findViewById(R.id.done);
            doneImage.setOnClickListener(new NoInternetDoneListener(this, dialog));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.smart2_start_act);
        this.startImage = this.findViewById(R.id.start);
        this.rateImage = this.findViewById(R.id.rate);
        this.shareImage = this.findViewById(R.id.share);
        this.privacyImage = this.findViewById(R.id.Privacy);
        // Only the start button goes through this launcher. The other buttons call startActivity
        // directly.
        this.navigator = new AdIntentLauncher(this);
        this.startImage.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(SMART2_Start_Act.this, R.anim.click_zoom));
                Intent intent = new Intent(SMART2_Start_Act.this, SMART2_MainAct.class);
                SMART2_Start_Act.this.navigator.launch(intent);
            }
        });
        this.rateImage.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
            	view.startAnimation(AnimationUtils.loadAnimation(SMART2_Start_Act.this, R.anim.click_zoom));
                try {
                    // Opens the market: URI. If no app handles it, the exception path opens the
                    // web store address instead.
                    SMART2_Start_Act.this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + SMART2_Start_Act.this.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    // This fallback is outside the try, so an ActivityNotFoundException here is
                    // not caught.
                    SMART2_Start_Act.this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + SMART2_Start_Act.this.getPackageName())));
                }
            }
        });
        this.shareImage.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(SMART2_Start_Act.this, R.anim.click_zoom));
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // The message ends with the store link for this package, so it points to whatever
                // package is installed.
                sharingIntent.putExtra(Intent.EXTRA_TEXT,
                        " \uD83D\uDC49 \tBest App for Ac Remote Free\n\n"
                                + "Try this Free Ac Remote app. Download and share with your friends: \n\n https://play.google.com/store/apps/details?id="
                                + SMART2_Start_Act.this.getPackageName());
                sharingIntent.setType("text/plain");
                // The chooser appears on every share and does not keep a default target.
                SMART2_Start_Act.this.startActivity(Intent.createChooser(sharingIntent, "Choose one"));
            }
        });
        this.privacyImage.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(SMART2_Start_Act.this, R.anim.click_zoom));
                // That screen shows AdConfig.privacyPolicyUrl, which the splash filled from the
                // adview table.
                Intent pintent = new Intent(SMART2_Start_Act.this, SMART2_Web_View.class);
                SMART2_Start_Act.this.startActivity(pintent);
            }
        });
    }

    public final boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when there is no default network, and that counts as
        // unavailable.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    
	
}
