/*
 * Holds paged items for Compose code. It builds a PagingController over a flow and mirrors the
 * controller's item snapshot and load state in two observable MutableState values. PagingComposeKt
 * creates and remembers it, and refreshSnapshot copies the controller's latest items into
 * itemsState. getItem records each access on the controller, then reads from itemsState.
 */
package paging.compose;

import android.util.Log;

import collections.CollectionUtils;

import common.KotlinResultChecks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import flow.Flow;
import flow.ReplayableFlow;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import paging.AccessListener;
import paging.ItemSnapshotList;
import paging.PageFetcher;
import paging.PagingConfiguration;
import paging.PagingSnapshot;
import paging.PagingState;

import platform.ComposeLocals;

import runtime.MutableState;

import shared.ComposeRegistry;

import app.recipes.ui.ComposeSupport;

public final class LazyPagingItems {
    public final static int INITIAL_INDEX = 0;
    public final Flow flow;
    public final MutableState itemsState;
    public final MutableState snapshotState;
    public final PagingController pagingSource;

    static {
        if (ComposeRegistry.support == null) {
            ComposeRegistry.support = new ComposeSupport();
        }
    }

    public LazyPagingItems(@NotNull final Flow flow) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        this.flow = flow;
        // Reads the coroutine context from a composition local at construction time. The instance
        // must therefore be created where that local is available.
        CoroutineContext mainDispatcher = (CoroutineContext) ComposeLocals.LocalCoroutineContext.getValue();
        PagingListener pagingListener = new PagingListener(this);
        // If the flow can replay, its first replayed value seeds the controller as a starting
        // snapshot. An empty replay leaves it null.
        final ReplayableFlow replayableFlow = (flow instanceof ReplayableFlow) ? (ReplayableFlow) flow : null;
        PagingSnapshot pagingSnapshot = null;
        if (replayableFlow != null) {
            final List<?> replay = replayableFlow.replay();
            pagingSnapshot = (PagingSnapshot) CollectionUtils.firstOrNull(replay);
        }
        // The controller has to exist before either state is created, because both initial values
        // are read from it.
        pagingSource = new PagingController(this, pagingListener, mainDispatcher, pagingSnapshot);
        itemsState = KotlinResultChecks.mutableStateOf(pagingSource.snapshot());
        // With no pending load state, the three load states of EMPTY_SNAPSHOT stand in, so
        // snapshotState never starts out null.
        final PagingState value = (PagingState) pagingSource.pendingState.getValue();
        PagingState initialState = value;
        if (initialState == null) {
            final PagingConfiguration initial = PagingComposeKt.EMPTY_SNAPSHOT;
            initialState = new PagingState(initial.refreshState, initial.prependState, initial.appendState, initial, null);
        }
        snapshotState = KotlinResultChecks.mutableStateOf(initialState);
    }

    /**
     * Replaces itemsState's value with the controller's current snapshot, which makes anything
     * reading itemsState see the new items.
     */
    public static final void refreshSnapshot(final LazyPagingItems pagingItems) {
        final ItemSnapshotList snapshot = pagingItems.pagingSource.snapshot();
        pagingItems.itemsState.setValue(snapshot);
    }

    public final Object getItem(final int index) {
        // The access is recorded before the bounds check, so an out-of-range index is still stored
        // as lastAccessIndex before the exception is thrown.
        pagingSource.accessed = true;
        pagingSource.lastAccessIndex = index;
        final ComposeSupport support = ComposeRegistry.support;
        if (support != null && ComposeSupport.isPagingLoggable(Log.VERBOSE)) {
            final String message = "Accessing item index[" + index + "]";
            ComposeSupport.logPaging(Log.VERBOSE, message);
        }
        final AccessListener accessListener = pagingSource.accessListener;
        if (accessListener != null) {
            accessListener.onAccess(pagingSource.pageFetcher.itemAt(index));
        }
        final PageFetcher pageFetcher = pagingSource.pageFetcher;
        if (0 <= index) {
            final int nItems = pageFetcher.size();
            if (index < nItems) {
                // only indexes inside the stored range are passed on
                final int localIndex = index - pageFetcher.offset;
                if (localIndex >= 0 && localIndex < pageFetcher.storageCount) {
                    pageFetcher.accessItem(localIndex);
                }
                // The item comes from the itemsState snapshot, not from the page fetcher.
                return ((ItemSnapshotList) itemsState.getValue()).get(index);
            }
        }
        // Reached for a negative index or one at or past the fetcher's size.
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + pageFetcher.size());
    }
}
