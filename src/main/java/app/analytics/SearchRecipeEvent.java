/*
 * Logs "SEARCH_RECIPE_EVENT" with the search term, the active filters and the user id, from a
 * coroutine body that captures the session, term and filter list. create copies these onto a new
 * continuation, invoke runs that copy, and invokeSuspend turns the filters into one string before
 * logging once without suspending.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.core.os.BundleKt;
import com.oblevia.govegan.data.model.FilterEnum;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchRecipeEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read once at execution; an empty list is logged as an empty string rather than "[]".
     */
    public final List<? extends FilterEnum> $filters;
    public final String $searchTerm;
    public final AnalyticsSession this$0;

    public SearchRecipeEvent(AnalyticsSession analyticsSession, String str, List<? extends FilterEnum> list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$searchTerm = str;
        this.$filters = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchRecipeEvent(this.this$0, this.$searchTerm, this.$filters, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SearchRecipeEvent) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String list;
        FirebaseAnalytics analytics = this.this$0.analytics;
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair("SEARCH_TERM", this.$searchTerm);
        // Empty filters map to "" so an unfiltered search is sent as an empty value rather than
        // the text "[]".
        if (this.$filters.isEmpty()) {
            list = "";
        } else {
            List<? extends FilterEnum> list2 = this.$filters;
            // Presized to the filter count; the default of 10 applies only to non-Collection
            // iterables.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                arrayList.add(((FilterEnum) it.next()).name());
            }
            // The filter names are joined by ArrayList.toString, so filters named A and B give the
            // single string "[A, B]".
            list = arrayList.toString();
        }
        pairArr[1] = new Pair("SEARCH_FILTERS", list);
        // USER_ID is fetched from auth when the body runs.
        pairArr[2] = new Pair("USER_ID", this.this$0.auth.getUid());
        analytics.logEvent("SEARCH_RECIPE_EVENT", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
