// Stand-in for a library call under a lost name, made on create or resume of most screens; nothing tells what it does: a no-op.
package android.support.v4.media.session;

import android.app.Activity;

public class a_2 {
    public static void b(Activity activity) {
    }
}
