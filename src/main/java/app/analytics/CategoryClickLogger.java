/*
 * Sends one category-click analytics event from a coroutine body. invoke creates a copy bound to
 * the given continuation and runs invokeSuspend, which logs right away and returns Unit.
 */
package app.analytics;

import com.oblevia.govegan.data.model.Category;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;





public final class CategoryClickLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Category category;
    public final AnalyticsSession repository;

    public CategoryClickLogger(AnalyticsSession repository, Category category, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.category = category;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CategoryClickLogger(repository, category, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws. The copy shares this
        // instance's session and category.
        return ((CategoryClickLogger)create(((CoroutineScope)value),
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
            // The category goes in as the string returned by its name() call, next to the user id
            // from the session's auth. The incoming result value is ignored.
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("USER_ID", repository.auth.getUid());
            pairs[1] = new Pair("CATEGORY", category.name());
            repository.analytics.logEvent("CATEGORY_CLICK_EVENT", BundleKt.bundleOf(pairs));
            return Unit.INSTANCE;
    }
}
