/*
 * Receives full-screen show and dismiss events for one of two targets, chosen by the constructor:
 * a Tech_App_openmanger (kind 0) or an adapter listener (kind 1). For kind 0 it keeps the
 * manager's static isShowingAd flag in step with the screen. On dismissal it also releases the ad
 * and calls loadAd(). For kind 1 it forwards open and close to methods on the object in the
 * listener's u field, and it logs a RemoteException instead of throwing it.
 */
package app.ads;

import E1.r_2;

import android.os.RemoteException;

import com.RenteNor.Remote2.Adsutil.Tech_App_openmanger;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Ua;
import com.google.android.gms.internal.ads.Vq;

import h2.x_2;

import support.AdsLog;

public final class OpenAdFullScreenListener extends r_2 {

    // 0: target is the app open manager; 1: target is a mediation adapter listener
    public final int kind;
    public final Object target;

    public OpenAdFullScreenListener(Tech_App_openmanger appOpenManager) {
        kind = 0;
        this.target = appOpenManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                Tech_App_openmanger appOpenManager = (Tech_App_openmanger) this.target;
                // appOpenAd and isShowingAd are reset before loadAd() runs, so loadAd() already
                // finds no ad held and none on screen.
                appOpenManager.appOpenAd = null;
                Tech_App_openmanger.isShowingAd = false;
                appOpenManager.loadAd();
                return;
            }
            default: {
                Vq listener = (Vq) this.target;
                x_2.d("#008 Must be called on the main UI thread.");
                AdsLog.debug("Adapter called onAdClosed.");
                try {
                    ((Ua) listener.u).d();
                } catch (RemoteException e) {
                    AdsLog.warning("#007 Could not call remote method.", e);
                }
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // This static flag is set here and cleared in onAdDismissedFullScreenContent(), so it marks an open ad on
                // screen.
                Tech_App_openmanger.isShowingAd = true;
                return;
            default: {
                Vq listener = (Vq) this.target;
                x_2.d("#008 Must be called on the main UI thread.");
                AdsLog.debug("Adapter called onAdOpened.");
                try {
                    ((Ua) listener.u).t();
                } catch (RemoteException e) {
                    AdsLog.warning("#007 Could not call remote method.", e);
                }
                return;
            }
        }
    }

    /**
     * target is later cast to Vq, so the listener passed here must be a Vq at run time, or the
     * callbacks throw ClassCastException.
     */
    public OpenAdFullScreenListener(AbstractAdViewAdapter adapter, Q1.j listener) {
        kind = 1;
        this.target = listener;
    }
}
