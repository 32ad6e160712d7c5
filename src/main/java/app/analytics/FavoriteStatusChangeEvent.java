package app.analytics;

import c0.d1_2;

import com.oblevia.govegan.data.model.Category;
import com.oblevia.govegan.data.model.Recipe;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

import bc.y_2;
import bc.z_2;
import eb.f_2;
import eb.m_2;
import ib.d_2;
import jb.a_2;
import kb.h_2;
import qb.e_2;

/**
 * Logs FAVORITE_STATUS_CHANGE_EVENT with seven recipe and user fields, taken from the recipe when
 * the block runs.
 */
public final class FavoriteStatusChangeEvent extends h_2 implements e_2 {
    public final Recipe recipe;
    public final AnalyticsSession session;

    public FavoriteStatusChangeEvent(AnalyticsSession analyticsSession, Recipe recipe, d_2 continuation) {
        super(2, continuation);
        session = analyticsSession;
        this.recipe = recipe;
    }

    public final d_2 create(Object obj, d_2 continuation) {
        return new FavoriteStatusChangeEvent(session, this.recipe, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FavoriteStatusChangeEvent) create((y_2) obj, (d_2) obj2)).invokeSuspend(m_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspension = a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        // The length must equal the seven entries set below; a longer array would pass null
        // entries to z_2.i0.
        f_2[] pairArr = new f_2[7];
        pairArr[0] = new f_2("RECIPE_KEY", this.recipe.getId());
        pairArr[1] = new f_2("RECIPE_VEGAN_PROFILE", this.recipe.getRecipeProfile());
        Iterable categories = this.recipe.getCategories();
        // Category names in iteration order; an empty collection logs an empty list.
        ArrayList arrayList = new ArrayList(fb.m_2.u0(categories));
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            arrayList.add(((Category) it.next()).name());
        }
        pairArr[2] = new f_2("RECIPE_CATEGORIES", arrayList);
        pairArr[3] = new f_2("USER_ID", this.session.auth.getUid());
        pairArr[4] = new f_2("RECIPE_AUTHOR", this.recipe.getAuthor());
        pairArr[5] = new f_2("RECIPE_REFERENCE", this.recipe.getLinkReference());
        // Reads isFavorite() when the block runs, so the logged value is the state at that moment,
        // not at construction.
        pairArr[6] = new f_2("RECIPE_FAVORITE", this.recipe.isFavorite());
        firebaseAnalytics.logEvent("FAVORITE_STATUS_CHANGE_EVENT", z_2.i0(pairArr));
        return m_2.a;
    }
}
