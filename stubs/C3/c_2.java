// Stand-in for the Google Mobile Ads AdRequest builder under its lost name.
package C3;

public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
