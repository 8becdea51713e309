// Stand-in for the Google Mobile Ads AdRequest builder, as the other version names it.
package builders;

public class RequestBuilder extends C3.c_2 {
    public RequestBuilder(int kind) {
        super(kind);
    }
}
