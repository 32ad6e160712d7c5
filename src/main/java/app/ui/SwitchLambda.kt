/*
 * Packs many unrelated one-argument callbacks into one function object: the constructor captures
 * up to three untyped values plus a caseIndex, and invoke casts its argument and the captured
 * values to whatever that case expects before running it. Some cases run inline, such as graphics
 * layer updates, scroll steps, text field drawing and key commands, semantics, transitions and
 * screen items. Others hand off to createEffect, handleError or handleResult, which switch on the
 * same caseIndex again. The caseIndex must therefore match the types of first, second and third
 * chosen at construction, and a mismatch only shows up as a ClassCastException when the function
 * is invoked. All fields are vals, so any changing state lives in the captured objects, not in
 * this class.
 */
package app.ui

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.view.ViewTreeObserver
import androidx.activity.f0_2
import androidx.appcompat.widget.a0_2
import androidx.lifecycle.e0_2
import androidx.lifecycle.w_2
import callbacks.ScreenCallbacks
import app.challenge.tasks.VeganChallengeViewModel
import app.challenge.tasks.WrappedBlockCoroutine
import challengeui.ChallengePlanMappings
import challengeui.RefreshEvent
import app.ui.diet.RefreshSuspendLambda
import channels.BufferChannel
import channels.ChannelImpl
import channels.ChannelMarkers
import channels.ClosedMarker
import checks.KotlinResultChecks
import sa.NullChecks
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.FeedItem
import com.oblevia.govegan.data.model.FilterEnum
import com.oblevia.govegan.data.model.Item
import com.oblevia.govegan.data.model.RecipeProfile
import context.LaunchContext
import coroutines.CancellableJob
import coroutines.GeometryFactory
import coroutines.Scope
import app.dialog.DataResult
import app.telreTo.compose.TelreToRunCoroutine
import app.telreTo.compose.TelreToViewModel
import drawer.DrawerAction
import drawer.DrawerModel
import drawer.DrawerPosition
import drawer.DrawerSheet
import drawing.DrawingScope
import drawing.FillStyles
import editing.InputCommands
import effects.DisposeAction
import errors.Cancellations
import geometry.OffsetMath
import graphics.ColorValues
import graphics.LayerScope
import graphics.OriginValue
import graphics.ShadowSpec
import app.helpers.PlanSuspendCalls
import input.CommitText
import input.EditBuffer
import input.FieldValue
import input.ImeActionValue
import input.OffsetMap
import input.SessionHandle
import keys.CursorActions
import kotlin.jvm.internal.Lambda
import lists.ItemSource
import lists.ListState
import lists.ScrollToIndexTask
import livedata.StateObserver
import modifiers.UiModifier
import motion.AnimationDefaults
import navigation.Destination
import navigation.TransitionScope
import packing.Packing
import app.purchase.PurchaseItemsContent
import app.recipedetails.RecipeDetailsSuccessContinuation
import app.recipes.ui.RecipeViewModel
import runtime.EffectResult
import runtime.EffectScope
import runtime.MutableValueState
import runtime.ValueState
import screens.ScreenScope
import scroll.ScrollConfig
import scroll.ScrollDispatcher
import app.support2.LayoutSupport
import selection.PreparedSelection
import semantics.AccessibilityActionValue
import semantics.SemanticsActions
import semantics.SemanticsConfig
import semantics.SemanticsDelegates
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import app.support3.CompositeHelper
import text.ParagraphEntry
import text.TextLayout
import text.TextRanges
import textfield.FieldState
import textfield.KeyCommand
import textfield.KeyInput
import textfield.LineDeletes
import textfield.UiHelpers
import textstyle.Decoration
import textstyle.NoForeground
import transitions.TransitionFactory
import units.IntSizes
import viewsize.PreDrawCallback

/**
 * first, second and third have no fixed type, because each caseIndex reads them as different
 * objects. Building an instance means pairing an index with values of exactly the types its branch
 * casts to. Lambda<Any?>(1) records an arity of one, matching invoke's single parameter p1.
 */
class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a disposable registration for invoke cases 0 and 9. caseIndex 0 passes lifecycleOwner
     * and observer to owner.a and returns a CallbackDisposer over that observer. Any other index
     * (invoke sends 9 here) wraps the state in a StateObserver, registers it through first.e and
     * returns a DisposeAction built from the owner and that holder.
     */
    fun createEffect(disposableScope: EffectScope): EffectResult {
        when (caseIndex) {
            0 -> {
                val owner = first as f0_2
                val lifecycleOwner = second as w_2
                val observer = third as DispatcherCallback
                owner.a(lifecycleOwner, observer)
                return CallbackDisposer(observer, 0)
            }
            else -> {
                // The holder is created once, so the same instance goes to both the e registration
                // and the returned DisposeAction.
                val holder = StateObserver(third as MutableValueState)
                val lifecycleOwner = first as e0_2
                lifecycleOwner.e(second as w_2, holder)
                return DisposeAction(6, lifecycleOwner, holder)
            }
        }
    }

    /**
     * Handles a Throwable for invoke cases 10, 12 and 19, and for any caseIndex that invoke does
     * not list. The branches share nothing but the error argument, and each one reads the captured
     * values in its own way.
     */
    fun handleError(e1: Throwable) {
        when (caseIndex) {
            10 -> {
                // Case 10 first reports the error to the callback, then closes the channel held in
                // helper.second with the same error, and finally drains the elements still
                // buffered there.
                val resultCallback = first as (Any?) -> Any?
                val helper = second as CompositeHelper
                resultCallback.invoke(e1)
                (helper.second as BufferChannel).close(e1)
                // m acts as the loop flag: it is Unit after an element was handed on and null once
                // poll yields nothing, which ends the do-while.
                var m: Unit?
                do {
                    var o3: Any? = (helper.second as BufferChannel).poll()
                    // A ClosedMarker from poll counts as no element, so draining stops at the
                    // close marker instead of passing it to the handler.
                    if (o3 is ClosedMarker) {
                        o3 = null
                    }
                    if (o3 == null) {
                        m = null
                    } else {
                        (third as (Any?, Any?) -> Any?).invoke(o3, e1)
                        m = Unit
                    }
                } while (m != null)
                return
            }
            12 -> {
                // Case 12 detaches a pre-draw listener. A ViewTreeObserver that is no longer alive
                // rejects listener changes, so the alive check runs first and this branch throws
                // instead of calling removeOnPreDrawListener.
                val observer = second as ViewTreeObserver
                val h = third as PreDrawCallback
                if (!observer.isAlive) {
                    throw NullPointerException()
                }
                observer.removeOnPreDrawListener(h)
                return
            }
            19 -> {
                // Case 19 returns at once when first is identical, by reference, to the
                // ChannelMarkers.empty sentinel.
                if (first !== ChannelMarkers.empty) {
                    val b4 = (second as ChannelImpl).onUndelivered
                    androidx.activity.b_2.z(third)
                    throw NullPointerException()
                }
                return
            }
            else -> {
                // Remaining indexes pass the captured element second and callback c to
                // NullChecks.callUndeliveredElement with null as the last argument. A non-null
                // return goes with the LaunchContext to PlanSuspendCalls.handleException, and a
                // null return ends the branch quietly.
                val c = first as (Any?) -> Any?
                val h = third as LaunchContext
                val z = NullChecks.callUndeliveredElement(c, second, null)
                if (z != null) {
                    PlanSuspendCalls.handleException(h, z)
                }
                return
            }
        }
    }

    /**
     * Receives a DataResult for invoke cases 13, 16, 17 and 18; case 18 lands in the else branch.
     * Case 13 filters the items in place and re-emits them, while the other cases start a
     * coroutine on the captured view model's scope.
     */
    fun handleResult(e: DataResult<*>) {
        when (caseIndex) {
            13 -> {
                // Case 13 keeps an item only if it passes every filter in second. With an empty
                // filter list nothing is dropped and the output matches the input items.
                val b4 = e.items as Iterable<*>
                val list = second as List<*>
                val list1 = ArrayList<Any?>()
                for (o2 in b4) {
                    val item = o2 as FeedItem?
                    val iterable = list
                    // keep starts true and is cleared by the first failing filter, after which
                    // return@loop skips the remaining filters for this item.
                    var keep = true
                    run loop@{
                        if (iterable.isNotEmpty()) {
                            for (f in iterable) {
                                val fe = f as FilterEnum
                                val item1 = item as Item
                                // A filter passes at once when any recipe category has the same
                                // name as the filter's enum constant.
                                val categories = item1.recipe.categories as Iterable<Category>
                                var i4: Int
                                run {
                                    var matched = false
                                    for (cat in categories) {
                                        if (cat.name == fe.name) {
                                            matched = true
                                            break
                                        }
                                    }
                                    i4 = if (matched) 1 else 0
                                }
                                if (i4 == 0) {
                                    val recipeProfile = item1.recipe.recipeProfile
                                    // Otherwise the recipe profile decides. OVOLACTOVEGETARIAN
                                    // accepts four profiles. OVOVEGETARIAN and LACTOVEGETARIAN
                                    // accept their own name or VEGETARIAN. VEGETARIAN accepts only
                                    // VEGETARIAN, and any other filter yields 0. Example: filter
                                    // LACTOVEGETARIAN on an OVOVEGETARIAN recipe with no matching
                                    // category gives i5 = 0, and since the filter is not PREMIUM,
                                    // the item is dropped.
                                    val i5 = when (fe) {
                                        FilterEnum.OVOLACTOVEGETARIAN -> when (recipeProfile) {
                                            RecipeProfile.OVOLACTOVEGETARIAN,
                                            RecipeProfile.VEGETARIAN,
                                            RecipeProfile.OVOVEGETARIAN,
                                            RecipeProfile.LACTOVEGETARIAN -> 1
                                            else -> 0
                                        }
                                        FilterEnum.OVOVEGETARIAN,
                                        FilterEnum.LACTOVEGETARIAN -> {
                                            if (recipeProfile.name == fe.name ||
                                                recipeProfile == RecipeProfile.VEGETARIAN
                                            ) 1 else 0
                                        }
                                        FilterEnum.VEGETARIAN ->
                                            if (recipeProfile == RecipeProfile.VEGETARIAN) 1 else 0
                                        else -> 0
                                    }
                                    // An item is dropped as soon as one filter matches neither category, profile nor premium flag
                                    if (i5 == 0 && !(fe == FilterEnum.PREMIUM && item1.recipe.premiumOnly)) {
                                        keep = false
                                        return@loop
                                    }
                                }
                            }
                        }
                    }
                    // Survivors are added as the original elements o2 in iteration order, so the
                    // output keeps the input order.
                    if (keep) {
                        list1.add(o2)
                    }
                }
                val c = first as (Any?) -> Any?
                val a3 = e.state
                // The filtered list is wrapped together with the unchanged state of the incoming
                // result and handed to the callback in first.
                c.invoke(DataResult(a3, list1))
            }
            16 -> {
                // Case 16 launches RecipeDetailsSuccessContinuation on the RecipeViewModel's
                // scope, giving it the result state, the block and third.
                val scope = KotlinResultChecks.scopeOf(first as RecipeViewModel)
                val block = second as (Any?, Any?) -> Any?
                val a3 = e.state
                PlanSuspendCalls.launch(scope, null, 0, RecipeDetailsSuccessContinuation(a3, block, third, null), 3)
            }
            17 -> {
                // Case 17 ignores the result's contents and launches WrappedBlockCoroutine with
                // third and the block on the challenge view model's scope.
                val scope = KotlinResultChecks.scopeOf(first as VeganChallengeViewModel)
                val block = second as (Any?, Any?) -> Any?
                PlanSuspendCalls.launch(scope, null, 0, WrappedBlockCoroutine(third, null, block), 3)
            }
            else -> {
                // The else branch, reached from invoke case 18, does the same with
                // TelreToRunCoroutine on the TelreToViewModel's scope.
                val scope = KotlinResultChecks.scopeOf(first as TelreToViewModel)
                val block = second as (Any?, Any?) -> Any?
                PlanSuspendCalls.launch(scope, null, 0, TelreToRunCoroutine(third, null, block), 3)
            }
        }
    }

    /**
     * Entry point: casts p1 to the type its caseIndex expects, then either runs that case inline
     * or delegates to createEffect, handleError or handleResult. Most cases return Unit. Cases 0
     * and 9 return an EffectResult, case 3 returns true and case 11 returns the created
     * transition.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> return createEffect(p1 as EffectScope)
            1 -> {
                // Case 1 copies animated values onto a graphics layer each time it runs: alpha
                // comes from first, one value from second goes to both scaleX and scaleY, and the
                // packed transform origin comes from third.
                val layer = p1 as LayerScope
                val f3a = first as ValueState
                val spec = AnimationDefaults.spec
                layer.alpha = (f3a.getValue() as Number).toFloat()
                val f3b = second as ValueState
                layer.scaleX = (f3b.getValue() as Number).toFloat()
                layer.scaleY = (f3b.getValue() as Number).toFloat()
                layer.transformOrigin = ((third as ValueState).getValue() as OriginValue).packedValue
                return Unit
            }
            2 -> {
                // Case 2 applies one animation step of scroll distance, and f1 is the direction
                // sign. With isForward false and a step of 10, dispatch receives -10. If the
                // dispatcher consumes only -4, then f3 = -4 * -1 = 4, which is less than 10, so
                // the job is cancelled. Full consumption gives f3 = 10 and the animation
                // continues.
                val floatValue = (p1 as Number).toFloat()
                val f1 = if ((first as ScrollConfig).isForward) 1.0f else -1.0f
                val f2 = f1 * floatValue
                val f3 = (second as ScrollDispatcher).dispatch(f2) * f1
                if (f3 < floatValue) {
                    (third as CancellableJob).cancel(
                        Cancellations.create(
                            "Scroll animation cancelled because scroll was not consumed ($f3 < $floatValue)",
                            null
                        )
                    )
                }
                return Unit
            }
            3 -> {
                // Case 3 fetches the item source through first at call time, so the bounds use the
                // current count. With 5 items, indexes 0 to 4 are accepted and 5 throws.
                val intValue = (p1 as Number).toInt()
                val o = (first as () -> Any?).invoke() as ItemSource
                if (intValue < 0 || intValue >= o.itemCount()) {
                    throw IllegalArgumentException(
                        "Can't scroll to index $intValue, it is out of bounds [0, ${o.itemCount()})"
                    )
                }
                // The scroll runs as a ScrollToIndexTask launched on the captured scope, and true
                // is returned right after the launch call.
                PlanSuspendCalls.launch(
                    second as Scope, null, 0,
                    ScrollToIndexTask(third as ListState, intValue, null), 3
                )
                return true
            }
            4 -> {
                // Case 4 always stores the full new value, selection included, in second. It
                // invokes first only when the text differs from the string kept in third, so a
                // cursor move with identical text updates both states and skips the callback.
                val newTextFieldValueState = p1 as FieldValue
                (second as MutableValueState).setValue(newTextFieldValueState)
                val g1 = third as MutableValueState
                val changed = (g1.getValue() as String?) != newTextFieldValueState.text.text
                g1.setValue(newTextFieldValueState.text.text)
                if (changed) {
                    (first as (Any?) -> Any?).invoke(newTextFieldValueState.text.text)
                }
                return Unit
            }
            5 -> {
                // Case 5 draws a text field: first the selection highlight, then the text, clipped
                // when the layout overflows. When state.layoutResult() returns null, nothing is
                // drawn.
                val f = p1 as DrawingScope
                val state = first as FieldState
                val c2 = state.layoutResult() ?: return Unit
                val value = second as FieldValue
                val offsetMapping = third as OffsetMap
                val canvas = f.drawContext().canvas()
                val layoutResult = c2.value
                val paint = state.selectionPaint
                val end = value.selection
                // A collapsed selection maps to 0..0, which skips the highlight. Otherwise both
                // ends are converted through the offset mapping into positions in the laid-out
                // text.
                val selectionStart = if (TextRanges.isCollapsed(end)) {
                    0
                } else {
                    offsetMapping.toTransformed(TextRanges.min(end))
                }
                val selectionEnd = if (TextRanges.isCollapsed(end)) {
                    0
                } else {
                    offsetMapping.toTransformed(TextRanges.max(end))
                }
                if (selectionStart != selectionEnd) {
                    val paragraphs: TextLayout = layoutResult.paragraphs
                    // Checks the range against the laid-out text: start must be at least 0 and not
                    // past end, and end must not exceed the text length. For a 10-character
                    // layout, 2..10 passes and 2..11 throws.
                    val valid = when {
                        selectionStart < 0 -> false
                        selectionStart > selectionEnd -> false
                        selectionEnd > paragraphs.intrinsics.text.text.length -> false
                        else -> true
                    }
                    if (!valid) {
                        throw IllegalArgumentException(
                            "Start($selectionStart) or End($selectionEnd) is out of range [0.." +
                                "${paragraphs.intrinsics.text.text.length}), or start > end!"
                        )
                    }
                    // selectionPath collects one sub-path for each paragraph the selection touches
                    // and is drawn with a single drawPath call.
                    val selectionPath = androidx.compose.ui.graphics.a_2.f()
                    if (selectionStart != selectionEnd) {
                        val infos = paragraphs.paragraphInfos
                        // The scan starts at the paragraph that Packing.findIndex returns for
                        // selectionStart. It stops at the first paragraph starting at or after
                        // selectionEnd, so paragraphs past the selection are not visited.
                        val exclusiveEnd = Packing.findIndex(selectionStart, infos)
                        var index = exclusiveEnd
                        while (index < infos.size) {
                            val paragraph = infos[index] as ParagraphEntry
                            if (paragraph.startIndex >= selectionEnd) break
                            // Empty paragraphs, whose start equals their end, add no area and are
                            // skipped.
                            if (paragraph.startIndex != paragraph.endIndex) {
                                // Global offsets are converted to paragraph-local ones, because
                                // the platform layout takes positions within its own character
                                // sequence; the check below enforces that range.
                                val right = paragraph.toLocalIndex(selectionStart)
                                val localEnd = paragraph.toLocalIndex(selectionEnd)
                                val platformParagraph = paragraph.paragraph
                                val valid = when {
                                    right < 0 -> false
                                    right > localEnd -> false
                                    localEnd > platformParagraph.charSequence.length -> false
                                    else -> true
                                }
                                if (!valid) {
                                    throw AssertionError(
                                        "Start($right) or End($localEnd) is out of Range" +
                                            "(0..${platformParagraph.charSequence.length}), or start > end!"
                                    )
                                }
                                val path = Path()
                                val wrapper = platformParagraph.textLayout
                                val platformLayout = wrapper.layout
                                // The platform layout fills path with the selection shape in
                                // paragraph coordinates. A non-zero topPadding moves a non-empty
                                // path down by that padding.
                                platformLayout.getSelectionPath(right, localEnd, path)
                                val topPadding = wrapper.topPadding
                                if (topPadding != 0) {
                                    if (!path.isEmpty) path.offset(0f, topPadding.toFloat())
                                }
                                RectF()
                                // The matrix then translates the path by the paragraph's top, so
                                // each paragraph's shape sits at its own vertical position in the
                                // combined path.
                                val matrix = Matrix()
                                val offset = UiHelpers.offsetOf(0f, paragraph.top)
                                matrix.reset()
                                matrix.setTranslate(
                                    OffsetMath.x(offset),
                                    OffsetMath.y(offset)
                                )
                                path.transform(matrix)
                                val origin = OffsetMath.ZERO
                                val originX = OffsetMath.x(origin)
                                val originY = OffsetMath.y(origin)
                                // The path is appended at the zero offset because the translation
                                // has already been applied.
                                selectionPath.internalPath.addPath(path, originX, originY)
                            }
                            index++
                        }
                    }
                    canvas.drawPath(selectionPath, paint)
                }
                // Clipping applies only when the layout reports visual overflow and input.overflow
                // is not 3. The clip rectangle spans the layout size, with width taken from the
                // upper 32 bits of the packed size.
                val clips = layoutResult.hasVisualOverflow() &&
                    layoutResult.input.overflow != 3
                if (clips) {
                    val size = layoutResult.size
                    val height = IntSizes.height(size)
                    val clipBounds = GeometryFactory.rectOf(
                        OffsetMath.ZERO,
                        Packing.sizeOf((size shr 32).toInt(), height)
                    )
                    // save pairs with the restore in the finally block below, so the clip is
                    // removed even if painting throws.
                    canvas.save()
                    canvas.clipRect(clipBounds, 1)
                }
                // A missing decoration, shadow or draw style falls back to NONE, NONE and FILL
                // before painting.
                val spanStyle = layoutResult.input.style.spanStyle
                val decoration = spanStyle.decoration ?: Decoration.NONE
                val shadow = spanStyle.shadow ?: ShadowSpec.NONE
                val drawStyle = spanStyle.drawStyle ?: FillStyles.FILL
                try {
                    val brush = spanStyle.brush()
                    val unspecified = NoForeground.INSTANCE
                    val foreground = spanStyle.foreground
                    // A brush takes priority over a solid color. Brush painting uses the
                    // foreground's alpha, or 1 when the foreground is NoForeground. Color painting
                    // uses the foreground color, or ColorValues.UNSPECIFIED.
                    if (brush != null) {
                        val alpha: Float = if (foreground !== unspecified) {
                            foreground.alpha()
                        } else {
                            1f
                        }
                        TextLayout.paintBrush(layoutResult.paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle)
                    } else {
                        val color: Long = if (foreground !== unspecified) {
                            foreground.color()
                        } else {
                            ColorValues.UNSPECIFIED
                        }
                        TextLayout.paintColor(layoutResult.paragraphs, canvas, color, shadow, decoration, drawStyle)
                    }
                } finally {
                    if (clips) {
                        canvas.restore()
                    }
                }
                return Unit
            }
            6 -> {
                // Case 6 forwards a batch of edit commands to InputCommands.process, together with
                // the edit buffer, the callback in second and the nullable SessionHandle read from
                // field a of third.
                val list = p1 as List<*>
                InputCommands.process(
                    list, first as EditBuffer,
                    second as (Any?) -> Any?,
                    (third as kotlin.jvm.internal.x_2).a as SessionHandle?
                )
                return Unit
            }
            7 -> {
                // Case 7 runs one keyboard command on a PreparedSelection. isFromClipboard holds
                // the current text, userInputEvent the layout holder used for page moves,
                // selectionState the layout result used for line moves, and onGenericAction the
                // cache whose cachedX several commands reset.
                val context = p1 as PreparedSelection
                val ordinal = (first as KeyCommand).ordinal
                val isFromClipboard = context.text
                val userInputEvent = context.layoutHolder
                val selectionState = context.layoutResult
                val onGenericAction = context.cache
                // Ordinals 0 to 25 and 42 to 46 return from inside this when. Ordinals 26 to 41
                // fall out of it and reach the anchor step after it. Unknown ordinals return
                // without change.
                when (ordinal) {
                    0 -> {
                        // Left with a collapsed selection moves one position. With a range, it
                        // collapses to the left edge, which is the lower offset in left-to-right
                        // text and the higher one otherwise, so selection 3..8 in left-to-right
                        // text becomes 3..3. Empty text changes nothing.
                        val moveAction = CursorActions.moveLeftCollapsed
                        onGenericAction.cachedX = null
                        if (isFromClipboard.text.length > 0) {
                            if (TextRanges.isCollapsed(context.selection)) {
                                moveAction.invoke(context)
                            } else {
                                val f1 = context.isLeftToRight()
                                val f2 = context.selection
                                val startOffset =
                                    if (f1) TextRanges.min(f2) else TextRanges.max(f2)
                                context.setSelection(startOffset, startOffset)
                            }
                        }
                        return Unit
                    }
                    1 -> {
                        // Right mirrors case 0, so a range 3..8 in left-to-right text collapses to
                        // 8..8.
                        val moveAction = CursorActions.moveRightCollapsed
                        onGenericAction.cachedX = null
                        if (isFromClipboard.text.length > 0) {
                            if (TextRanges.isCollapsed(context.selection)) {
                                moveAction.invoke(context)
                            } else {
                                val f1 = context.isLeftToRight()
                                val f3 = context.selection
                                val startOffset =
                                    if (f1) TextRanges.max(f3) else TextRanges.min(f3)
                                context.setSelection(startOffset, startOffset)
                            }
                        }
                        return Unit
                    }
                    2 -> { context.moveToNextWord(); return Unit }
                    3 -> { context.moveToPrevWord(); return Unit }
                    4 -> { context.moveToNextParagraph(); return Unit }
                    5 -> { context.moveToPrevParagraph(); return Unit }
                    6 -> { context.moveToLineStart(); return Unit }
                    7 -> { context.moveToLineEnd(); return Unit }
                    8 -> { context.moveToLineLeft(); return Unit }
                    9 -> { context.moveToLineRight(); return Unit }
                    10 -> {
                        // Line moves need the layout result; without it, or on empty text, nothing
                        // happens. The offset from lineOffset is set as both ends, so the cursor
                        // stays collapsed.
                        if (isFromClipboard.text.length > 0 && selectionState != null) {
                            val g3 = context.lineOffset(selectionState, -1)
                            context.setSelection(g3, g3)
                        }
                        return Unit
                    }
                    11 -> {
                        if (isFromClipboard.text.length > 0 && selectionState != null) {
                            val g4 = context.lineOffset(selectionState, 1)
                            context.setSelection(g4, g4)
                        }
                        return Unit
                    }
                    12 -> {
                        // Page moves need the layout holder, just as line moves need the layout
                        // result.
                        if (isFromClipboard.text.length > 0 && userInputEvent != null) {
                            val h = context.pageOffset(userInputEvent, -1)
                            context.setSelection(h, h)
                        }
                        return Unit
                    }
                    13 -> {
                        if (isFromClipboard.text.length > 0 && userInputEvent != null) {
                            val h = context.pageOffset(userInputEvent, 1)
                            context.setSelection(h, h)
                        }
                        return Unit
                    }
                    14 -> {
                        onGenericAction.cachedX = null
                        if (isFromClipboard.text.length > 0) {
                            // Moves the cursor to offset 0 after clearing the cached horizontal
                            // position.
                            context.setSelection(0, 0)
                        }
                        return Unit
                    }
                    15 -> { context.moveToEnd(); return Unit }
                    16 -> { (second as KeyInput).selectionManager.copy(false); return Unit }
                    17 -> { (second as KeyInput).selectionManager.paste(); return Unit }
                    18 -> { (second as KeyInput).selectionManager.cut(); return Unit }
                    19 -> {
                        // deleteIfSelectedOr yields either a list of commands or null, and only a
                        // non-null list reaches applyCommands.
                        context.deleteIfSelectedOr(CursorActions.deletePrevChar)?.let { (second as KeyInput).applyCommands(it) }
                        return Unit
                    }
                    20 -> {
                        context.deleteIfSelectedOr(CursorActions.deleteNextChar)?.let { (second as KeyInput).applyCommands(it) }
                        return Unit
                    }
                    21 -> {
                        context.deleteIfSelectedOr(CursorActions.deletePrevWord)?.let { (second as KeyInput).applyCommands(it) }
                        return Unit
                    }
                    22 -> {
                        context.deleteIfSelectedOr(CursorActions.deleteNextWord)?.let { (second as KeyInput).applyCommands(it) }
                        return Unit
                    }
                    23 -> {
                        context.deleteIfSelectedOr(LineDeletes.fromLineStart)?.let { (second as KeyInput).applyCommands(it) }
                        return Unit
                    }
                    24 -> {
                        context.deleteIfSelectedOr(LineDeletes.toLineEnd)?.let { (second as KeyInput).applyCommands(it) }
                        return Unit
                    }
                    25 -> {
                        onGenericAction.cachedX = null
                        if (isFromClipboard.text.length > 0) {
                            // Select-all spans 0 to the text length, for example 0..12 for 12
                            // characters.
                            context.setSelection(0, isFromClipboard.text.length)
                        }
                        return Unit
                    }
                    // From here through ordinal 41 no branch returns, so execution continues to
                    // the anchor step after the when.
                    26 -> context.moveLeft()
                    27 -> context.moveRight()
                    28 -> {
                        if (isFromClipboard.text.length > 0 && selectionState != null) {
                            val g2 = context.lineOffset(selectionState, -1)
                            context.setSelection(g2, g2)
                        }
                    }
                    29 -> {
                        if (isFromClipboard.text.length > 0 && selectionState != null) {
                            val g3 = context.lineOffset(selectionState, 1)
                            context.setSelection(g3, g3)
                        }
                    }
                    30 -> {
                        if (isFromClipboard.text.length > 0 && userInputEvent != null) {
                            val h = context.pageOffset(userInputEvent, -1)
                            context.setSelection(h, h)
                        }
                    }
                    31 -> {
                        if (isFromClipboard.text.length > 0 && userInputEvent != null) {
                            val h = context.pageOffset(userInputEvent, 1)
                            context.setSelection(h, h)
                        }
                    }
                    32 -> {
                        onGenericAction.cachedX = null
                        if (isFromClipboard.text.length > 0) {
                            context.setSelection(0, 0)
                        }
                    }
                    33 -> context.moveToEnd()
                    34 -> context.moveToPrevWord()
                    35 -> context.moveToNextWord()
                    36 -> context.moveToNextParagraph()
                    37 -> context.moveToPrevParagraph()
                    38 -> context.moveToLineStart()
                    39 -> context.moveToLineEnd()
                    40 -> context.moveToLineLeft()
                    41 -> context.moveToLineRight()
                    42 -> {
                        onGenericAction.cachedX = null
                        if (isFromClipboard.text.length > 0) {
                            // Collapses the selection to its end offset, so selection 3..8 becomes
                            // 8..8.
                            val c4 = TextRanges.end(context.selection)
                            context.setSelection(c4, c4)
                        }
                        return Unit
                    }
                    43 -> {
                        val o1 = second as KeyInput
                        // Enter commits a newline in multi-line fields. In a single-line field it
                        // invokes onImeAction with the KeyInput's imeAction instead.
                        if (!o1.singleLine) {
                            o1.applyCommands(PlanSuspendCalls.singletonList(CommitText("\n", 1)))
                        } else {
                            o1.fieldState.onImeAction.invoke(ImeActionValue(o1.imeAction))
                        }
                        return Unit
                    }
                    44 -> {
                        val o1 = second as KeyInput
                        if (!o1.singleLine) {
                            // Tab commits a tab character in multi-line fields. Single-line fields
                            // commit nothing and set field a of third to false.
                            o1.applyCommands(PlanSuspendCalls.singletonList(CommitText("\t", 1)))
                        } else {
                            (third as kotlin.jvm.internal.t_2).a = false
                        }
                        return Unit
                    }
                    45 -> {
                        val o1 = second as KeyInput
                        // Undo first passes the current original value, text and selection to
                        // history.record, and only then reads the stacks.
                        val h = o1.history
                        if (h != null) {
                            h.record(FieldValue.copyDefault(context.originalValue, isFromClipboard, context.selection, 4))
                        }
                        val h1 = o1.history
                        var d0: FieldValue? = null
                        if (h1 != null) {
                            val b4 = h1.undoStack
                            if (b4 != null) {
                                // Undo proceeds only when a node exists through the top node's b.
                                // The top value moves onto redoStack, storedLength drops by its
                                // text length, and the value of the node reached through b is
                                // emitted. Example: with "ab" above "a", redo gains "ab",
                                // storedLength falls by 2 and "a" is emitted.
                                val b5 = b4.b as a0_2?
                                if (b5 != null) {
                                    h1.undoStack = b5
                                    h1.storedLength -= (b4.c as FieldValue).text.text.length
                                    val merged = a0_2(h1.redoStack, (b4.c as FieldValue))
                                    h1.redoStack = merged
                                    d0 = b5.c as FieldValue
                                }
                            }
                            if (d0 != null) {
                                // onValueChange runs only when undo found an earlier value;
                                // otherwise the field keeps its current value.
                                o1.onValueChange.invoke(d0)
                            }
                        }
                        return Unit
                    }
                    46 -> {
                        val o1 = second as KeyInput
                        val h = o1.history
                        var d0: FieldValue? = null
                        if (h != null) {
                            // Redo reverses that step: the top redo node is popped, its value is
                            // pushed onto undoStack, storedLength grows by its text length and the
                            // value is emitted. An empty redoStack leaves everything unchanged.
                            val c4 = h.redoStack
                            if (c4 != null) {
                                h.redoStack = c4.b as a0_2?
                                val merged = a0_2(h.undoStack, (c4.c as FieldValue))
                                h.undoStack = merged
                                h.storedLength += (c4.c as FieldValue).text.text.length
                                d0 = c4.c as FieldValue
                            }
                            if (d0 != null) {
                                o1.onValueChange.invoke(d0)
                            }
                        }
                        return Unit
                    }
                    else -> return Unit
                }
                // Selection-extending commands keep the original anchor and take the moved end
                if (isFromClipboard.text.length > 0) {
                    val zeroOffset = TextRanges.ZERO_OFFSET
                    // The anchor comes from the upper 32 bits of originalSelection and the moving
                    // end from the current selection. Example: an original selection of 4..4
                    // followed by a move to 5 gives 4..5.
                    context.selection = Packing.rangeOf(
                        (context.originalSelection shr 32).toInt(),
                        TextRanges.end(context.selection)
                    )
                }
                return Unit
            }
            8 -> {
                // Case 8 sets the accessibility title from first. Only while the drawer's current
                // position is Open does it also register a close action that wraps a DrawerAction
                // built from the drawer model and the scope.
                val receiver = p1 as SemanticsReceiver
                val title = first as String
                val properties = SemanticsKeys.properties
                // properties[2] is the property handle passed to the title delegate's setValue.
                SemanticsDelegates.titleDelegate.setValue(receiver, SemanticsKeys.properties[2], title)
                val m1 = second as DrawerModel
                if (m1.swipeState.currentValue() == DrawerPosition.Open) {
                    val action = DrawerAction(1, m1, third as Scope)
                    val p = SemanticsActions.closeAction
                    val actionValue = AccessibilityActionValue(null, action)
                    (receiver as SemanticsConfig).set(p, actionValue)
                }
                return Unit
            }
            9 -> return createEffect(p1 as EffectScope)
            10 -> {
                handleError(p1 as Throwable)
                return Unit
            }
            11 -> {
                // Case 11 builds the transition between the two captured destinations and returns
                // it to the caller.
                val scope = p1 as TransitionScope
                return TransitionFactory.create(
                    first as TransitionFactory, scope,
                    second as Destination,
                    third as Destination
                )
            }
            12 -> {
                handleError(p1 as Throwable)
                return Unit
            }
            13 -> {
                handleResult(p1 as DataResult<*>)
                return Unit
            }
            14 -> {
                // Case 14 launches RefreshSuspendLambda for the drawer sheet on the captured scope
                // first, then passes the event to the callback in second.
                val event = p1 as RefreshEvent
                PlanSuspendCalls.launch(
                    first as Scope, null, 0,
                    RefreshSuspendLambda(third as DrawerSheet, null), 3
                )
                (second as (Any?) -> Any?).invoke(event)
                return Unit
            }
            15 -> {
                // Case 15 adds purchase-screen content only when the plan's ordinal maps to 1 in
                // ChallengePlanMappings.planCases. A null plan is treated as -1 and adds nothing.
                val scope = p1 as ScreenScope
                val cpe = first as ChallengePlanEnum?
                if ((if (cpe != null) ChallengePlanMappings.planCases[cpe.ordinal] else -1) == 1) {
                    // A single modifier derived from second is shared by every item and by the
                    // plan section.
                    val modifier = androidx.compose.foundation.layout.c_2.e(second as UiModifier)
                    val callbacks = third as ScreenCallbacks
                    val item1 = kotlin.jvm.internal.k_2.C(
                        PurchaseItemsContent(modifier, 11),
                        true, -955034310
                    )
                    // Items go to the scope in a fixed order: the variant-11 item, then the plan
                    // section, then variants 12 to 19, then variants 8, 9 and 10. Reordering these
                    // calls reorders what the scope receives.
                    LayoutSupport.item(scope, item1)
                    UiHelpers.planSection(scope, modifier, callbacks)
                    val item2 = kotlin.jvm.internal.k_2.C(
                        PurchaseItemsContent(modifier, 12),
                        true, -1470014621
                    )
                    LayoutSupport.item(scope, item2)
                    val item3 = kotlin.jvm.internal.k_2.C(
                        PurchaseItemsContent(modifier, 13),
                        true, 407254274
                    )
                    LayoutSupport.item(scope, item3)
                    val item4 = kotlin.jvm.internal.k_2.C(
                        PurchaseItemsContent(modifier, 14),
                        true, -2010444127
                    )
                    LayoutSupport.item(scope, item4)
                    val item5 = kotlin.jvm.internal.k_2.C(
                        PurchaseItemsContent(modifier, 15),
                        true, -133175232
                    )
                    LayoutSupport.item(scope, item5)
                    val item6 = kotlin.jvm.internal.k_2.C(
                        PurchaseItemsContent(modifier, 16),
                        true, 1744093663
                    )
                    LayoutSupport.item(scope, item6)
                    val item7 = kotlin.jvm.internal.k_2.C(
                        PurchaseItemsContent(modifier, 17),
                        true, -673604738
                    )
                    LayoutSupport.item(scope, item7)
                    val item8 = kotlin.jvm.internal.k_2.C(
                        PurchaseItemsContent(modifier, 18),
                        true, 1203664157
                    )
                    LayoutSupport.item(scope, item8)
                    val item9 = kotlin.jvm.internal.k_2.C(
                        PurchaseItemsContent(modifier, 19),
                        true, -1214034244
                    )
                    LayoutSupport.item(scope, item9)
                    val itemA = kotlin.jvm.internal.k_2.C(
                        PurchaseItemsContent(modifier, 8),
                        true, 663234651
                    )
                    LayoutSupport.item(scope, itemA)
                    val itemB = kotlin.jvm.internal.k_2.C(
                        PurchaseItemsContent(modifier, 9),
                        true, -1491574431
                    )
                    LayoutSupport.item(scope, itemB)
                    val itemC = kotlin.jvm.internal.k_2.C(
                        PurchaseItemsContent(modifier, 10),
                        true, 385694464
                    )
                    LayoutSupport.item(scope, itemC)
                }
                return Unit
            }
            16 -> {
                // Cases 16, 17 and 18 share handleResult, which tells them apart by caseIndex
                // again.
                handleResult(p1 as DataResult<*>)
                return Unit
            }
            17 -> {
                handleResult(p1 as DataResult<*>)
                return Unit
            }
            18 -> {
                handleResult(p1 as DataResult<*>)
                return Unit
            }
            19 -> {
                // Case 19 and every unlisted index go to handleError. There, 19 has its own branch
                // and unlisted indexes share the else branch.
                handleError(p1 as Throwable)
                return Unit
            }
            else -> {
                handleError(p1 as Throwable)
                return Unit
            }
        }
    }
}
