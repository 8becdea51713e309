/*
 * Second screen with one button that opens the common series through ActionClickListener case 6.
 * a_2.b is called on every resume, not only at creation.
 */
package com.RenteNor.Remote2.Activity;

import android.os.Bundle;
import android.support.v4.media.session.a_2;

import actions.ActionClickListener;

import com.RenteNor.Remote2.R;

import androidx.appcompat.app.AppCompatActivity;

public class Second_Screen extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.second_screen);
        findViewById(R.id.imagebutton_common_series).setOnClickListener(new ActionClickListener(this, 6));
    }
    @Override
    public final void onResume() {
        // Called before super.onResume, and again each time the screen returns to the front.
        a_2.b(this);
        super.onResume();
    }
}
