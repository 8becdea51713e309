// Stand-in for androidx AppCompatActivity under the other version's lost name; k.b() is the default back press.
package g;

public class h_2 extends h.g_2 {
    public final BackPress k = new BackPress();

    public final class BackPress {
        public void b() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
