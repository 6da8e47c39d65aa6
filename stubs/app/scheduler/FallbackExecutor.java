// Stand-in for kotlinx.coroutines' DefaultExecutor under an invented name: runs delayed tasks on
// one daemon thread after their delay.
package app.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FallbackExecutor {
    public static final FallbackExecutor INSTANCE = new FallbackExecutor();

    /**
     * Unlike kotlinx's, this thread never ends when idle.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private FallbackExecutor() {
    }

    public void scheduleTask(long nanos, DelayedTask task) {
        executor.schedule(task, nanos, TimeUnit.NANOSECONDS);
    }
}
