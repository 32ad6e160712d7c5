/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, that passes
 * coroutine failures to the thread's uncaught-exception pre-handler. The reflective lookup runs
 * once, and its result is stored in a volatile field whose starting value is the handler itself.
 * That starting value acts as the "not looked up yet" marker, so a stored null can mean "lookup
 * failed". On other API levels handleException does nothing and returns normally.
 */
package app.handler;

import android.os.Build;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Holds this until the first lookup, then the resolved Method or null.
     */
    private volatile Object preHandler = this;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    // On API 26 and 27 the exception goes to the thread's uncaught-exception pre-handler,
    // looked up once by reflection and cached in preHandler.
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        try {
            if (Build.VERSION.SDK_INT >= 26
                    && Build.VERSION.SDK_INT < 28) {
                Object cached = this.preHandler;
                Method method;

                if (cached != this) {
                    method = (Method) cached;
                } else {
                    try {
                        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                        // The method is later invoked with a null receiver, so only a public
                        // static method can be used.
                        if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                            method = null;
                        }
                    } catch (Throwable ignored) {
                        method = null;
                    }
                    // A null result is also cached, so a failed lookup is never retried. If two
                    // threads race here, both do the lookup and store the same outcome.
                    this.preHandler = method;
                }
                Object result;
                if (method != null) {
                    result = method.invoke(null);
                } else {
                    result = null;
                }
                Thread.UncaughtExceptionHandler handler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
                if (handler != null) {
                    handler.uncaughtException(Thread.currentThread(), exception);
                }
            }
        } catch (Throwable thrown) {
            // Reflection errors, InvocationTargetException and any throwable from the pre-handler
            // leave this method as they are, without being wrapped. Checked exceptions are
            // included.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable itself escapes. The RuntimeException
        // return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
