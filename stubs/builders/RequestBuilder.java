// Stand-in for the Google Mobile Ads AdRequest builder.
package builders;

public class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
