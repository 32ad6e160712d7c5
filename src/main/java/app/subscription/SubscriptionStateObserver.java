/*
 * Runs as a coroutine body that adds two observers to the view model's billing use case, one on
 * premium state and one on pending purchases. Each observer forwards to a ShowAdsContinuation for
 * the same view model. Both are bound to the lifecycle owner, so LiveData delivers updates only
 * while the owner is active and removes the observers when it is destroyed.
 */
package app.subscription;

import androidx.lifecycle.LifecycleOwner;

import app.recipe.ObserverAdapter;

import app.billing.BillingManager;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SubscriptionStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LifecycleOwner owner;
    public final SubscriptionViewModel viewModel;

    public SubscriptionStateObserver(SubscriptionViewModel subscriptionViewModel, LifecycleOwner lifecycleOwner, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
        this.owner = lifecycleOwner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscriptionStateObserver(this.viewModel, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh instance from the stored view model and owner, runs its body at
        // once, and returns Unit.
        SubscriptionStateObserver observer = (SubscriptionStateObserver) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption result is rethrown before any observer is added. The use case must
        // be a BillingManager, or the cast throws.
        ResultKt.throwOnFailure(obj);
        ((BillingManager) this.viewModel.inAppPurchaseUseCase).premiumLiveData.observe(this.owner, new ObserverAdapter(7, new ShowAdsContinuation(this.viewModel, 0)));
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        ((BillingManager) subscriptionViewModel.inAppPurchaseUseCase).pendingPurchaseLiveData.observe(this.owner, new ObserverAdapter(7, new ShowAdsContinuation(subscriptionViewModel, 1)));
        return Unit.INSTANCE;
    }
}
