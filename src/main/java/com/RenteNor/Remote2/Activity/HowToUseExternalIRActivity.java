/*
 * Shows the guide for using an external IR blaster, with a back button wired to
 * ActionClickListener case 4, a call to a_2.b, and a banner ad. Everything is set up once in
 * onCreate.
 */
package com.RenteNor.Remote2.Activity;

import actions.ActionClickListener;

import app.ads.BannerAdManager;

import android.os.Bundle;
import android.support.v4.media.session.a_2;

import com.RenteNor.Remote2.R;

import androidx.appcompat.app.AppCompatActivity;

public class HowToUseExternalIRActivity extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_how_to_use_external);
        findViewById(R.id.buttonBackHome).setOnClickListener(new ActionClickListener(this, 4));

        a_2.b(this);

        // The BannerAdManager is not stored; it is only built with this activity.
        new BannerAdManager(this);
    }

}
