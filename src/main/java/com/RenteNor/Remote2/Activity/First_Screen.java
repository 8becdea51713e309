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

/**
 * Entry screen. On API 33 and later it requests the notification permission, then sets click
 * actions on the two IR blaster views.
 */
public class First_Screen extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.first_screen);

        // Notification permission is a runtime permission only from API 33 (TIRAMISU). Older
        // versions skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final String[] permissions = {Manifest.permission.POST_NOTIFICATIONS};
            final HashSet<Integer> skippedIndices = new HashSet<>();
            int i = 0;
            int j = 0;
            while (j < permissions.length) {
                // An empty permission name throws before any request is made.
                if (TextUtils.isEmpty(permissions[j])) {
                    throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values");
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    final String permission = permissions[j];
                    if (TextUtils.equals(permission, Manifest.permission.POST_NOTIFICATIONS)) {
                        skippedIndices.add(j);
                    }
                }
                ++j;
            }
            final int skippedCount = skippedIndices.size();
            String[] remaining = permissions;
            if (skippedCount > 0) {
                remaining = new String[permissions.length - skippedCount];
            }

            if (skippedCount > 0) {
                final int length = permissions.length;
                if (length != skippedCount) {
                    int next = 0;

                    for (; i < length; ++i) {
                        if (!skippedIndices.contains(i)) {
                            remaining[next] = permissions[i];
                            ++next;
                        }
                    }
                    ActivityCompat.requestPermissions(this, permissions, 110);
                }
            } else {
                // Request code 110 identifies this request when the permission result comes back.
                ActivityCompat.requestPermissions(this, permissions, 110);
            }
        }


        final TextView irBlasterText = findViewById(R.id.textView_IRBlaster);
        final ImageView irBlasterImage = findViewById(R.id.layOut_IRBlaster);

        // Indices 0 and 1 choose which action the shared listener runs, so the text and the image
        // get different actions.
        irBlasterText.setOnClickListener(new FirstScreenClickListener(this, 0));
        irBlasterImage.setOnClickListener(new FirstScreenClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        // Runs on every resume, before super.onResume.
        android.support.v4.media.session.a_2.b(this);
        super.onResume();
    }
}
