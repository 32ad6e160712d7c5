/*
 * Reports a click on a recipe's reference as "RECIPE_REFERENCE_CLICK_EVENT", from a coroutine body
 * that captures the session and the recipe. create and invoke give each launch a fresh instance on
 * its own continuation. invokeSuspend fills a seven-entry bundle from the recipe, the session's
 * auth and the recipe's category names, then logs once without suspending.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.core.os.BundleKt;
import com.oblevia.govegan.data.model.Category;
import com.oblevia.govegan.data.model.Recipe;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecipeReferenceClickEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Recipe $recipe;
    public final AnalyticsSession this$0;

    public RecipeReferenceClickEvent(AnalyticsSession analyticsSession, Recipe recipe, Continuation continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$recipe = recipe;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecipeReferenceClickEvent(this.this$0, this.$recipe, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RecipeReferenceClickEvent) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FirebaseAnalytics analytics = this.this$0.analytics;
        // Seven slots, one per bundle key. bundleOf keys entries by their string, so the order of
        // the slots does not change the result.
        Pair[] pairArr = new Pair[7];
        pairArr[0] = new Pair("RECIPE_KEY", this.$recipe.getId());
        pairArr[1] = new Pair("RECIPE_VEGAN_PROFILE", this.$recipe.getRecipeProfile());
        List<Category> categories = this.$recipe.getCategories();
        // The list is presized to the category count; collectionSizeOrDefault falls back to 10
        // only when the argument is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            // Each category is recorded by its name(), so categories [A, B] become the list ["A",
            // "B"]. An empty category list still produces the key, with an empty list.
            arrayList.add(((Category) it.next()).name());
        }
        // Unlike the search event, categories are sent as a list value rather than joined into one
        // string.
        pairArr[2] = new Pair("RECIPE_CATEGORIES", arrayList);
        pairArr[3] = new Pair("USER_ID", this.this$0.auth.getUid());
        pairArr[4] = new Pair("RECIPE_AUTHOR", this.$recipe.getAuthor());
        pairArr[5] = new Pair("RECIPE_REFERENCE", this.$recipe.getLinkReference());
        // isFavorite() returns a holder; its current value is taken here, at logging time.
        pairArr[6] = new Pair("RECIPE_FAVORITE", this.$recipe.isFavorite().getValue());
        analytics.logEvent("RECIPE_REFERENCE_CLICK_EVENT", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
