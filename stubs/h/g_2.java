// Stand-in for androidx AppCompatActivity under its lost name.
package h;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class g_2 extends AppCompatActivity {
    public final FragmentManager k() {
        return getSupportFragmentManager();
    }
}
