/*
 * Two shared executors: one posts each task to a Handler on the main looper, so the task runs
 * later on the main thread; the other runs the task at once on the calling thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ThreadExecutors {
    public static final Executor mainThreadExecutor = new Executor() {
        // The Handler is created when the class initializes, binding it to the main looper at that
        // moment.
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            this.handler.post(command);
        }
    };
    public static final Executor directExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
}
