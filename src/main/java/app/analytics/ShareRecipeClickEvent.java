/*
 * Coroutine body that logs a SHARE_RECIPE_CLICK_EVENT for one recipe. It flattens the recipe's
 * categories to their name() strings and adds the recipe's id, profile, author, link reference,
 * favorite value and the current user id. create binds a copy of the captured session and recipe
 * to a new continuation, and invoke runs that copy straight through invokeSuspend, which never
 * suspends.
 */
package app.analytics;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;

import com.oblevia.govegan.data.model.Category;
import com.oblevia.govegan.data.model.Recipe;

import java.util.ArrayList;


public final class ShareRecipeClickEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsSession tracker;
    public final Recipe recipe;

    public ShareRecipeClickEvent(AnalyticsSession tracker, Recipe recipe,
        Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.recipe = recipe;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareRecipeClickEvent(this.tracker, this.recipe, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareRecipeClickEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final AnalyticsSession tracker = this.tracker;
        Iterable<Category> categories = recipe.getCategories();
        // Sizes the list from the categories when they form a Collection and falls back to 10
        // otherwise. An empty category set yields an empty list in the bundle.
        ArrayList<String> categoryNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (Category category : categories) {
            categoryNames.add(category.name());
        }
        // RECIPE_FAVORITE takes the current value of isFavorite() at logging time, and USER_ID is
        // null when no one is signed in.
        this.tracker.analytics.logEvent("SHARE_RECIPE_CLICK_EVENT", BundleKt.bundleOf(new Pair("RECIPE_KEY", recipe.getId()), new Pair("RECIPE_VEGAN_PROFILE", this.recipe.getRecipeProfile()), new Pair("RECIPE_CATEGORIES", categoryNames), new Pair("USER_ID", tracker.auth.getUid()), new Pair("RECIPE_AUTHOR", this.recipe.getAuthor()), new Pair("RECIPE_REFERENCE", this.recipe.getLinkReference()), new Pair("RECIPE_FAVORITE", this.recipe.isFavorite().getValue())));
        return Unit.INSTANCE;
    }
}
