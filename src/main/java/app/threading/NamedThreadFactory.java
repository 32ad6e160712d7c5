/*
 * ThreadFactory decorator: the wrapped factory creates each thread, then any non-null option
 * overrides its name, daemon flag, priority and uncaught-exception handler, in that order. A null
 * option leaves the delegate's setting untouched.
 */
package app.threading;

import java.util.Objects;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;

    public final String namePattern;


    public final Boolean daemon;

    public final Integer priority;

    public final Thread.UncaughtExceptionHandler exceptionHandler;

    public final AtomicLong counter;

    public NamedThreadFactory(ThreadFactory threadFactory, String pattern, AtomicLong counter, Boolean daemon, Integer priority, Thread.UncaughtExceptionHandler handler) {
        this.delegate = threadFactory;
        this.namePattern = pattern;
        this.counter = counter;
        this.daemon = daemon;
        this.priority = priority;
        this.exceptionHandler = handler;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        Objects.requireNonNull(newThread);
        String pattern = this.namePattern;
        if (pattern != null) {
            Object[] args = new Object[1];
            AtomicLong counter = this.counter;
            // A non-null pattern needs a counter; without one this throws NullPointerException.
            Objects.requireNonNull(counter);
            // getAndIncrement is atomic, so concurrent calls get distinct numbers; with pattern
            // "worker-%d" and a counter at 0, successive threads are named worker-0, worker-1 and
            // so on, and Locale.ROOT keeps the digits the same whatever the device locale.
            args[0] = counter.getAndIncrement();
            newThread.setName(String.format(Locale.ROOT, pattern, args));
        }
        Boolean daemon = this.daemon;
        if (daemon != null) {
            newThread.setDaemon(daemon);
        }
        Integer priority = this.priority;
        if (priority != null) {
            // setPriority throws IllegalArgumentException for values outside Thread.MIN_PRIORITY
            // to Thread.MAX_PRIORITY.
            newThread.setPriority(priority);
        }
        Thread.UncaughtExceptionHandler handler = this.exceptionHandler;
        if (handler != null) {
            newThread.setUncaughtExceptionHandler(handler);
        }
        return newThread;
    }
}
