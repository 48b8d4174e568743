/*
 * Provider that builds a new SignalTask on every get call and resolves each of its six lazy
 * dependencies at that moment rather than at construction. Nothing is cached, so two calls give
 * two tasks.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalTaskFactory implements Provider {
    public final Lazy<PrefsStore> prefsProvider;
    public final Lazy<Integer> idProvider;
    public final Lazy<Context> contextProvider;
    public final Lazy<Clock> timeProvider;
    public final Lazy<ScheduledExecutorService> schedulerProvider;
    public final Lazy<Executor> executorProvider;

    public SignalTaskFactory(Lazy<PrefsStore> prefs, Lazy<Integer> id, Lazy<Context> context,
                            Lazy<Clock> time, Lazy<ScheduledExecutorService> scheduler, Lazy<Executor> executor) {
        prefsProvider = prefs;
        idProvider = id;
        contextProvider = context;
        timeProvider = time;
        schedulerProvider = scheduler;
        executorProvider = executor;
    }

    @Override
    public final Object get() {
        // The Integer is unboxed, so a null id throws NullPointerException here; the argument
        // order must match the SignalTask constructor.
        return new SignalTask(prefsProvider.get(), idProvider.get().intValue(), contextProvider.get(), timeProvider.get(), schedulerProvider.get(), executorProvider.get());
    }
};
