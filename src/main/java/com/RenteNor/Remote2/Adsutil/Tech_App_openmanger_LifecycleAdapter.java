package com.RenteNor.Remote2.Adsutil;

import calls.CallsLogger;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

/**
 * Dispatches ON_START to the owner, at most once per logger.
 */

public class Tech_App_openmanger_LifecycleAdapter {
    public final Tech_App_openmanger owner;

    public Tech_App_openmanger_LifecycleAdapter(Tech_App_openmanger owner) {
        this.owner = owner;
    }

    /**
     * onAny dispatches are ignored. With a logger, bit 1 of its "onStart" entry records the call,
     * so repeat dispatches through the same logger are dropped; without a logger, every ON_START
     * is forwarded.
     */
    public final void callMethods(Lifecycle.Event event, boolean onAny, CallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                HashMap calledMethods = logger.calledMethods;
                Integer previous = (Integer) calledMethods.get("onStart");
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                calledMethods.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.owner.onStart();
        }
    }
}
