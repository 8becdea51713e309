// Stand-in for the Google Mobile Ads banner listener (AdListener) under its lost name.
package E1;

public abstract class b_2 {
    public void A() {
    }

    public void a() {
    }

    public void onAdFailedToLoad(j adError) {
    }

    public void c() {
    }

    public void onAdLoaded() {
    }

    public void j() {
    }
}
