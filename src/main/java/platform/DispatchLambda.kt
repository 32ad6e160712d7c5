/*
 * One Function1 class serves many unrelated callbacks: the constructor fixes a captured object and
 * an integer kind, and invoke switches on kind, casts captured and the argument to the types that
 * branch expects, and returns either a computed value or Unit. Kinds that share a shape pass
 * through private helpers (handleResult for DataResult callbacks, applySemantics for semantics
 * receivers, handleError for completion callbacks), which switch on kind a second time, so a
 * kind's number must agree in both switches. A captured value or argument of the wrong type fails
 * with ClassCastException at its cast.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package platform

import android.os.Bundle
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.lifecycle.viewModelScope
import ads.NativeAdContent
import analytics.AnalyticsTracker
import cache.DiskCache
import cells.CellContent
import challenge.ChallengeLoadTask
import app.challenge.tasks.VeganChallengeViewModel
import com.oblevia.govegan.data.model.AppRaterConfig
import com.oblevia.govegan.data.model.FeedItem
import com.oblevia.govegan.data.model.Item
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.infrastructure.GoVeganApplication
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.CancellationTokenSource
import completion.CompletionTarget
import datamodule.DataModule
import diet.DietLoadTask
import app.telreTo.compose.TelreToViewModel
import effects.EffectDisposal
import entries.EntryListViewModel
import extramodules.ExtraModules
import filestore.FileStore
import filestore.FinalState
import fonts.FontRequest
import fonts.FontResolver
import frame.TransformFrame
import grid.GridItemModel
import app.data.repository.AnalyticsRepositoryImpl
import items.ItemListViewModel
import jobholder.CompletionHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import layer.LayerProperties
import listeners.CompletionListener
import listing.ListingViewModel
import mainmodule.MainModule
import measure.LayoutMeasurer
import measure.layoutMeasurer
import app.di.modules.AppModule
import rater.AppRaterViewModel
import app.retrievepassword.RetrievePasswordViewModel
import records.Record
import records.RecordOwner
import records.RecordSession
import app.dialog.DataResult
import result.DataStatus
import app.signin.SignInViewModel
import analytics.AnalyticsUseCaseImpl
import units.DisplayDensity
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.time.measureDuration

class DispatchLambda(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // The kind chosen at construction decides what captured must be. Kinds 0, 1 and 11 ignore
        // the argument. Any kind not listed here falls through to handleError's else branch, which
        // cancels a CancellationTokenSource.
        when (kind) {
            0 -> {
                // Kind 0 is the one branch that returns a new object instead of Unit; it wraps
                // captured in an EffectDisposal.
                return EffectDisposal(this.captured as EffectTarget, 8)
            }
            1 -> {
                (this.captured as Channel<Unit>).trySend(Unit)
                return Unit
            }
            2 -> {
                applySemantics(arg as SemanticsPropertyReceiver)
                return Unit
            }
            3 -> {
                val request = arg as FontRequest
                val resolver = this.captured as FontResolver
                val style = request.style
                val synthesis = request.synthesis
                val cacheKey = request.cacheKey
                val weight = request.weight
                // The request is rebuilt with its first constructor argument set to null, keeping
                // weight, style, synthesis and cacheKey, and the resolver's value for that copy is
                // returned.
                return resolver.resolve(FontRequest(null, weight, style, synthesis, cacheKey)).value
            }
            4 -> {
                androidx.activity.b_2.z(arg)
                // The setting argument is always null here, so this branch always fails.
                throw NullPointerException("Parameter specified as non-null is null: parameter setting")
            }
            5 -> {
                (this.captured as androidx.compose.ui.node.a_2).W(arg as DisplayDensity)
                return Unit
            }
            6 -> {
                val g = arg as LayerProperties
                val a = this.captured as TransformFrame
                // NaN in the TransformFrame means "not set": each layer property is written only
                // when its source is a number, so unset fields keep the layer's current values. If
                // only one pivot is given, the other axis defaults to 0.5. For example, pivotX 0.2
                // with pivotY NaN gives the origin (0.2, 0.5).
                if (!a.pivotX.isNaN() || !a.pivotY.isNaN()) {
                    g.transformOrigin = androidx.compose.ui.graphics.a_2.g(
                        if (a.pivotX.isNaN()) 0.5f else a.pivotX,
                        if (!a.pivotY.isNaN()) a.pivotY else 0.5f
                    )
                }
                if (!a.rotationX.isNaN()) {
                    g.rotationX = a.rotationX
                }
                if (!a.rotationY.isNaN()) {
                    g.rotationY = a.rotationY
                }
                if (!a.rotationZ.isNaN()) {
                    g.rotationZ = a.rotationZ
                }
                if (!a.translationX.isNaN()) {
                    g.translationX = a.translationX
                }
                if (!a.translationY.isNaN()) {
                    g.translationY = a.translationY
                }
                if (!a.translationZ.isNaN()) {
                    // translationZ is written to shadowElevation, not to a z translation.
                    g.shadowElevation = a.translationZ
                }
                // Scale follows the pivot rule with a default of 1. For example, scaleX NaN with
                // scaleY 2 sets scaleX 1 and scaleY 2, so setting one axis never collapses the
                // other.
                if (!a.scaleX.isNaN() || !a.scaleY.isNaN()) {
                    g.scaleX = if (a.scaleX.isNaN()) 1.0f else a.scaleX
                    g.scaleY = if (!a.scaleY.isNaN()) a.scaleY else 1.0f
                }
                if (!a.alpha.isNaN()) {
                    g.alpha = a.alpha
                }
                return Unit
            }
            7 -> {
                this.handleError(arg as Throwable?)
                return Unit
            }
            8 -> {
                val record = arg as Record
                val a = this.captured as RecordOwner
                // This is an identity check (===), so an equal but distinct owner object does not
                // match.
                return record.owner === a
            }
            9 -> {
                this.handleError(arg as Throwable?)
                return Unit
            }
            10 -> {
                this.handleError(arg as Throwable?)
                return Unit
            }
            11 -> {
                (this.captured as DiskCache).hasIoError = true
                return Unit
            }
            12 -> {
                // Koin startup. An INFO-level AndroidLogger is installed first, so the log lines
                // below can print. A module built by AppModule from the application is then loaded
                // on its own, before the combined module list.
                val startupScope = arg as KoinApplication
                val logger = AndroidLogger(Level.INFO)
                val a = startupScope.koin
                a.setupLogger(logger)
                val application = this.captured as GoVeganApplication
                if (a.logger.isAt(Level.INFO)) {
                    a.logger.log(Level.INFO, "[init] declare Android Context")
                }
                val declaration = AppModule(application, 0)
                val contextModule = Module(false)
                declaration.invoke(contextModule)
                a.loadModules(listOf(contextModule), true)
                val mainModule = MainModule.module
                val dataModule = DataModule.module
                val collection: Collection<Any?> = listOf(mainModule, dataModule)
                // The combined list holds ExtraModules.modules first, then the main module, then
                // the data module.
                val modules = (ExtraModules.modules as Iterable<Any?>) + collection
                if (a.logger.isAt(Level.INFO)) {
                    // While INFO logging is on, loading goes through koin.loadModules under
                    // measureDuration and then logs the definition count, for example "loaded 120
                    // definitions - 35.2 ms". Otherwise the same list is passed to
                    // startupScope.modules without timing.
                    val loadModulesDuration = measureDuration { a.loadModules(modules as List<Module>) }
                    val size = a.instanceRegistry.size()
                    val logWriter = a.logger
                    val message = "loaded " + size + " definitions - " + loadModulesDuration + " ms"
                    logWriter.log(Level.INFO, message)
                } else {
                    startupScope.modules(modules as List<Module>)
                }
                return Unit
            }
            13 -> {
                (this.captured as AppRaterViewModel).config.j(arg as AppRaterConfig)
                return Unit
            }
            14 -> {
                val gridScope = arg as LazyGridScope
                val model = this.captured as GridItemModel
                val content = kotlin.jvm.internal.k_2.C(CellContent(model, 2), true, -255774587)
                // The count is fixed at six cells, each drawn by a CellContent bound to the same
                // model, whatever the model holds.
                gridScope.items(count = 6, itemContent = content)
                return Unit
            }
            15 -> {
                val nativeAdView = arg as NativeAdView
                val context = nativeAdView.context
                val composeView = ComposeView(context)
                val a = this.captured as NativeAd
                // The ComposeView replaces all existing children and is registered as the
                // call-to-action view, so the rendered content is the ad's clickable area; the ad
                // is bound after that.
                nativeAdView.setCallToActionView(composeView)
                nativeAdView.removeAllViews()
                nativeAdView.addView(composeView)
                nativeAdView.setNativeAd(a)
                // The composed content is set only after the view is registered and the ad is
                // bound.
                composeView.setContent(kotlin.jvm.internal.k_2.C(NativeAdContent(a), true, -793665692))
                return Unit
            }
            16 -> {
                this.applySemantics(arg as SemanticsPropertyReceiver)
                return Unit
            }
            17 -> {
                handleResult(arg as DataResult<*>)
                return Unit
            }
            18 -> {
                val item = arg as FeedItem
                // The FeedItem is cast to Item, so a feed entry of any other type throws. Matching
                // uses the recipe id, not object identity.
                return (item as Item).recipe.id == (this.captured as Recipe).id
            }
            19 -> {
                handleResult(arg as DataResult<*>)
                return Unit
            }
            20 -> {
                handleResult(arg as DataResult<*>)
                return Unit
            }
            21 -> {
                val viewModel = this.captured as RetrievePasswordViewModel
                (if (arg as Boolean) viewModel.successEvent else viewModel.failureEvent).j(Unit)
                viewModel.loading.j(false)
                return Unit
            }
            22 -> {
                handleResult(arg as DataResult<*>)
                return Unit
            }
            23 -> {
                handleResult(arg as DataResult<*>)
                return Unit
            }
            24 -> {
                (this.captured as ListingViewModel).entries.j(arg as List<*>)
                return Unit
            }
            25 -> {
                // The marker stops a collection that contains itself from recursing without end
                // when it is printed.
                return if (arg === this.captured as AbstractCollection<*>) "(this Collection)" else arg.toString()
            }
            26 -> {
                val entry = arg as Map.Entry<*, *>
                val a = this.captured as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Each entry prints as key=value, with "(this Map)" standing in for a key or value
                // that is the map itself. For example, the entry (1, map) prints as 1=(this Map).
                // A null key or value prints as null.
                val keyPart = builder.append(if (key === a) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return keyPart.append(if (value !== a) value.toString() else "(this Map)").toString()
            }
            27 -> {
                val range = arg as IntRange
                // IntRange includes its end. For example, 2..4 on "abcdef" gives "cde", and a
                // range outside the text throws IndexOutOfBoundsException.
                return (this.captured as CharSequence).substring(range)
            }
            28 -> {
                this.handleError(arg as Throwable?)
                return Unit
            }
            else -> {
                this.handleError(arg as Throwable?)
                return Unit
            }
        }
    }

    /**
     * Reached only from kinds 17, 19, 20, 22 and 23, so the else branch here serves kind 23.
     */
    private fun handleResult(result: DataResult<*>) {
        when (kind) {
            17 -> {
                val viewModel = this.captured as ItemListViewModel
                // A null data, or data that is not a List, fails this cast before loading is
                // reset.
                val data = result.data as List<*>
                viewModel.items.j(data)
                viewModel.loading.j(false)
            }
            19 -> {
                val viewModel = this.captured as EntryListViewModel
                val data = result.data as List<*>
                viewModel.entries.j(data)
                viewModel.loading.j(false)
            }
            20 -> {
                val viewModel = this.captured as SignInViewModel
                // On SUCCESS, a GOOGLE_SIGN_IN_EVENT with an empty Bundle is logged through a
                // chain of casts that expects these exact implementation classes. Any other status
                // signals errorEvent. This kind does not touch loading.
                when (result.status) {
                    DataStatus.SUCCESS -> {
                        viewModel.successEvent.j(Unit)
                        val tracker = ((viewModel.analyticsUseCase as AnalyticsUseCaseImpl).analyticsRepository as AnalyticsRepositoryImpl).dataSource as AnalyticsTracker
                        val bundle = Bundle(0)
                        tracker.analytics.logEvent("GOOGLE_SIGN_IN_EVENT", bundle)
                    }
                    else -> viewModel.errorEvent.j(Unit)
                }
            }
            22 -> {
                // The branch depends on the declaration order of DataStatus: ordinal 0 starts
                // ChallengeLoadTask in viewModelScope, 1 or 2 signals failureEvent, 3 signals
                // statusEvent, and any other ordinal signals nothing. Reordering the enum changes
                // which action runs, and loading is cleared in every case.
                val ordinal = result.status.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        if (ordinal == 3) {
                            (this.captured as VeganChallengeViewModel).statusEvent.j(Unit)
                        }
                    } else {
                        (this.captured as VeganChallengeViewModel).failureEvent.j(Unit)
                    }
                } else {
                    val viewModel = this.captured as VeganChallengeViewModel
                    viewModel.viewModelScope.launch(block = ChallengeLoadTask(viewModel, null))
                }
                (this.captured as VeganChallengeViewModel).loading.j(false)
            }
            else -> {
                // Same ordinal mapping as kind 22, applied to TelreToViewModel, with DietLoadTask
                // launched for ordinal 0.
                val ordinal = result.status.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        if (ordinal == 3) {
                            (this.captured as TelreToViewModel).statusEvent.j(Unit)
                        }
                    } else {
                        (this.captured as TelreToViewModel).failureEvent.j(Unit)
                    }
                } else {
                    val viewModel = this.captured as TelreToViewModel
                    viewModel.viewModelScope.launch(block = DietLoadTask(viewModel, null))
                }
                (this.captured as TelreToViewModel).loading.j(false)
            }
        }
    }

    private fun applySemantics(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            // Kind 2 sets the role; kind 16 reaches the else branch and sets layoutMeasurer.
            2 -> receiver.role = this.captured as Role
            else -> receiver.layoutMeasurer = this.captured as LayoutMeasurer
        }
    }

    // Completion handlers: called with the failure cause, or null on normal completion.
    private fun handleError(e: Throwable?) {
        when (kind) {
            7 -> {
                // A failure cause is stored as the FinalState. On normal completion the state is
                // left unchanged, but the path is removed in both cases.
                if (e != null) {
                    (this.captured as FileStore).state.value = FinalState(e)
                }
                val lock = FileStore.activeFilesLock
                val store = this.captured as FileStore
                // activeFiles is shared through FileStore, so removal happens under the same
                // activeFilesLock that guards it.
                synchronized(lock) {
                    FileStore.activeFiles.remove(store.file.absolutePath)
                }
            }
            // Kinds 9, 10 and 28 ignore the cause and act the same way on failure as on normal
            // completion.
            9 -> {
                ((this.captured as CompletionHolder).target as CompletionTarget).complete(null)
            }
            10 -> {
                (this.captured as RecordSession).release(null)
            }
            28 -> {
                (this.captured as CompletionListener).onCompleted()
            }
            else -> {
                (this.captured as CancellationTokenSource).cancel()
            }
        }
    }
}
