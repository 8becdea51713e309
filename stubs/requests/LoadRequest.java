// Stand-in for the Google Mobile Ads AdRequest.
package requests;

import builders.RequestBuilder;

public class LoadRequest {
    public final RequestBuilder builder;

    public LoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
