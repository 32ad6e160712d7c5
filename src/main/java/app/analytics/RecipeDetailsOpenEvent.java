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
 * Logs RECIPE_DETAILS_OPEN_EVENT with five recipe and user fields, read from the recipe when the
 * block runs.
 */
public final class RecipeDetailsOpenEvent extends h_2 implements e_2 {
    public final Recipe recipe;
    public final AnalyticsSession session;

    public RecipeDetailsOpenEvent(AnalyticsSession analyticsSession, Recipe recipe, d_2 continuation) {
        super(2, continuation);
        session = analyticsSession;
        this.recipe = recipe;
    }

    public final d_2 create(Object obj, d_2 continuation) {
        return new RecipeDetailsOpenEvent(session, this.recipe, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RecipeDetailsOpenEvent) create((y_2) obj, (d_2) obj2)).invokeSuspend(m_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspension = a_2.COROUTINE_SUSPENDED;
        d1_2.r2(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        // The length must equal the five entries set below; a longer array would pass null entries
        // on.
        f_2[] pairArr = new f_2[5];
        pairArr[0] = new f_2("RECIPE_KEY", recipe.getId());
        pairArr[1] = new f_2("RECIPE_VEGAN_PROFILE", recipe.getRecipeProfile());
        Iterable categories = recipe.getCategories();
        // Category names in iteration order; an empty collection logs an empty list.
        ArrayList arrayList = new ArrayList(fb.m_2.u0(categories));
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            arrayList.add(((Category) it.next()).name());
        }
        pairArr[2] = new f_2("RECIPE_CATEGORIES", arrayList);
        pairArr[3] = new f_2("USER_ID", session.auth.getUid());
        // Favorite state at the moment the block runs.
        pairArr[4] = new f_2("RECIPE_FAVORITE", recipe.isFavorite());
        firebaseAnalytics.logEvent("RECIPE_DETAILS_OPEN_EVENT", z_2.i0(pairArr));
        return m_2.a;
    }
}
