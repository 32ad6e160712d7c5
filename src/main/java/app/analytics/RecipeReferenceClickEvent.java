package app.analytics;

import com.oblevia.govegan.data.model.Category;
import com.oblevia.govegan.data.model.Recipe;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Logs RECIPE_REFERENCE_CLICK_EVENT for one recipe. The recipe and session fields are read only
 * when the event runs.
 */
public final class RecipeReferenceClickEvent extends kb.h_2 implements qb.e_2 {
    public final Recipe $recipe;
    public final AnalyticsSession this$0;

    public RecipeReferenceClickEvent(AnalyticsSession analyticsSession, Recipe recipe, ib.d_2 continuation) {
        // The 2 matches the two arguments that invoke takes.
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$recipe = recipe;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new RecipeReferenceClickEvent(this.this$0, this.$recipe, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RecipeReferenceClickEvent) create(coroutineScope, (ib.d_2) continuation)).invokeSuspend(eb.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FirebaseAnalytics analytics = this.this$0.analytics;
        // Sized for exactly seven parameters, with indexes 0 to 6 all filled below, so a new
        // parameter needs a larger array.
        eb.f_2[] pairArr = new eb.f_2[7];
        pairArr[0] = new eb.f_2("RECIPE_KEY", this.$recipe.getId());
        pairArr[1] = new eb.f_2("RECIPE_VEGAN_PROFILE", this.$recipe.getRecipeProfile());
        List<Category> categories = this.$recipe.getCategories();
        // One category name per category, in the recipe's order; a recipe with no categories gives
        // an empty list.
        ArrayList arrayList = new ArrayList(fb.m_2.u0(categories));
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            arrayList.add(((Category) it.next()).name());
        }
        pairArr[2] = new eb.f_2("RECIPE_CATEGORIES", arrayList);
        pairArr[3] = new eb.f_2("USER_ID", this.this$0.auth.getUid());
        pairArr[4] = new eb.f_2("RECIPE_AUTHOR", this.$recipe.getAuthor());
        pairArr[5] = new eb.f_2("RECIPE_REFERENCE", this.$recipe.getLinkReference());
        pairArr[6] = new eb.f_2("RECIPE_FAVORITE", this.$recipe.isFavorite());
        analytics.logEvent("RECIPE_REFERENCE_CLICK_EVENT", bc.z_2.i0(pairArr));
        return eb.m_2.a;
    }
}
