// Stand-in for the Google Mobile Ads full-screen ad load callback under its lost name.
package G1;

public abstract class a_2 {
    public void onAdFailedToLoad(E1.j adError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
