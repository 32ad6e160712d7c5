/*
 * Holds the Firebase Dynamic Links client that DynamicLinkCoroutine queries, a Crashlytics
 * instance, and the coroutine dispatcher exposed through DynamicLinkSource.
 */
package app.deeplink2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import kotlinx.coroutines.Dispatchers;


public final class DynamicLinkRepository implements DynamicLinkSource {

    public final FirebaseDynamicLinks dynamicLinks;
    public final FirebaseCrashlytics crashlytics;

    public final CoroutineDispatcher dispatcher;

    public DynamicLinkRepository(FirebaseDynamicLinks dynamicLinks, FirebaseCrashlytics crashlytics) {
        // The dispatcher is always Dispatchers.IO, not a constructor argument; only crashlytics
        // and the dispatcher are null-checked, while dynamicLinks is stored as given.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "dispatcher");
        this.dynamicLinks = dynamicLinks;
        this.crashlytics = crashlytics;
        this.dispatcher = defaultDispatcher;
    }

    @Override
    public CoroutineDispatcher getDispatcher() {
        return this.dispatcher;
    }
}
