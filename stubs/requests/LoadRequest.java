// Stand-in for the Google Mobile Ads AdRequest, as the other version names it.
package requests;

import builders.RequestBuilder;

public class LoadRequest extends E1.e_2 {
    public LoadRequest(RequestBuilder builder) {
        super(builder);
    }
}
