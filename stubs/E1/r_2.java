// Stand-in for the Google Mobile Ads FullScreenContentCallback under its lost name.
package E1;

public abstract class r_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
