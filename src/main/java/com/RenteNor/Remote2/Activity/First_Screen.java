/*
 * Asks for the notification permission on newer Android versions, then hands the IR blaster text
 * and image views to FirstScreenClickListener. onCreate does the permission step before wiring
 * clicks, and onResume calls a_2.b before the superclass resume.
 */
package com.RenteNor.Remote2.Activity;

import androidx.core.app.ActivityCompat;

import app.remote.ui.FirstScreenClickListener;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.RenteNor.Remote2.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.HashSet;

public class First_Screen extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.first_screen);

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the whole request block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final String[] perm_name = {Manifest.permission.POST_NOTIFICATIONS};
            final HashSet<Integer> perm_sets = new HashSet<>();
            int i = 0;
            int j = 0;
            while (j < perm_name.length) {
                // An empty or null entry stops onCreate with an IllegalArgumentException that
                // prints the whole permission array.
                if (TextUtils.isEmpty(perm_name[j])) {
                    throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(perm_name) + " must not contain null or empty values");
                }
                // This check sits inside the API 33+ branch, so it is false here, nothing is added
                // to perm_sets, and no index is filtered.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    final String permission = perm_name[j];
                    if (TextUtils.equals(permission, Manifest.permission.POST_NOTIFICATIONS)) {
                        perm_sets.add(j);
                    }
                }
                ++j;
            }
            // Because perm_sets stays empty, length2 is 0 and perm_size keeps pointing at
            // perm_name, so control reaches the else branch below.
            final int length2 = perm_sets.size();
            String[] perm_size = perm_name;
            if (length2 > 0) {
                perm_size = new String[perm_name.length - length2];
            }

            if (length2 > 0) {
                final int length = perm_name.length;
                if (length != length2) {
                    int length1 = 0;

                    for (; i < length; ++i) {
                        if (!perm_sets.contains(i)) {
                            perm_size[length1] = perm_name[i];
                            ++length1;
                        }
                    }
                    ActivityCompat.requestPermissions(this,perm_name,110);
                }
            } else {
                // Requests POST_NOTIFICATIONS with request code 110; the result arrives through
                // the activity's permission callback.
                ActivityCompat.requestPermissions(this,perm_name,110);
            }
        }


        final TextView irBlasterText = findViewById(R.id.textView_IRBlaster);
        final ImageView irBlasterImage = findViewById(R.id.layOut_IRBlaster);

        // Both views share FirstScreenClickListener but pass different ints, 0 for the text and 1
        // for the image, so the listener can tell them apart.
        irBlasterText.setOnClickListener(new FirstScreenClickListener(this, 0));
        irBlasterImage.setOnClickListener(new FirstScreenClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        android.support.v4.media.session.a_2.b(this);
        super.onResume();
    }
}
