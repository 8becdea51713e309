package app.ads;

/**
 * The exit sheet's Facebook native ad placement, set from the backend.
 */
public class AdIds {
    public static String placementId;
}
