// Stand-in for the Google Mobile Ads full-screen ad load callback under its lost name.
package G1;

public abstract class a_2 {
    // Failed to load.
    public void b(E1.j adError) {
    }

    // Loaded: the ad.
    public void c(Object ad) {
    }
}
