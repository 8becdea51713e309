// Stand-in for the Google Mobile Ads load error (LoadAdError) under its lost name.
package E1;

public class j {
    // The error message.
    public final Object c;

    public j(String message) {
        this.c = message;
    }

    @Override
    public String toString() {
        return (String) c;
    }
}
