// Stand-in for the Google Mobile Ads precondition check.
package validation;

public class Checks {
    public static void checkState(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }
}
