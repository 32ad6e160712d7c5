/*
 * Logs "SIGNED_OUT_FAVORITE_CLICK_EVENT" with a recipe's id, profile, category names, author, link
 * reference and favorite value. Unlike the other recipe events here, it carries no USER_ID. The
 * constructor captures the session and the Recipe, and create copies them onto a new continuation.
 * invoke runs create and then invokeSuspend, which reads the recipe at run time and logs six pairs
 * once without suspending.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import androidx.core.os.BundleKt;

import com.oblevia.govegan.data.model.Category;
import com.oblevia.govegan.data.model.Recipe;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;


public final class SignedOutFavoriteClickEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Recipe recipe;
    /**
     * Used only for its analytics instance; no user id is read from it.
     */
    public final AnalyticsSession session;

    public SignedOutFavoriteClickEvent(AnalyticsSession analyticsSession, Recipe recipe, Continuation continuation) {
        super(2, continuation);
        session = analyticsSession;
        this.recipe = recipe;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SignedOutFavoriteClickEvent(session, this.recipe, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SignedOutFavoriteClickEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result so that nothing is logged.
        ResultKt.throwOnFailure(obj);
        FirebaseAnalytics firebaseAnalytics = session.analytics;
        // The length must match the six slots filled below, or bundleOf would meet an empty
        // element.
        Pair[] pairArr = new Pair[6];
        pairArr[0] = new Pair("RECIPE_KEY", recipe.getId());
        pairArr[1] = new Pair("RECIPE_VEGAN_PROFILE", recipe.getRecipeProfile());
        Iterable categories = this.recipe.getCategories();
        // The capacity equals the category count for a Collection, otherwise 10. For example, four
        // categories give a four-entry list of their name() strings, and an empty set still yields
        // an empty list under RECIPE_CATEGORIES.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            arrayList.add(((Category) it.next()).name());
        }
        pairArr[2] = new Pair("RECIPE_CATEGORIES", arrayList);
        // Author and link reference are read at run time; a null value is kept as a null-valued
        // key.
        pairArr[3] = new Pair("RECIPE_AUTHOR", this.recipe.getAuthor());
        pairArr[4] = new Pair("RECIPE_REFERENCE", this.recipe.getLinkReference());
        // Reports the favorite holder's value at log time.
        pairArr[5] = new Pair("RECIPE_FAVORITE", this.recipe.isFavorite().getValue());
        firebaseAnalytics.logEvent("SIGNED_OUT_FAVORITE_CLICK_EVENT", BundleKt.bundleOf(pairArr));
        return Unit.INSTANCE;
    }
}
