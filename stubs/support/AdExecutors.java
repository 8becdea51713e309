// Stand-in for the Google Mobile Ads executors.
package support;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public class AdExecutors {
    public static final Executor backgroundExecutor = ForkJoinPool.commonPool();
    public static final Executor secondaryExecutor = ForkJoinPool.commonPool();
}
