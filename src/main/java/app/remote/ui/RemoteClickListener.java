/*
 * Turns each button of the Remote_Remote screen into an IR action, chosen by the mode given at
 * construction. Temperature buttons send a dedicated up or down command if one was loaded. If none
 * was loaded, they move the activity's currentValue between minValue and maxValue and send that
 * number's code. Mode and unit buttons rewrite currentMode or tempUnit on the activity and then
 * resend both through sendFunctionKey, so this listener and the activity share that state.
 */
package app.remote.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.RenteNor.Remote2.Activity.Remote_Remote;
import com.RenteNor.Remote2.R;

import model.IrCommand;

public final class RemoteClickListener implements View.OnClickListener {
    public final int mode;
    public final Remote_Remote remote;

    public RemoteClickListener(Remote_Remote remote, int mode) {
        this.mode = mode;
        this.remote = remote;
    }

    @Override
    public final void onClick(View view) {
        Remote_Remote remoteActivity = this.remote;
        switch (this.mode) {
            case 0:
                remoteActivity.onBackPressed();
                return;
            case 1:
                view.startAnimation(AnimationUtils.loadAnimation(remoteActivity, R.anim.proximoapp));
                IrCommand irCommand = remoteActivity.tempDown;
                // With no dedicated Temp- command the value steps down and stops at minValue. For
                // example, currentValue 18 with minValue 16 sends the code for 17, while at 16 the
                // value stays put and 16 is sent again.
                if (irCommand == null) {
                    int i = remoteActivity.currentValue;
                    if (i > remoteActivity.minValue) {
                        int i2 = i - 1;
                        remoteActivity.currentValue = i2;
                        remoteActivity.progressBar.setCurrentValues(i2);
                    }
                    remoteActivity.sendNumberCode(remoteActivity.currentValue);
                    return;
                }
                // A loaded tempDown command is sent as it is, and currentValue is left unchanged.
                remoteActivity.sendCode(irCommand.frequency, irCommand.pattern);
                return;
            case 2:
                view.startAnimation(AnimationUtils.loadAnimation(remoteActivity, R.anim.proximoapp));
                IrCommand irCommand2 = remoteActivity.tempUp;
                // Mirror of mode 1, capped at maxValue; with maxValue 30, repeated taps at 30 keep
                // sending 30.
                if (irCommand2 == null) {
                    int i3 = remoteActivity.currentValue;
                    if (i3 < remoteActivity.maxValue) {
                        int i4 = i3 + 1;
                        remoteActivity.currentValue = i4;
                        remoteActivity.progressBar.setCurrentValues(i4);
                    }
                    remoteActivity.sendNumberCode(remoteActivity.currentValue);
                    return;
                }
                remoteActivity.sendCode(irCommand2.frequency, irCommand2.pattern);
                return;
            case 3:
                view.startAnimation(AnimationUtils.loadAnimation(remoteActivity, R.anim.proximoapp));
                String str = remoteActivity.currentMode;
                // getClass throws NullPointerException on a null currentMode before the switch is
                // reached.
                str.getClass();
                // Cycles forward 1, 2, 3, A, then back to 1; any other value is left as it is but
                // still sent.
                switch (str) {
                    case "1":
                        remoteActivity.currentMode = "2";
                        break;
                    case "2":
                        remoteActivity.currentMode = "3";
                        break;
                    case "3":
                        remoteActivity.currentMode = "A";
                        break;
                    case "A":
                        remoteActivity.currentMode = "1";
                        break;
                }
                remoteActivity.sendFunctionKey(remoteActivity.currentMode, remoteActivity.tempUnit);
                return;
            case 4:
                view.startAnimation(AnimationUtils.loadAnimation(remoteActivity, R.anim.proximoapp));
                String str2 = remoteActivity.currentMode;
                str2.getClass();
                // Cycles the other way: 1 goes to A, A to 3, 3 to 2 and 2 to 1.
                switch (str2) {
                    case "1":
                        remoteActivity.currentMode = "A";
                        break;
                    case "2":
                        remoteActivity.currentMode = "1";
                        break;
                    case "3":
                        remoteActivity.currentMode = "2";
                        break;
                    case "A":
                        remoteActivity.currentMode = "3";
                        break;
                }
                remoteActivity.sendFunctionKey(remoteActivity.currentMode, remoteActivity.tempUnit);
                return;
            case 5:
                view.startAnimation(AnimationUtils.loadAnimation(remoteActivity, R.anim.proximoapp));
                try {
                    // A null powerOn makes the pattern read throw and the catch drops it, so the
                    // tap does nothing, just as it does for a null pattern.
                    IrCommand irCommand3 = remoteActivity.powerOn;
                    int[] iArr = irCommand3.pattern;
                    if (iArr != null) {
                        remoteActivity.sendCode(irCommand3.frequency, iArr);
                        return;
                    } else {
                        return;
                    }
                } catch (Exception unused) {
                    return;
                }
            case 6:
                view.startAnimation(AnimationUtils.loadAnimation(remoteActivity, R.anim.proximoapp));
                try {
                    // Same guard as mode 5, applied to powerOff.
                    IrCommand irCommand4 = remoteActivity.powerOff;
                    int[] iArr2 = irCommand4.pattern;
                    if (iArr2 != null) {
                        remoteActivity.sendCode(irCommand4.frequency, iArr2);
                        return;
                    } else {
                        return;
                    }
                } catch (Exception unused2) {
                    return;
                }
            // Any mode above 6 or below 0 toggles the unit, and this branch plays no animation.
            default:
                try {
                    // C switches to H with the icon_f image, and any other value, including H,
                    // switches to C. A null tempUnit throws and the exception is swallowed, so
                    // nothing is sent.
                    if (remoteActivity.tempUnit.equals("C")) {
                        remoteActivity.tempUnit = "H";
                        remoteActivity.imageButton.setImageResource(R.drawable.icon_f);
                    } else {
                        remoteActivity.tempUnit = "C";
                        remoteActivity.imageButton.setImageResource(R.drawable.icon_c);
                    }
                    remoteActivity.sendFunctionKey(remoteActivity.currentMode, remoteActivity.tempUnit);
                    return;
                } catch (Exception unused3) {
                    return;
                }
        }
    }
}
