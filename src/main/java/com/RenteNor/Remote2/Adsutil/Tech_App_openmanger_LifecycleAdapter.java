/*
 * Routes androidx lifecycle events to Tech_App_openmanger without reflection; the lifecycle
 * machinery calls callMethods for each event.
 */
package com.RenteNor.Remote2.Adsutil;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches ON_START to the owner, at most once per logger.
 */

public class Tech_App_openmanger_LifecycleAdapter implements GeneratedAdapter {
    public final Tech_App_openmanger owner;

    public Tech_App_openmanger_LifecycleAdapter(Tech_App_openmanger owner) {
        this.owner = owner;
    }

    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The owner has no ON_ANY handler, so ON_ANY passes are ignored.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger, onStart runs on every ON_START; with one, a call the logger refuses
            // is skipped.
            if (hasLogger && !logger.approveCall("onStart", 1)) {
                return;
            }
            this.owner.onStart();
        }
    }
}
