package app.remote.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.RenteNor.Remote2.Activity.Remote_Remote;
import com.RenteNor.Remote2.R;

import model.IrCommand;

/**
 * Click handler for the remote screen; the int given at construction selects which button this
 * instance serves.
 */
public final class RemoteClickListener implements View.OnClickListener {
    public final int mode;
    public final Remote_Remote remote;

    public RemoteClickListener(Remote_Remote remote, int mode) {
        this.mode = mode;
        this.remote = remote;
    }

    @Override
    public final void onClick(View view) {
        // 0 back, 1 temperature down, 2 temperature up, 3 and 4 step the mode forward and back, 5
        // power on, 6 power off, anything else toggles the unit.
        switch (this.mode) {
            case 0:
                remote.onBackPressed();
                return;
            case 1:
                view.startAnimation(AnimationUtils.loadAnimation(remote, R.anim.proximoapp));
                IrCommand tempDown = remote.tempDown;
                // Without a dedicated Temp- code the screen steps a number value instead and sends
                // its number code. The value never drops below minValue; at the limit the same
                // code is sent again, e.g. 16 with minValue 16 stays 16.
                if (tempDown == null) {
                    if (remote.currentValue > remote.minValue) {
                        remote.currentValue--;
                        remote.progressBar.setCurrentValues(remote.currentValue);
                    }
                    remote.sendNumberCode(remote.currentValue);
                    return;
                }
                remote.sendCode(tempDown.frequency, tempDown.pattern);
                return;
            case 2:
                view.startAnimation(AnimationUtils.loadAnimation(remote, R.anim.proximoapp));
                IrCommand tempUp = remote.tempUp;
                if (tempUp == null) {
                    // The matching upper bound: currentValue stops at maxValue but the code is
                    // still resent.
                    if (remote.currentValue < remote.maxValue) {
                        remote.currentValue++;
                        remote.progressBar.setCurrentValues(remote.currentValue);
                    }
                    remote.sendNumberCode(remote.currentValue);
                    return;
                }
                remote.sendCode(tempUp.frequency, tempUp.pattern);
                return;
            case 3:
                view.startAnimation(AnimationUtils.loadAnimation(remote, R.anim.proximoapp));
                // A null currentMode throws NullPointerException at the switch, before any mode is
                // sent. Cycles 1, 2, 3, A, then back to 1. A value outside these four is left as
                // it is and still sent.
                switch (remote.currentMode) {
                    case "1":
                        remote.currentMode = "2";
                        break;
                    case "2":
                        remote.currentMode = "3";
                        break;
                    case "3":
                        remote.currentMode = "A";
                        break;
                    case "A":
                        remote.currentMode = "1";
                        break;
                }
                remote.sendFunctionKey(remote.currentMode, remote.tempUnit);
                return;
            case 4:
                view.startAnimation(AnimationUtils.loadAnimation(remote, R.anim.proximoapp));
                // The same cycle in reverse: 1, A, 3, 2, then back to 1.
                switch (remote.currentMode) {
                    case "1":
                        remote.currentMode = "A";
                        break;
                    case "2":
                        remote.currentMode = "1";
                        break;
                    case "3":
                        remote.currentMode = "2";
                        break;
                    case "A":
                        remote.currentMode = "3";
                        break;
                }
                remote.sendFunctionKey(remote.currentMode, remote.tempUnit);
                return;
            case 5:
                view.startAnimation(AnimationUtils.loadAnimation(remote, R.anim.proximoapp));
                // If powerOn was never loaded, the null access is caught here and the press does
                // nothing.
                try {
                    IrCommand powerOn = remote.powerOn;
                    if (powerOn.pattern != null) {
                        remote.sendCode(powerOn.frequency, powerOn.pattern);
                        return;
                    } else {
                        return;
                    }
                } catch (Exception unused) {
                    return;
                }
            case 6:
                view.startAnimation(AnimationUtils.loadAnimation(remote, R.anim.proximoapp));
                try {
                    IrCommand powerOff = remote.powerOff;
                    if (powerOff.pattern != null) {
                        remote.sendCode(powerOff.frequency, powerOff.pattern);
                        return;
                    } else {
                        return;
                    }
                } catch (Exception unused) {
                    return;
                }
            default:
                try {
                    // Toggles between "C" and "H"; any value other than "C" becomes "C". Each new
                    // value also swaps the icon. A null tempUnit is swallowed by the catch.
                    if (remote.tempUnit.equals("C")) {
                        remote.tempUnit = "H";
                        remote.imageButton.setImageResource(R.drawable.icon_f);
                    } else {
                        remote.tempUnit = "C";
                        remote.imageButton.setImageResource(R.drawable.icon_c);
                    }
                    remote.sendFunctionKey(remote.currentMode, remote.tempUnit);
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
