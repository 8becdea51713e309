// Stand-in for the Google Mobile Ads load error (LoadAdError) under its lost name.
package E1;

public class j {
    public final String message;

    public j(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
