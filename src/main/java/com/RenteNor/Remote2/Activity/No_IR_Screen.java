/*
 * Shows the screen for devices without an IR blaster, with a banner ad and three buttons that
 * share NoIrScreenClickListener. The three buttons pass 0, 1 and 2, for back home, use external
 * and watch ads.
 */
package com.RenteNor.Remote2.Activity;

import app.remote.ui.NoIrScreenClickListener;

import app.ads.BannerAdManager;

import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.MenuItem;

import com.RenteNor.Remote2.R;

import androidx.appcompat.app.AppCompatActivity;

public class No_IR_Screen extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_no_blaster_device);

        a_2.b(this);

        new BannerAdManager(this);

        // The listener is built with this activity and a distinct int per button, so one class
        // serves all three.
        findViewById(R.id.buttonBackHome).setOnClickListener(new NoIrScreenClickListener(this,0));
        findViewById(R.id.button_use_external).setOnClickListener(new NoIrScreenClickListener(this,1));
        findViewById(R.id.button_watch_ads).setOnClickListener(new NoIrScreenClickListener(this,2));

    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home arrow behaves like the system back key. The superclass still gets the
        // item, because the result of super is always returned.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
