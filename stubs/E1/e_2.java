// Stand-in for the Google Mobile Ads AdRequest under its lost name.
package E1;

public class e_2 {
    public final C3.c_2 builder;

    public e_2(C3.c_2 builder) {
        this.builder = builder;
    }
}
