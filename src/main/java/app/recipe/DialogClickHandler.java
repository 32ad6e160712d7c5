/*
 * Reacts to a dialog button press with one of three actions picked by kind: kind 0 opens the
 * subscription flow for a premium recipe, kind 1 opens sign-in with either a deep-link redirect or
 * a redirect-back flag, and any other kind launches a profile update coroutine. Each branch casts
 * payload, and in the last branch the activity, without checking, so their runtime types must
 * match the kind. The dialog and the pressed button are ignored.
 */
package app.recipe;

import android.content.DialogInterface;
import android.content.Intent;

import app.deeplink2.FilterQuery;
import app.quariro.UpdateProfileCoroutine;
import app.quariro.QuariRoViewModel;

import com.oblevia.govegan.data.model.DeepLinkingSignIn;
import com.oblevia.govegan.data.model.PremiumRecipeSubscribe;
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum;
import com.oblevia.govegan.data.model.UserQuariRo;
import com.oblevia.govegan.ui.BaseActivity;
import com.oblevia.govegan.ui.user.signin.SignInActivity;
import com.oblevia.govegan.ui.quariRo.QuariRoActivity;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import navigation.IntentFactory;

import kotlin.Unit;


public final class DialogClickHandler implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick: 0 for a premium recipe, 1 for sign-in, and any other value
     * for the profile update.
     */
    public final int kind;

    public final Object payload;

    public final BaseActivity activity;

    /**
     * Shortcut for the sign-in case, the same as calling the three-argument constructor with kind
     * 1.
     */
    public DialogClickHandler(DeepLinkingSignIn payload, BaseActivity activity) {
        this.kind = 1;
        this.payload = payload;
        this.activity = activity;
    }

    public DialogClickHandler(BaseActivity activity, Object payload, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {

            case 0 -> {
                PremiumRecipeSubscribe premiumRecipeSubscribe = (PremiumRecipeSubscribe) this.payload;
                // The origin is always PREMIUM_RECIPE, and the recipe id comes from the payload,
                // which must be a PremiumRecipeSubscribe.
                IntentFactory.startSubscriptionWithRedirect(activity, SubscriptionPurchaseOriginEnum.PREMIUM_RECIPE, premiumRecipeSubscribe.getRecipeId());
            }

            case 1 -> {
                DeepLinkingSignIn signIn = (DeepLinkingSignIn) this.payload;
                FilterQuery filterQuery = signIn.getDeepLinkData();
                // unitResult stays null only when there is no deep-link data, and that null
                // triggers the fallback below, so one sign-in screen is started on either path.
                Unit unitResult = null;
                if (filterQuery != null) {
                    Intent intent = new Intent(activity, SignInActivity.class);
                    // Only the query string of the deep link is passed to SignInActivity, under
                    // the DEEP_LINK_REDIRECT extra.
                    intent.putExtra("DEEP_LINK_REDIRECT", filterQuery.query);
                    activity.startActivity(intent);
                    unitResult = Unit.INSTANCE;
                }

                // No deep link target: return to the current screen after signing in
                if (unitResult == null) {
                    Intent intent = new Intent(activity, SignInActivity.class);
                    intent.putExtra("SHOULD_REDIRECT_BACK", true);
                    activity.startActivity(intent);
                }
            }

            default -> {
                // Any other kind: activity must be a QuariRoActivity and payload a
                // UserQuariRo. The profile update runs in the view model's scope rather than
                // on the dialog.
                QuariRoActivity quariRoActivity = (QuariRoActivity) activity;
                UserQuariRo userQuariRo = (UserQuariRo) payload;
                QuariRoViewModel viewModel = quariRoActivity.getViewModel();
                // Launched with an empty context and default start, the coroutine starts on the
                // scope's own dispatcher right away and is cancelled when the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateProfileCoroutine(viewModel, userQuariRo, null));
            }
        }
    }
}
