// Stand-in for the Google Mobile Ads AdSize under its lost name; h is the 320x50 banner size.
package E1;

public class f {
    public static final f h = new f();
}
