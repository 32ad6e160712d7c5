package app.helpers

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.c_2
import androidx.fragment.app.z_2
import ads.NativeAdRecompose
import base.UnitValue
import channelflow.ChannelFlow
import channels.BufferOverflow
import channels.ChannelDefaults
import colors.ColorFilter
import colors.ColorValues
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.google.android.gms.ads.nativead.NativeAd
import com.google.protobuf.e1_2
import components.MaterialComponents
import composables.ComposableLambda
import composables.RecomposeLambda
import composition.GroupHelpers
import contexts.ContextValue
import continuations.ContinuationImpl
import coroutinecontext.Continuation
import coroutinecontext.ContinuationInterceptor
import coroutinecontext.ContextElement
import coroutinecontext.CoroutineContext
import coroutinecontext.EmptyCoroutineContext
import coroutines.Active
import coroutines.BlockingCoroutine
import coroutines.CancellableContinuationImpl
import coroutines.CompletedContinuation
import coroutines.CompletedExceptionally
import coroutines.CoroutineExceptionHandler
import coroutines.CoroutineScope
import coroutines.DeferredCoroutine
import coroutines.DispatchedCoroutine
import coroutines.DispatchedTask
import coroutines.Dispatchers
import coroutines.EventLoop
import coroutines.Incomplete
import coroutines.LazyDeferredCoroutine
import coroutines.LazyStandaloneCoroutine
import coroutines.SharedCalls
import coroutines.StandaloneCoroutine
import coroutines.ThreadLocalEventLoop
import coroutines.UndispatchedCoroutine
import coroutines.YieldContext
import dispatch.DispatchedContinuation
import dispatch.ScopeCoroutine
import durations.DurationUnit
import features.FeatureComponents
import flow.CatchContinuation
import flow.Flow
import flow.FlowCollector
import flow.LaunchSharingBlock
import flow.MutableSharedFlow
import flow.SharingStarted
import focus.FocusManager
import folds.ContextFolds
import fonts.FontWeights
import functions.Action
import functions.BiCallback
import functions.Callback
import functions.TriCallback
import graphics.Asset
import grid.FixedCells
import http.CacheControl
import http.Headers
import httputil.HttpUtil
import imageloading.EmptyState
import imageloading.ErrorState
import imageloading.ImagePainter
import imageloading.LoadingState
import imageloading.PainterState
import imageloading.SuccessState
import input.PasswordVisualTransformation
import input.TextFieldValue
import input.VisualTransformation
import intrinsics.CoroutineSingletons
import java.io.Closeable
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.locks.LockSupport
import keys.Keys
import kotlin.jvm.internal.k_2
import labels.ErrorText
import layouts.Arrangements
import layouts.Columns
import layouts.LayoutElements
import layouts.ModifierRecompose
import layouts.Rows
import layouts.SpacedArrangement
import lists.ArrayAsCollection
import lists.ArrayFunctions
import lists.EmptyList
import material.ButtonColorDefaults
import material.ColorLocals
import material.Colors
import material.Strings
import material.TextFields
import material.Texts
import material.Typography
import app.ui.components.TypographyLocals
import measure.ContentScale
import node.UiNodeSetters
import platform.AndroidLocals
import platform.GridItems
import platform.InspectableValues
import platform.UiLocals
import purchase.PurchaseInfo
import randoms.Random
import ranges.IntRange
import ranges.LongProgression
import ranges.LongRange
import recompose.ScreenRecompose
import sc.StringResources
import runtime.Applier
import runtime.ComposedFactories
import runtime.Composer
import app.compose.lambdas.ComposerImpl
import runtime.ComposerValues
import runtime.MutableState
import runtime.SkippableUpdater
import screens.ActionsContent
import screens.ButtonRecompose
import screens.ContentLambda
import screens.EmailFieldRecompose
import screens.FocusAction
import screens.GoogleButtonContent
import screens.LabelContent
import screens.MetricsFactory
import screens.PainterImageRecompose
import screens.PasswordLabel
import screens.PurchaseContent
import screens.RegisterButtonLabel
import screens.RegisterContent
import screens.ScreenMetrics
import screens.StatusContent
import screens.SurfaceContent
import screens.TextChangeHandler
import screens.TextRecompose
import screens.VisibilityStateFactory
import screens.VisibilityToggleIcon
import shapes.Shapes
import sharing.SharingConfig
import signin.ModifierClickRecompose
import signin.SignInClick
import support.Alignments
import support.AttributesKey
import support.CommonFunctions
import support.StateFunctions
import symbols.Symbol
import textinput.KeyboardActions
import textinput.KeyboardOptions
import textinput.SharedFunctions
import textstyle.TextAlign
import theme.Palette
import theme.Themes
import threadcontext.ThreadContextFunctions
import ui.Alignment
import ui.Modifier
import ui.ModifierCompanion
import viewcompat.LayoutDirectionApi

public abstract class PlanSuspendCalls {

    public abstract suspend fun executeSuspend(): Any?

    public abstract suspend fun handleUriInputEvent(uri: Uri, event: InputEvent): Any?

    public abstract suspend fun fetchUri(uri: Uri): Any?

    @Throws(IOException::class)
    public abstract fun writeBytes(index: Int, buf: ByteArray, offset: Int)

    public companion object {
        // Cleared once the hidden suppressLayout turns out to be missing below API 29.
        @JvmField
        public var suppressLayoutAvailable: Boolean = true

        @JvmField
        public var assetCache: Asset? = null

        @JvmField
        public var secondaryAssetCache: Asset? = null

        // Shared zero-length arrays. An empty array has no elements to change, so one instance can
        // be handed to every caller instead of allocating a new one.
        @JvmField
        public val emptyInts: IntArray = IntArray(0)

        @JvmField
        public val emptyObjects: Array<Any?> = arrayOfNulls(0)

        @JvmField
        public val emptyContinuations: Array<Continuation?> = arrayOfNulls(0)

        @JvmField
        public val conditionFalse: Symbol = Symbol("CONDITION_FALSE", 7, 0)

        @JvmField
        public val securityLevelKey: AttributesKey = AttributesKey("io.grpc.internal.GrpcAttributes.securityLevel")

        @JvmField
        public val clientEagAttrsKey: AttributesKey = AttributesKey("io.grpc.internal.GrpcAttributes.clientEagAttrs")

        // Lowercase digits indexed by nibble value, so hexDigits[10] is 'a' and hexDigits[15] is
        // 'f'. For lowercase input, hexDigitValue maps each of these characters back to its index.
        @JvmField
        public val hexDigits: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        // Builds the coroutine's context from the owner scope and the chosen context, starts a
        // DeferredCoroutine on the task and returns it already started. defaultsMask marks which
        // parameters were left at their defaults.
        @JvmStatic
        public fun createObserver(
            owner: CoroutineScope,
            ctxDispatcher: ContextValue,
            task: BiCallback,
            defaultsMask: Int,
        ): DeferredCoroutine {
            var context: CoroutineContext = ctxDispatcher
            // Bit 1 set means the context argument is ignored and the empty context is used
            // instead. For example, mask 3 gives the empty context and start style 1.
            if ((defaultsMask and 1) != 0) {
                context = EmptyCoroutineContext.INSTANCE
            }
            // Bit 2 chooses start style 1; without it the style is 0.
            val startStyle = if ((defaultsMask and 2) != 0) 1 else 0
            val observer: DeferredCoroutine
            val combined = SharedFunctions.newCoroutineContext(owner, context)
            if (startStyle == 2) {
                observer = LazyDeferredCoroutine(combined, task)
            } else {
                observer = DeferredCoroutine(combined, true)
            }

            // The coroutine is passed to start twice, once as the coroutine being started and once
            // as the second argument, together with the task.
            observer.start(startStyle, observer, task)
            return observer
        }

        // Decides whether rect2 beats rect3 as the next focus target from sourceRect in direction
        // i. rect2 can only win if it overlaps the source's beam and rect3 does not. Example for
        // 130: source (l0,t0,r100,b100), rect2 (0,150,100,200), rect3 (200,120,300,400). rect3
        // misses the beam because 200 > 100, rect3.top 120 is past source.bottom 100, and the
        // distance to rect2 is 50 < max(1, 400 - 100), so the result is true.
        @JvmStatic
        public fun isBetterFocusCandidate(
            i: Int,
            sourceRect: Rect,
            rect2: Rect,
            rect3: Rect,
        ): Boolean {
            val isFocusCandidate = isFocusCandidate(i, sourceRect, rect2)
            val isFocusCandidate2 = isFocusCandidate(i, sourceRect, rect3)
            // The result is false whenever rect3 also overlaps the beam, or rect2 does not overlap
            // it.
            if (isFocusCandidate2 || !isFocusCandidate) {
                return false
            }
            // towardDirection becomes 0 when rect3 is not fully beyond the source edge facing the
            // direction. For example, with 130 and source.bottom 100, a rect3 whose top is 90
            // gives 0, and rect2 then wins outright.
            val towardDirection: Int
            if (i != 17) {
                if (i != 33) {
                    if (i != 66) {
                        if (i != 130) {
                            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                        }
                        towardDirection = if (sourceRect.bottom > rect3.top) 0 else 1
                    } else {
                        towardDirection = if (sourceRect.right > rect3.left) 0 else 1
                    }
                } else {
                    towardDirection = if (sourceRect.top < rect3.bottom) 0 else 1
                }
            } else {
                towardDirection = if (sourceRect.left < rect3.right) 0 else 1
            }
            if (towardDirection == 0) {
                return true
            }
            // For 17 and 66 the beam test alone decides the result; the distance comparison below
            // only runs for 33 and 130.
            if (i == 17 || i == 66) {
                return true
            }
            // rect2 wins if its gap from the source is smaller than the span from the source's
            // edge to rect3's far edge. That span is at least 1, so a gap of 0 always wins.
            val directionalDistance = getDirectionalDistance(i, sourceRect, rect2)
            val farEdge: Int
            val nearEdge: Int
            if (i != 17) {
                if (i != 33) {
                    if (i != 66) {
                        if (i != 130) {
                            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                        }
                        farEdge = rect3.bottom
                        nearEdge = sourceRect.bottom
                    } else {
                        farEdge = rect3.right
                        nearEdge = sourceRect.right
                    }
                } else {
                    farEdge = sourceRect.top
                    nearEdge = rect3.top
                }
            } else {
                farEdge = sourceRect.left
                nearEdge = rect3.left
            }
            return directionalDistance < Math.max(1, farEdge - nearEdge)
        }

        // Tests whether rect2 overlaps rect on the axis across the direction. For 33 and 130 it
        // compares horizontal extents; for 17 and 66 it falls through to compare vertical extents.
        // Shared edges count as overlap: with rect (0,0,100,100) and rect2.left 100, the test 100
        // > 100 fails, so the result is true.
        @JvmStatic
        public fun isFocusCandidate(
            i: Int,
            rect: Rect,
            rect2: Rect,
        ): Boolean {
            if (i != 17) {
                if (i == 33) {
                    return !(rect2.right < rect.left || rect2.left > rect.right)
                }
                if (i != 66) {
                    if (i != 130) {
                        throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    }
                    return !(rect2.right < rect.left || rect2.left > rect.right)
                }
            }
            return !(rect2.bottom < rect.top || rect2.top > rect.bottom)
        }

        // Searches a list sorted in ascending order and returns the index of a match, or
        // -(insertion point + 1) when there is none. Example: [1,3,5] searched for 4 narrows to
        // lowerIndex 2 and returns -3. With duplicates, any one of the equal indices may be
        // returned.
        @JvmStatic
        public fun binarySearchComparable(list: ArrayList<*>, value: Comparable<*>): Int {
            val size: Int = list.size
            checkRangeBounds(list.size, 0, size)
            var lowerIndex = 0
            var upperIndex = size - 1
            while (lowerIndex <= upperIndex) {
                // Unsigned shift halves the sum correctly even when lowerIndex + upperIndex
                // overflows Int, because both indices are non-negative.
                val middleIndex = (lowerIndex + upperIndex) ushr 1
                // compareValues from the Kotlin standard library orders null before any non-null
                // value, so a null element or search value does not throw here.
                val compareResult = compareValues(list[middleIndex] as Comparable<*>?, value)
                if (compareResult < 0) {
                    lowerIndex = middleIndex + 1
                } else if (compareResult <= 0) {
                    return middleIndex
                } else {
                    upperIndex = middleIndex - 1
                }
            }
            return -(lowerIndex + 1)
        }

        // Searches only the first size entries of ints, which must be sorted ascending; size
        // larger than ints.size can read past the array. Example: [2,4,6] with size 3 and value 5
        // ends with lowerIndex 2 and returns 2.inv() = -3, the same encoding
        // binarySearchComparable uses.
        @JvmStatic
        public fun binarySearchInts(size: Int, value: Int, ints: IntArray): Int {
            var lowerIndex = 0
            var upperIndex = size - 1
            while (lowerIndex <= upperIndex) {
                val middleIndex = (lowerIndex + upperIndex) ushr 1
                val middleValue = ints[middleIndex]
                if (middleValue < value) {
                    lowerIndex = middleIndex + 1
                } else if (middleValue <= value) {
                    return middleIndex
                } else {
                    upperIndex = middleIndex - 1
                }
            }
            return lowerIndex.inv()
        }

        // Rejects zero and negative parallelism with IllegalArgumentException; 1 and above pass.
        @JvmStatic
        public fun checkParallelism(parallelism: Int) {
            if (parallelism < 1) {
                throw IllegalArgumentException(Strings.concat("Expected positive parallelism level, but got ", parallelism).toString())
            }
        }

        // Closes the resource in a way that keeps the primary failure. With no primary exception,
        // a failure from close propagates. With one, any failure from close is attached to it as
        // suppressed and swallowed here. A null closeable does nothing.
        @JvmStatic
        public fun close(closeable: Closeable?, exception: Throwable?) {
            if (closeable != null) {
                if (exception == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (throwable: Throwable) {
                        exception.addSuppressed(throwable)
                    }
                }
            }
        }

        // Works out buffer capacity, context, overflow policy and source flow for sharing
        // upstream. For a ChannelFlow whose dropChannelOperators result is non-null, its own
        // settings are reused on that source. Otherwise the default is used: one less than
        // ChannelDefaults.defaultCapacity, but not below 0, for example 63 when the default is 64,
        // with an empty context and SUSPEND.
        @JvmStatic
        public fun resolveChannelFlow(upstream: Flow): SharingConfig {
            val defaultCapacity = ChannelDefaults.defaultCapacity
            var capacity = (if (1 >= defaultCapacity) 1 else defaultCapacity) - 1
            val suspend = BufferOverflow.SUSPEND
            if (upstream is ChannelFlow) {
                val source = upstream.dropChannelOperators()
                if (source != null) {
                    val overflow = upstream.onBufferOverflow
                    val flowCapacity = upstream.capacity
                    // An explicit capacity such as 10 is kept. For the values -3, -2 and 0,
                    // capacity drops to 0 when the capacity is 0 or the overflow policy is not
                    // SUSPEND; otherwise the default computed above stays.
                    if (flowCapacity != -3 && flowCapacity != -2 && flowCapacity != 0) {
                        capacity = flowCapacity
                    } else if (overflow != suspend || flowCapacity == 0) {
                        capacity = 0
                    }
                    return SharingConfig(capacity, upstream.context, overflow, source)
                }
            }
            return SharingConfig(capacity, EmptyCoroutineContext.INSTANCE, suspend, upstream)
        }

        // Decodes size bytes of UTF-8 starting at index, read with absolute gets so the buffer's
        // position is not moved. The char array can be sized by the byte count because sequences
        // of 1, 2, 3 and 4 bytes produce 1, 1, 1 and 2 chars.
        @JvmStatic
        @Throws(e1_2::class)
        public fun decodeUtf8(buffer: ByteBuffer, index: Int, size: Int): String {
            // ORing the three values yields a negative number if any of them is negative. Example:
            // limit 10, index 4, size 8 gives 10 - 4 - 8 = -2, so the call throws before any read.
            if ((index or size or (buffer.limit() - index - size)) < 0) {
                throw ArrayIndexOutOfBoundsException(
                    String.format("buffer limit=%d, index=%d, limit=%d", buffer.limit(), index, size)
                )
            }
            var offset = index
            val limit = offset + size
            val chars = CharArray(size)
            var resultPos = 0
            // Fast path for a leading ASCII run.
            while (offset < limit) {
                val byte = buffer.get(offset)
                if (byte < 0) {
                    break
                }
                offset++
                chars[resultPos++] = byte.toInt().toChar()
            }
            // Each signed lead byte picks a branch. Values 0 and above are ASCII. Below -32 (0x80
            // to 0xDF unsigned) reads one more byte. Below -16 (up to 0xEF) reads two more.
            // Anything else reads three more.
            while (offset < limit) {
                val byte1 = buffer.get(offset++)
                if (byte1 >= 0) {
                    chars[resultPos++] = byte1.toInt().toChar()
                    while (offset < limit) {
                        val next = buffer.get(offset)
                        if (next < 0) {
                            break
                        }
                        offset++
                        chars[resultPos++] = next.toInt().toChar()
                    }
                } else if (byte1 < -32) {
                    // Each multi-byte branch first checks that its continuation bytes lie before
                    // limit and throws e1_2.c() if the input ends mid-sequence. Example: a lone
                    // three-byte lead at the final offset leaves offset equal to limit, which
                    // fails the limit - 1 check.
                    if (offset >= limit) {
                        throw e1_2.c()
                    }
                    k_2.k(byte1, buffer.get(offset++), chars, resultPos++)
                } else if (byte1 < -16) {
                    if (offset >= limit - 1) {
                        throw e1_2.c()
                    }
                    k_2.l(byte1, buffer.get(offset++), buffer.get(offset++), chars, resultPos++)
                } else {
                    if (offset >= limit - 2) {
                        throw e1_2.c()
                    }
                    k_2.j(byte1, buffer.get(offset++), buffer.get(offset++), buffer.get(offset++), chars, resultPos)
                    // A four-byte sequence becomes a surrogate pair.
                    resultPos += 2
                }
            }
            return String(chars, 0, resultPos)
        }

        // Identity first, so two nulls, or the same instance twice, are equal. After that a
        // non-null a is compared with equals, and a null a against a non-null b is unequal.
        @JvmStatic
        public fun equalsNullable(a: Any?, b: Any?): Boolean {
            return if (a === b) true else a != null && a == b
        }

        // Ordinary comparisons decide first, so -0.0 and 0.0 compare as 0. NaN is only reached
        // when neither side is less, greater or equal; NaN is then placed below every number and
        // two NaNs are equal. Example: compareDoubles(NaN, 1.0) returns -1.
        @JvmStatic
        public fun compareDoubles(doubleA: Double, doubleB: Double): Int {
            return if (doubleA < doubleB) -1 else if (doubleA > doubleB) 1 else if (doubleA == doubleB) 0 else if (!doubleB.isNaN()) -1 else if (!doubleA.isNaN()) 1 else 0
        }

        // Resolves the display text for a recipe category through the context's resources, so the
        // result follows the current locale. Example: Category.PIE yields the text of
        // R.string.recipe_category_pie. Any Category value not listed reaches the else branch and
        // throws z_2(0).
        @JvmStatic
        public fun getCategoryName(context: Context, category: Category): String {
            val resId: Int = when (category) {
                Category.BREAD -> R.string.recipe_category_bread
                Category.PIE -> R.string.recipe_category_pie
                Category.MASH -> R.string.recipe_category_mash
                Category.MILK -> R.string.recipe_category_milk
                Category.STEW -> R.string.recipe_category_stew
                Category.RISOTTO -> R.string.recipe_category_risotto
                Category.SAUCE -> R.string.recipe_category_sauce
                Category.SALTED -> R.string.recipe_category_salted
                Category.FILLING -> R.string.recipe_category_filling
                Category.EGGPLANT -> R.string.recipe_category_eggplant
                Category.JACKFRUIT -> R.string.recipe_category_jackfruit
                Category.BROCCOLI -> R.string.recipe_category_broccoli
                Category.PORO_GARLIC -> R.string.recipe_category_poro_garlic
                Category.CHICKPEA -> R.string.recipe_category_chickpea
                Category.STROGANOFF -> R.string.recipe_category_stroganoff
                Category.CAKE -> R.string.recipe_category_cake
                Category.PANCAKE -> R.string.recipe_category_pancake
                Category.DRINK -> R.string.recipe_category_drink
                Category.CEREAL -> R.string.recipe_category_cereal
                Category.INTEGRAL -> R.string.recipe_category_integral
                Category.SALAD -> R.string.recipe_category_salad
                Category.NO_LACTOSE -> R.string.recipe_category_no_lactose
                Category.NO_GLUTEN -> R.string.recipe_category_no_gluten
                Category.FIT -> R.string.recipe_category_fit
                Category.BREAKFAST -> R.string.recipe_category_breakfast
                Category.LUNCH -> R.string.recipe_category_lunch
                Category.SNACK -> R.string.recipe_category_snack
                Category.DINNER -> R.string.recipe_category_dinner
                Category.DESSERT -> R.string.recipe_category_dessert
                Category.JUICE -> R.string.recipe_category_juice
                Category.PREMIUM -> R.string.recipe_category_premium
                Category.NEW -> R.string.recipe_category_new
                Category.BEAN -> R.string.recipe_category_bean
                Category.PUMPKIN -> R.string.recipe_category_pumpkin
                Category.CREAM -> R.string.recipe_category_cream
                Category.BANANA -> R.string.recipe_category_banana
                Category.PIZZA -> R.string.recipe_category_pizza
                Category.SPAGHETTI -> R.string.recipe_category_spaghetti
                Category.RICE -> R.string.recipe_category_rice
                Category.COCONUT -> R.string.recipe_category_coconut
                Category.CABBAGE -> R.string.recipe_category_cabbage
                Category.SOY -> R.string.recipe_category_soy
                Category.HAMBURGER -> R.string.recipe_category_hamburger
                Category.VEGAN_MEAT -> R.string.recipe_category_vegan_meat
                Category.PEA -> R.string.recipe_category_pea
                Category.LASAGNA -> R.string.recipe_category_lasagna
                Category.SOUP -> R.string.recipe_category_soup
                Category.ZUCCHINI -> R.string.recipe_category_zucchini
                Category.SWEET_POTATO -> R.string.recipe_category_sweet_potato
                Category.POTATO -> R.string.recipe_category_potato
                Category.CHIPS -> R.string.recipe_category_chips
                Category.NUT -> R.string.recipe_category_nut
                Category.PEANUT -> R.string.recipe_category_peanut
                Category.GLUTEN -> R.string.recipe_category_gluten
                Category.LACTOSE -> R.string.recipe_category_lactose
                Category.EGGS -> R.string.recipe_category_eggs
                Category.FRUIT -> R.string.recipe_category_fruit
                Category.MANGO -> R.string.recipe_category_mango
                Category.STRAWBERRY -> R.string.recipe_category_strawberry
                Category.BLUEBERRY -> R.string.recipe_category_blueberry
                Category.KIWI -> R.string.recipe_category_kiwi
                Category.GRAPE -> R.string.recipe_category_grape
                else -> throw z_2(0)
            }
            return context.getString(resId)
        }

        // An empty list gives -1.
        @JvmStatic
        public fun lastIndex(list: List<*>): Int {
            return list.size - 1
        }

        @JvmStatic
        public fun composedModifier(modifier: Modifier): Modifier {
            return k_2.D(modifier, InspectableValues.noInspectorInfo, ComposedFactories.factory)
        }

        // Returns a cancellable continuation for delegate, reusing one parked in a
        // DispatchedContinuation's reusable slot when possible. A delegate that is not a
        // DispatchedContinuation always gets a fresh instance with mode 1. When nothing can be
        // reused, the fresh instance is created with mode 2.
        @JvmStatic
        public fun getOrCreateCancellableContinuation(delegate: Continuation): CancellableContinuationImpl {
            if (delegate !is DispatchedContinuation) {
                return CancellableContinuationImpl(1, delegate)
            }
            val dispatched = delegate
            val continuation: CancellableContinuationImpl?
            while (true) {
                // An empty slot is marked claimed and nothing is reused. A parked continuation is
                // taken by compare-and-set; if another thread changes the slot first, the outer
                // loop reads it again.
                val updater = DispatchedContinuation.reusableUpdater
                val state = updater.get(dispatched)
                val claimed = SharedFunctions.reusableClaimed
                if (state == null) {
                    updater.set(dispatched, claimed)
                    continuation = null
                    break
                }
                if (state is CancellableContinuationImpl) {
                    var swapped: Boolean
                    while (true) {
                        if (updater.compareAndSet(dispatched, state, claimed)) {
                            swapped = true
                            break
                        }
                        if (updater.get(dispatched) !== state) {
                            swapped = false
                            break
                        }
                    }
                    if (swapped) {
                        continuation = state
                        break
                    }
                    continue
                }
                // A slot that already holds the claimed marker or a Throwable is neither taken nor
                // rejected; the loop keeps re-reading it until it changes. Any other content
                // throws IllegalStateException.
                if (state !== claimed && state !is Throwable) {
                    throw IllegalStateException(("Inconsistent state $state").toString())
                }
            }
            if (continuation != null) {
                val stateUpdater = CancellableContinuationImpl.stateUpdater
                val current = stateUpdater.get(continuation)
                var reset = true
                // A reused continuation that completed with a non-null idempotentResume is
                // detached and replaced by a new instance. Otherwise its decision field is set to
                // 536870911 and its state to Active before it is handed back.
                if (current is CompletedContinuation && current.idempotentResume != null) {
                    continuation.detachChild()
                    reset = false
                } else {
                    CancellableContinuationImpl.decisionUpdater.set(continuation, 536870911)
                    stateUpdater.set(continuation, Active.INSTANCE)
                }
                if (reset) {
                    return continuation
                }
            }
            return CancellableContinuationImpl(2, delegate)
        }

        // Sends an uncaught coroutine exception to the context's CoroutineExceptionHandler if
        // there is one; if there is not, SharedCalls.handleCoroutineExceptionImpl receives it.
        // When the handler runs without throwing, nothing else is called.
        @JvmStatic
        public fun handleUncaughtException(context: CoroutineContext, exception: Throwable) {
            var cause = exception
            try {
                val handler = context.get(Keys.exceptionHandlerKey) as CoroutineExceptionHandler?
                if (handler != null) {
                    handler.handleException(context, cause)
                    return
                }
            } catch (exception2: Throwable) {
                // If the handler throws a different exception, it is wrapped in a RuntimeException
                // that carries the original as suppressed, and that wrapper goes to the fallback.
                // If the handler rethrows the original itself, the original is passed unchanged.
                if (cause !== exception2) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", exception2)
                    wrapped.addSuppressed(cause)
                    cause = wrapped
                }
                SharedCalls.handleCoroutineExceptionImpl(context, cause)
                return
            }
            SharedCalls.handleCoroutineExceptionImpl(context, cause)
        }

        // Tests whether rect2 lies further than rect in the direction, allowing partial overlap.
        // For 130 it needs rect.bottom < rect2.bottom and either rect.top < rect2.top or
        // rect.bottom <= rect2.top. Example: source t0,b100 and dest t50,b150 pass; a dest equal
        // to the source fails. The other directions mirror this on their own edges.
        @JvmStatic
        public fun isCandidate(direction: Int, rect: Rect, rect2: Rect): Boolean {
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                        }
                        val top = rect.top
                        val top2 = rect2.top
                        return !((top >= top2 && rect.bottom > top2) || rect.bottom >= rect2.bottom)
                    }
                    val left = rect.left
                    val left2 = rect2.left
                    return !((left >= left2 && rect.right > left2) || rect.right >= rect2.right)
                }
                val bottom = rect.bottom
                val bottom2 = rect2.bottom
                return !((bottom <= bottom2 && rect.top < bottom2) || rect.top <= rect2.top)
            }
            val right = rect.right
            val right2 = rect2.right
            return !((right <= right2 && rect.left < right2) || rect.left <= rect2.left)
        }

        // The value 1 is Android's right-to-left layout direction constant.
        @JvmStatic
        public fun isRtl(view: View): Boolean {
            return LayoutDirectionApi.getLayoutDirection(view) == 1
        }

        // Same flow as createObserver, but here the start style is a parameter and bit 2 of
        // defaultsMask forces it to 1. Style 2 builds a LazyStandaloneCoroutine holding the task;
        // any other style builds a StandaloneCoroutine. Example: style 2 with mask 0 gives the
        // lazy coroutine, while style 2 with mask 2 does not.
        @JvmStatic
        public fun createObserverSuspend(
            owner: CoroutineScope,
            ctxDispatcher: ContextElement,
            startStyle: Int,
            task: BiCallback,
            defaultsMask: Int,
        ): StandaloneCoroutine {
            var ctxDispatcher2: CoroutineContext = ctxDispatcher
            if ((defaultsMask and 1) != 0) {
                ctxDispatcher2 = EmptyCoroutineContext.INSTANCE
            }
            var i = startStyle
            if ((defaultsMask and 2) != 0) {
                i = 1
            }
            val combined = SharedFunctions.newCoroutineContext(owner, ctxDispatcher2)
            val observer: StandaloneCoroutine
            if (i == 2) {
                observer = LazyStandaloneCoroutine(combined, task)
            } else {
                observer = StandaloneCoroutine(combined, true)
            }

            observer.start(i, observer, task)
            return observer
        }

        // Launches the sharing block that connects task to params. The start mode is 1 when
        // startStyle is the Keys.eagerly instance (compared by equality) and 4 for every other
        // SharingStarted value.
        @JvmStatic
        public fun startCoroutineWithParams(
            scope: CoroutineScope,
            ctxDispatcher: CoroutineContext,
            task: Flow,
            params: MutableSharedFlow,
            startStyle: SharingStarted,
            jobState: Any?,
        ): StandaloneCoroutine {
            val startTime: Int
            if (startStyle == Keys.eagerly) {
                startTime = 1
            } else {
                startTime = 4
            }
            val block = LaunchSharingBlock(startStyle, task, params, jobState, null)
            val combined = SharedFunctions.newCoroutineContext(scope, ctxDispatcher)
            val observer: StandaloneCoroutine
            if (startTime == 2) {
                observer = LazyStandaloneCoroutine(combined, block)
            } else {
                observer = StandaloneCoroutine(combined, true)
            }

            observer.start(startTime, observer, block)
            return observer
        }

        // Collections.singletonList gives an immutable list of size one that may hold null.
        @JvmStatic
        public fun singletonListOf(element: Any?): List<Any?> {
            val singletonList = Collections.singletonList(element)
            return singletonList
        }

        // With no arguments, the shared EmptyList.INSTANCE is returned rather than a new list.
        @JvmStatic
        public fun listOfArgs(vararg elements: Any?): List<Any?> {
            val listOf: List<Any?>
            if (elements.size > 0) {
                listOf = ArrayFunctions.asList(elements)
            } else {
                listOf = EmptyList.INSTANCE
            }

            return listOf
        }

        // Returns the gap between the source's leading edge and the destination's facing edge,
        // clamped at 0. Despite their names, destValue holds the farther coordinate and
        // sourceValue the nearer one in every branch. Example for 66: source.right 100 and
        // dest.left 130 give 30; a dest.left of 80 overlaps and gives 0.
        @JvmStatic
        public fun getDirectionalDistance(direction: Int, sourceRect: Rect, destRect: Rect): Int {
            val destValue: Int
            val sourceValue: Int
            when (direction) {
                17 -> {
                    destValue = sourceRect.left
                    sourceValue = destRect.right
                }
                33 -> {
                    destValue = sourceRect.top
                    sourceValue = destRect.bottom
                }
                66 -> {
                    destValue = destRect.left
                    sourceValue = sourceRect.right
                }
                130 -> {
                    destValue = destRect.top
                    sourceValue = sourceRect.bottom
                }
                else -> {
                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
            }
            return maxOf(0, destValue - sourceValue)
        }

        // Returns the distance between centers on the axis across the direction: vertical centers
        // for 17 and 66, horizontal centers for 33 and 130. Halves use integer division. Example
        // for 66: source top 0 and height 100 give 50, dest top 30 and height 40 give 50, so the
        // result is 0.
        @JvmStatic
        public fun getCenterDistance(direction: Int, sourceRect: Rect, destRect: Rect): Int {
            val destLeft: Int
            val sourceLeft: Int
            if (direction != 17 && direction != 66) {
                if (direction == 33 || direction == 130) {
                    sourceLeft = sourceRect.left + sourceRect.width() / 2
                    destLeft = destRect.left + destRect.width() / 2
                } else {
                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
            } else {
                sourceLeft = sourceRect.top + sourceRect.height() / 2
                destLeft = destRect.top + destRect.height() / 2
            }
            return Math.abs(sourceLeft - destLeft)
        }

        // Always returns a new mutable ArrayList. A non-empty vararg is copied through
        // ArrayAsCollection, so later changes to the list do not write into the argument array.
        @JvmStatic
        public fun newArrayList(vararg elements: Any?): ArrayList<Any?> {
            val arrayList = if (elements.size == 0) ArrayList() else ArrayList<Any?>(ArrayAsCollection(elements, true))
            return arrayList
        }

        // Draws from the inclusive range by passing nextInt a pair one wider than the range.
        // Normally that is first and last + 1, so 1..6 becomes nextInt(1, 7). When last is
        // Int.MAX_VALUE, the pair shifts down by one and 1 is added back, so 5..MAX uses
        // nextInt(4, MAX) + 1. Only the full Int range falls back to a plain nextInt().
        @JvmStatic
        public fun nextIntInRange(random: Random, range: IntRange): Int {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            var first = range.first
            var last = range.last
            val value: Int
            if (last < Int.MAX_VALUE) {
                last++
                value = random.nextInt(first, last)
            } else if (first > Int.MIN_VALUE) {
                first--
                value = random.nextInt(first, last) + 1
            } else {
                value = random.nextInt()
            }
            return value
        }

        // Returns the shared EmptyList for size 0 and a new immutable single-element list for size
        // 1. Any larger list is returned as the same instance, not copied.
        @JvmStatic
        public fun listOrEmpty(list: List<Any?>): List<Any?> {
            val size: Int = list.size
            val singletonList: List<Any?>
            if (size != 0) {
                if (size != 1) {
                    singletonList = list
                } else {
                    singletonList = singletonListOf(list.get(0))
                }
            } else {
                singletonList = EmptyList.INSTANCE
            }

            return singletonList
        }

        @JvmStatic
        public fun parseCacheControl(headers: Headers): CacheControl {
            val count = headers.namesAndValues.size / 2
            var canUseHeaderValue = true
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false
            for (index in 0 until count) {
                val name = headers.name(index)
                val value = headers.value(index)
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        canUseHeaderValue = false
                    }
                } else {
                    if (!name.equals("Pragma", ignoreCase = true)) {
                        continue
                    }
                    canUseHeaderValue = false
                }
                // A directive name ends at '=', ',' or ';' and is trimmed. When the name ends at
                // ',' or ';', the separator is skipped and the parameter is null. A lone separator
                // produces an empty name, which matches no directive and is ignored.
                var pos = 0
                while (pos < value.length) {
                    var tokenEnd = pos
                    while (true) {
                        if (tokenEnd >= value.length) {
                            tokenEnd = value.length
                            break
                        }
                        if ("=,;".contains(value[tokenEnd])) {
                            break
                        }
                        tokenEnd++
                    }
                    val directive = value.substring(pos, tokenEnd).trim()
                    // After '=', spaces and tabs are skipped. A quoted parameter runs to the next
                    // '"' or the end of the text; an unquoted one runs to the next ',' or ';' and
                    // is trimmed.
                    val parameter: String?
                    if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                        tokenEnd++
                        while (true) {
                            if (tokenEnd >= value.length) {
                                tokenEnd = value.length
                                break
                            }
                            val charAt = value[tokenEnd]
                            if (charAt != ' ' && charAt != '\t') {
                                break
                            }
                            tokenEnd++
                        }
                        // A quoted parameter without a closing quote runs to the end of the text,
                        // and pos lands one past the end, which ends the loop.
                        if (tokenEnd < value.length && value[tokenEnd] == '"') {
                            tokenEnd++
                            val closingQuote = value.indexOf('"', tokenEnd).let { if (it == -1) value.length else it }
                            parameter = value.substring(tokenEnd, closingQuote)
                            pos = closingQuote + 1
                        } else {
                            pos = tokenEnd
                            while (true) {
                                if (pos >= value.length) {
                                    pos = value.length
                                    break
                                }
                                if (",;".contains(value[pos])) {
                                    break
                                }
                                pos++
                            }
                            parameter = value.substring(tokenEnd, pos).trim()
                        }
                    } else {
                        tokenEnd++
                        pos = tokenEnd
                        parameter = null
                    }
                    // Names match without regard to case; unknown directives are ignored.
                    if ("no-cache".equals(directive, ignoreCase = true)) {
                        noCache = true
                    } else if ("no-store".equals(directive, ignoreCase = true)) {
                        noStore = true
                    } else if ("max-age".equals(directive, ignoreCase = true)) {
                        maxAgeSeconds = HttpUtil.toNonNegativeInt(-1, parameter)
                    } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                        sMaxAgeSeconds = HttpUtil.toNonNegativeInt(-1, parameter)
                    } else if ("private".equals(directive, ignoreCase = true)) {
                        isPrivate = true
                    } else if ("public".equals(directive, ignoreCase = true)) {
                        isPublic = true
                    } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                        mustRevalidate = true
                    } else if ("max-stale".equals(directive, ignoreCase = true)) {
                        // max-stale passes Integer.MAX_VALUE to HttpUtil.toNonNegativeInt where
                        // the other numeric directives pass -1.
                        maxStaleSeconds = HttpUtil.toNonNegativeInt(Integer.MAX_VALUE, parameter)
                    } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                        minFreshSeconds = HttpUtil.toNonNegativeInt(-1, parameter)
                    } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                        onlyIfCached = true
                    } else if ("no-transform".equals(directive, ignoreCase = true)) {
                        noTransform = true
                    } else if ("immutable".equals(directive, ignoreCase = true)) {
                        immutable = true
                    }
                }
            }
            val resultHeaderValue = if (!canUseHeaderValue) null else headerValue
            return CacheControl(
                noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds,
                minFreshSeconds, onlyIfCached, noTransform, immutable, resultHeaderValue,
            )
        }

        // Maps six integer codes to PorterDuff modes. Any other value returns defaultMode
        // unchanged, and that may be null.
        @JvmStatic
        public fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
            return when (value) {
                3 -> PorterDuff.Mode.SRC_OVER
                5 -> PorterDuff.Mode.SRC_IN
                9 -> PorterDuff.Mode.SRC_ATOP
                14 -> PorterDuff.Mode.MULTIPLY
                15 -> PorterDuff.Mode.SCREEN
                16 -> PorterDuff.Mode.ADD
                else -> defaultMode
            }
        }

        // The comparison is exact and case-sensitive, so only the uppercase method names "GET" and
        // "HEAD" return false.
        @JvmStatic
        public fun permitsRequestBody(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }

        // Pads the set with an empty animator lasting as long as the longest child.
        @JvmStatic
        public fun playTogether(set: AnimatorSet, list: ArrayList<Animator>) {
            // The padding lasts for the longest child's duration plus its start delay. Example:
            // children of 300 ms with 100 ms delay and 500 ms with no delay give 500 ms. An empty
            // list gets a zero-length padding. The caller's list is changed: the padding is
            // inserted at index 0 before the whole list is handed to playTogether.
            val size = list.size
            var totalDuration = 0L
            for (i in 0 until size) {
                val animator = list[i]
                val startDelay = animator.startDelay
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            val padding: Animator = ValueAnimator.ofInt(0, 0)
            padding.duration = totalDuration
            list.add(0, padding)
            set.playTogether(list)
        }

        // An empty other returns context itself. Otherwise each element of other is folded onto
        // context with ContextFolds.plusOperation.
        @JvmStatic
        public fun plusCoroutineContext(context: CoroutineContext, other: CoroutineContext): CoroutineContext {
            val folded = if (other !== EmptyCoroutineContext.INSTANCE) other.fold(context, ContextFolds.plusOperation) as CoroutineContext else context
            return folded
        }

        // Checks run in this order, so the first one that fails decides the exception. Example:
        // size 5, from -1, to -3 reports fromIndex greater than toIndex, not a negative fromIndex;
        // size 5, from 2, to 7 reports toIndex greater than size.
        @JvmStatic
        public fun checkRangeBounds(size: Int, fromIndex: Int, toIndex: Int) {
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than zero.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        // Resumes delegate with the task's outcome: a failure wrapper if getExceptionalResult
        // finds an exception, otherwise the successful value. takeState is called exactly once,
        // before either branch.
        @JvmStatic
        public fun dispatchResume(task: DispatchedTask, delegate: Continuation, undispatched: Boolean) {
            val state: Any? = task.takeState()
            val exception: Throwable? = task.getExceptionalResult(state)
            val result: Any? = if (exception != null) {
                SharedFunctions.createFailure(exception)
            } else {
                task.getSuccessfulResult(state)
            }

            // On the undispatched path, delegate must be a DispatchedContinuation or the cast
            // throws. Its thread context elements are installed around the resume and restored in
            // finally. Restoration is skipped only when an undispatched completion exists and its
            // clearThreadContext returns false.
            if (undispatched) {
                val dispatched = delegate as DispatchedContinuation
                val continuation = dispatched.continuation
                val context = continuation.getContext()
                val oldValue = ThreadContextFunctions.updateThreadContext(context, dispatched.countOrElement)
                val undispatchedCompletion: UndispatchedCoroutine? =
                    if (oldValue !== ThreadContextFunctions.NO_THREAD_ELEMENTS) SharedFunctions.updateUndispatchedCompletion(continuation, context, oldValue) else null
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        ThreadContextFunctions.restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        // Runs block on the calling thread, which it parks until the coroutine leaves the
        // Incomplete state. It then returns the final state, or throws the cause when that state
        // is CompletedExceptionally.
        @JvmStatic
        public fun runBlockingTask(context: CoroutineContext, block: BiCallback): Any? {
            val thread = Thread.currentThread()
            val interceptorKey = Keys.interceptorKey
            val interceptor = context.get(interceptorKey) as ContinuationInterceptor?
            val empty = EmptyCoroutineContext.INSTANCE
            val eventLoop: EventLoop?
            var newContext: CoroutineContext
            // Without an interceptor, the thread's event loop is obtained and added to the
            // context. With one, only an event loop already stored in the thread-local is used,
            // and it may be null. Either way, the default dispatcher is added when the context
            // still lacks an interceptor.
            if (interceptor == null) {
                eventLoop = ThreadLocalEventLoop.eventLoop()
                newContext = SharedFunctions.foldCopies(empty, context.plus(eventLoop), true)
                val defaultDispatcher = Dispatchers.defaultDispatcher
                if (newContext !== defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher)
                }
            } else {
                eventLoop = ThreadLocalEventLoop.threadLocal.get() as EventLoop?
                newContext = SharedFunctions.foldCopies(empty, context, true)
                val defaultDispatcher = Dispatchers.defaultDispatcher
                if (newContext !== defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher)
                }
            }
            val coroutine = BlockingCoroutine(newContext, thread, eventLoop)
            coroutine.start(1, coroutine, block)
            val loop = coroutine.eventLoop
            // The loop's use count is raised before waiting, and the finally block lowers it again
            // however the wait ends.
            if (loop != null) {
                loop.incrementUseCount(false)
            }
            try {
                while (true) {
                    // Thread.interrupted clears the interrupt flag. The coroutine is cancelled
                    // with the same InterruptedException that is then thrown to the caller.
                    if (Thread.interrupted()) {
                        val interrupted = InterruptedException()
                        coroutine.cancelCoroutine(interrupted)
                        throw interrupted
                    }
                    // processNextEvent returns how long the thread may park; with no loop the
                    // thread parks for Long.MAX_VALUE. The state is re-checked after every wake-up
                    // because parkNanos can return before the time is up or without any unpark.
                    val parkNanos = if (loop != null) loop.processNextEvent() else Long.MAX_VALUE
                    if (coroutine.state() !is Incomplete) {
                        break
                    }
                    LockSupport.parkNanos(coroutine, parkNanos)
                }
            } finally {
                if (loop != null) {
                    loop.decrementUseCount(false)
                }
            }
            val state = StateFunctions.unboxState(coroutine.state())
            val exceptional = if (state is CompletedExceptionally) state else null
            if (exceptional != null) {
                throw exceptional.cause
            }
            return state
        }

        @JvmStatic
        public fun suppressLayout(group: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                group.suppressLayout(suppress)
            } else if (suppressLayoutAvailable) {
                try {
                    group.suppressLayout(suppress)
                } catch (e: NoSuchMethodError) {
                    suppressLayoutAvailable = false
                }
            }
        }

        @JvmStatic
        public fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        // For units that compare at or below SECONDS, the value is stored as nanoseconds shifted
        // left one bit, leaving the low bit 0. An Int count of seconds is at most about 2.15e18
        // ns, below the 4611686018426999999 ns bound longToDuration checks. Other units go through
        // longToDuration.
        @JvmStatic
        public fun intToDuration(value: Int, unit: DurationUnit): Long {
            val duration: Long
            if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
                duration = CommonFunctions.convertDurationUnit(value.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
            } else {
                duration = longToDuration(value.toLong(), unit)
            }
            return duration
        }

        // Encodes a duration as a Long whose low bit selects the unit. Values within plus or minus
        // 4611686018426999999 ns are stored as nanoseconds shifted left, with low bit 0. Larger
        // values are converted to milliseconds, clamped to plus or minus 4611686018427387903,
        // shifted left, and marked with low bit 1. Example: 5 seconds becomes 5e9 ns shifted left,
        // which is 10,000,000,000.
        @JvmStatic
        public fun longToDuration(value: Long, unit: DurationUnit): Long {
            val nanoseconds = DurationUnit.NANOSECONDS
            val maxInUnit = CommonFunctions.convertDurationUnit(4611686018426999999L, nanoseconds, unit)
            val lower = -maxInUnit
            val range: LongProgression = LongRange(lower, maxInUnit)
            if (lower <= value && value <= range.last) {
                return CommonFunctions.convertDurationUnit(value, unit, nanoseconds) shl 1
            }
            val milliseconds = DurationUnit.MILLISECONDS
            // TimeUnit.convert saturates at the Long limits instead of overflowing. Example:
            // Long.MAX_VALUE nanoseconds becomes 9223372036854 ms, which encodes to
            // 18446744073709.
            return (StateFunctions.coerceIn(milliseconds.timeUnit.convert(value, unit.timeUnit), -4611686018427387903L, 4611686018427387903L) shl 1) + 1L
        }

        // When condition is false, this throws z_2 built from FeatureComponents.formatMessage
        // applied to message and value; when it is true, nothing happens.
        @JvmStatic
        public fun checkRequirement(value: Any?, message: String, condition: Boolean) {
            if (!condition) {
                throw z_2(FeatureComponents.formatMessage(message, value))
            }
        }

        // Runs block with context merged into the caller's context and chooses one of three paths.
        // If the merged context is identical to the old one, the block runs in place. If the
        // interceptor changes, the block is dispatched and the caller may suspend. Otherwise it
        // runs undispatched with thread context elements swapped in. Contexts with copyable
        // elements are merged through foldCopies; other contexts use plain plus.
        @JvmStatic
        public fun runWithContext(uCont: Continuation, context: CoroutineContext, block: BiCallback): Any? {
            val oldContext = uCont.getContext()
            val hasCopyableElements = context.fold(false, ContextFolds.hasCopyableElements) as Boolean
            val newContext: CoroutineContext
            if (!hasCopyableElements) {
                newContext = oldContext.plus(context)
            } else {
                newContext = SharedFunctions.foldCopies(oldContext, context, false)
            }
            // ensureActive runs on the merged context before any path starts the block.
            ThreadContextFunctions.ensureActive(newContext)
            var result: Any?
            if (newContext === oldContext) {
                val coroutine = ScopeCoroutine(uCont, newContext)
                result = SharedFunctions.startUndispatchedOrReturn(coroutine, coroutine, block)
            } else {
                val interceptorKey = Keys.interceptorKey
                if (newContext.get(interceptorKey) != oldContext.get(interceptorKey)) {
                    val coroutine = DispatchedCoroutine(uCont, newContext)
                    // If starting the dispatched block throws, the coroutine is resumed with that
                    // failure and the exception is rethrown to the caller.
                    try {
                        SharedFunctions.resumeCancellableWith(
                            ThreadContextFunctions.intercepted(ThreadContextFunctions.createCoroutineUnintercepted(coroutine, coroutine, block)),
                            UnitValue.INSTANCE, null,
                        )
                    } catch (e: Throwable) {
                        coroutine.resumeWith(SharedFunctions.createFailure(e))
                        throw e
                    }
                    // The decision field settles the race with the dispatched block. From 0 the
                    // caller claims 1 and returns COROUTINE_SUSPENDED. On 2 the coroutine's state
                    // is unboxed at once and returned, or its cause is thrown. Any other value
                    // throws IllegalStateException.
                    var suspended = false
                    while (true) {
                        val decision = DispatchedCoroutine.decisionUpdater
                        val current = decision.get(coroutine)
                        if (current != 0) {
                            if (current != 2) {
                                throw IllegalStateException("Already suspended".toString())
                            }
                            break
                        }
                        if (decision.compareAndSet(coroutine, 0, 1)) {
                            suspended = true
                            break
                        }
                    }
                    if (suspended) {
                        result = CoroutineSingletons.COROUTINE_SUSPENDED
                    } else {
                        result = StateFunctions.unboxState(coroutine.state())
                        if (result is CompletedExceptionally) {
                            throw result.cause
                        }
                    }
                } else {
                    // Same interceptor but a different context: the new context's thread elements
                    // are installed for the undispatched start and restored in finally, even if
                    // the block throws.
                    val coroutine = UndispatchedCoroutine(uCont, newContext)
                    val undispatchedContext = coroutine.context
                    val oldValue = ThreadContextFunctions.updateThreadContext(undispatchedContext, null)
                    try {
                        result = SharedFunctions.startUndispatchedOrReturn(coroutine, coroutine, block)
                    } finally {
                        ThreadContextFunctions.restoreThreadContext(undispatchedContext, oldValue)
                    }
                }
            }
            return result
        }

        // Gives other work a turn: cancellation is checked first, then the continuation is
        // re-dispatched. If it does not intercept to a DispatchedContinuation, the function
        // returns Unit without suspending.
        @JvmStatic
        public fun yieldIfNeeded(continuation: ContinuationImpl): Any? {
            val context = continuation.getContext()
            ThreadContextFunctions.ensureActive(context)
            val intercepted = ThreadContextFunctions.intercepted(continuation)
            val dispatched: DispatchedContinuation? = if (intercepted is DispatchedContinuation) intercepted else null
            val unit = UnitValue.INSTANCE
            val result: Any?
            if (dispatched != null) {
                val dispatcher = dispatched.dispatcher
                val dispatchNeeded = dispatcher.needsDispatch()
                var suspended = true
                // A dispatcher that needs dispatching gets the continuation with a Unit result and
                // mode 1, and the caller suspends.
                if (dispatchNeeded) {
                    dispatched.pendingState = unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(context, dispatched)
                    result = CoroutineSingletons.COROUTINE_SUSPENDED
                } else {
                    // Otherwise dispatch runs with a YieldContext added. If that context reports
                    // dispatcherWasUnconfined, the thread's unconfined queue decides what happens.
                    // When the flag stays unset, the caller still suspends.
                    val yieldContext = YieldContext()
                    val contextWithYield = context.plus(yieldContext)
                    dispatched.pendingState = unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(contextWithYield, dispatched)
                    if (yieldContext.dispatcherWasUnconfined) {
                        val eventLoop = ThreadLocalEventLoop.eventLoop()
                        val queue = eventLoop.unconfinedQueue
                        // With a missing or empty unconfined queue there is nothing else to run,
                        // so the function returns Unit. If the unconfined loop is already active,
                        // the continuation is queued on it and the caller suspends.
                        if (if (queue != null) !queue.isEmpty() else false) {
                            if (eventLoop.isUnconfinedLoopActive()) {
                                dispatched.pendingState = unit
                                dispatched.resumeMode = 1
                                eventLoop.dispatchUnconfined(dispatched)
                            } else {
                                // No unconfined loop is running: the continuation is run here and
                                // the queue drained, then Unit is returned. A failure goes to
                                // handleFatalException, and the use count is lowered exactly once
                                // even if that handler throws.
                                eventLoop.incrementUseCount(true)
                                try {
                                    dispatched.run()
                                    while (eventLoop.processUnconfinedEvent()) {
                                    }
                                } catch (e2: Throwable) {
                                    try {
                                        dispatched.handleFatalException(e2, null)
                                    } catch (e3: Throwable) {
                                        eventLoop.decrementUseCount(true)
                                        throw e3
                                    }
                                }
                                eventLoop.decrementUseCount(true)
                                suspended = false
                            }
                        } else {
                            suspended = false
                        }
                        if (!suspended) {
                            result = unit
                        } else {
                            result = CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    } else {
                        result = CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
            } else {
                result = unit
            }
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result
            }
            return unit
        }

        // Accepts 0-9, a-f and A-F; any other character throws. Example: 'C' gives 67 - 65 + 10 =
        // 12.
        @JvmStatic
        public fun hexDigitValue(c: Char): Int {
            val value: Int
            if ('0' <= c && c <= '9') {
                value = c.code - 48
            } else {
                var base = 97
                if (!('a' <= c && c <= 'f')) {
                    base = 65
                    if ('A' > c || c > 'F') {
                        throw IllegalArgumentException("Unexpected hex digit: $c")
                    }
                }
                value = c.code - base + 10
            }
            return value
        }

        // Runs the action and attaches the original cause to whatever it throws.
        @JvmStatic
        public fun invokeSafely(collector: FlowCollector, action: TriCallback, cause: Throwable?, continuation: Continuation): Any? {
            // A CatchContinuation whose label has the top bit set is reused after the bit is
            // cleared; any other continuation is wrapped in a new frame. The label then selects
            // between the first call and the resume after a suspension.
            var currentCause = cause
            val frame: CatchContinuation
            if (continuation is CatchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = CatchContinuation(continuation)
            }
            val pending = frame.result
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            val failure: Throwable
            when (frame.label) {
                // A failure already in the frame's result is thrown before the try block, so it
                // gets no suppressed cause. The cause is stored in the frame before the action
                // runs so the resume branch can restore it.
                0 -> {
                    SharedFunctions.throwOnFailure(pending)
                    try {
                        frame.cause = currentCause
                        frame.label = 1
                        if (action.invoke(collector, currentCause, frame) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Resuming after the action suspended restores the cause saved in the frame. A
                // failed resume result is then handled like an exception thrown by the action.
                1 -> {
                    currentCause = frame.cause
                    try {
                        SharedFunctions.throwOnFailure(pending)
                        return UnitValue.INSTANCE
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The cause is added as suppressed only when it differs from the failure, which avoids
            // making an exception suppress itself.
            if (currentCause != null && currentCause !== failure) {
                failure.addSuppressed(currentCause)
            }
            throw failure
        }

        // Same construction as newArrayList: a new mutable list, empty or copied from the vararg.
        @JvmStatic
        public fun newArrayListFromArray(vararg elements: Any?): ArrayList<Any?> {
            return if (elements.size == 0) ArrayList() else ArrayList<Any?>(ArrayAsCollection(elements, true))
        }
    }
}
