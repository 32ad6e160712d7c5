package app.analytics;

import com.oblevia.govegan.data.model.FilterEnum;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Logs SEARCH_RECIPE_EVENT with the search term and the names of the active filters.
 */
public final class SearchRecipeEvent extends kb.h_2 implements qb.e_2 {
    public final List<? extends FilterEnum> $filters;
    public final String $searchTerm;
    public final AnalyticsSession this$0;

    public SearchRecipeEvent(AnalyticsSession analyticsSession, String str, List<? extends FilterEnum> list, ib.d_2 continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$searchTerm = str;
        this.$filters = list;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new SearchRecipeEvent(this.this$0, this.$searchTerm, this.$filters, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SearchRecipeEvent) create(coroutineScope, (ib.d_2) continuation)).invokeSuspend(eb.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String list;
        FirebaseAnalytics analytics = this.this$0.analytics;
        eb.f_2[] pairArr = new eb.f_2[3];
        pairArr[0] = new eb.f_2("SEARCH_TERM", this.$searchTerm);
        // An empty filter list is sent as "" rather than "[]".
        if (this.$filters.isEmpty()) {
            list = "";
        } else {
            List<? extends FilterEnum> list2 = this.$filters;
            ArrayList arrayList = new ArrayList(fb.m_2.u0(list2));
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                arrayList.add(((FilterEnum) it.next()).name());
            }
            // ArrayList.toString joins the names, so two filters A and B become the single string
            // "[A, B]".
            list = arrayList.toString();
        }
        pairArr[1] = new eb.f_2("SEARCH_FILTERS", list);
        pairArr[2] = new eb.f_2("USER_ID", this.this$0.auth.getUid());
        analytics.logEvent("SEARCH_RECIPE_EVENT", bc.z_2.i0(pairArr));
        return eb.m_2.a;
    }
}
