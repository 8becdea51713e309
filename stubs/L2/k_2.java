// Stand-in for material's BottomSheetDialog under its lost name.
package L2;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class k_2 extends BottomSheetDialog {
    public k_2(Context context) {
        super(context);
    }
}
