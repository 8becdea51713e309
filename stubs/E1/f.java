// Stand-in for the Google Mobile Ads AdSize under its lost name
package E1;

public class f {
    // The 320x50 banner size.
    public static final f BANNER = new f();
}
