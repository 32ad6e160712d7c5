/*
 * Connects a paging flow to Compose. It remembers one LazyPagingItems per flow in the composition
 * and starts two effects keyed on that instance. EMPTY_SNAPSHOT supplies the default load states
 * that LazyPagingItems falls back to.
 */
package paging.compose;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paging.LoadStateHolder;
import paging.PagingConfiguration;
import paging.PagingDispatchers;

import app.compose.lambdas.ComposeComposer;
import runtime.ComposeConstants;
import app.compose.lambdas.ComposerImpl;

import sa.NullChecks;

public abstract class PagingComposeKt {
    public static final PagingConfiguration EMPTY_SNAPSHOT;

    static {
        // A single LoadStateHolder built with false is passed as both holder arguments.
        final LoadStateHolder emptyStateHolder = new LoadStateHolder(false);
        EMPTY_SNAPSHOT = new PagingConfiguration(
                PagingDispatchers.INSTANCE,
                emptyStateHolder,
                emptyStateHolder
        );
    }

    /**
     * The composer must be a ComposerImpl, or the cast fails.
     */
    final public static LazyPagingItems collectAsLazyPagingItems(
            @NotNull final Flow flow, @Nullable final ComposeComposer composer)
    {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each start call must be matched by an endReplaceableGroup. The inner group holds the
        // remembered instance and the outer group wraps the whole call.
        composerImpl.startReplaceableGroup(388053246);
        final EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        composerImpl.startReplaceableGroup(1157296644);
        final boolean changed = composerImpl.changed(flow);
        Object o = composerImpl.rememberedValue();
        // A new LazyPagingItems is built when the flow differs from the last composition or the
        // slot is still empty. Otherwise the stored instance is reused.
        if (changed || o == ComposeConstants.EMPTY) {
            o = new LazyPagingItems(flow);
            composerImpl.updateRememberedValue(o);
        }
        composerImpl.endReplaceableGroup(false);
        final LazyPagingItems lazyPagingItems = (LazyPagingItems) o;
        // Both effects are keyed on the instance, so a newly remembered instance cancels and
        // restarts them. One effect collects and the other refreshes, each with an empty coroutine
        // context.
        NullChecks.LaunchedEffect(lazyPagingItems,
                new CollectLambda(emptyCoroutineContext, lazyPagingItems, null),
                composerImpl);
        NullChecks.LaunchedEffect(lazyPagingItems,
                new RefreshLambda(emptyCoroutineContext, lazyPagingItems, null),
                composerImpl);
        composerImpl.endReplaceableGroup(false);
        return lazyPagingItems;
    }
}
