/*
 * Sets up a tabbed power-check screen and starts PowerCheckLoadTask to fill it in the background.
 * onCreate stores the database helper, tab strip and pager in public fields, then starts the task.
 * The fields, including the still unset cursor and dialog, are reachable by any class holding this
 * activity, such as the task.
 */
package com.RenteNor.Remote2.Activity;

import app.remote.ui.PowerCheckLoadTask;

import data.DeviceLoader;

import app.ads.BannerAdManager;

import actions.ActionClickListener;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.RenteNor.Remote2.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import androidx.appcompat.app.AppCompatActivity;

public class Power_Check extends AppCompatActivity {
    /**
     * Public so that code given this activity, such as PowerCheckLoadTask, can reach the pager and
     * tab strip.
     */
    public ViewPager viewPager;
    public Cursor cursor;
    public DeviceLoader databaseHelper;
    public Dialog dialog;
    public String brand;
    public SmartTabLayout tabLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_power_check);

        a_2.b(this);

        new BannerAdManager(this);

        // The brand is fixed in code, not read from the intent.
        brand = "Voltas";

        findViewById(R.id.buttonBackHome).setOnClickListener(new ActionClickListener(this, 5));

        databaseHelper = new DeviceLoader(this);
        tabLayout = findViewById(R.id.pager_tab_strip);
        viewPager = findViewById(R.id.view_pager);

        // Started last, so databaseHelper, tabLayout and viewPager are already set when the task
        // runs.
        new PowerCheckLoadTask(this).execute(new Void[0]);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home arrow acts like the back key, and super still handles the item.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
