/*
 * Packs many unrelated one-argument callbacks into one lambda type. `invoke` switches on the
 * integer `kind` fixed at construction and casts the captured receiver to the type that kind
 * expects. It then either handles the argument inline or forwards it to a helper: collecting text
 * layout results, turning drag deltas into consumed scroll with prefetch requests, building
 * disposables, choosing enter or exit transition specs, and drawing. Nothing is kept between calls
 * except state held by the receiver. If the receiver's runtime type does not match what the kind
 * expects, the cast throws `ClassCastException`.
 */
package app.render

import android.os.Build
import c0.d1_2
import c0.y1_2
import ec.w0_2
import app.compose.lambdas.s0_2
import app.compose.lambdas.t0_2
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.ceil
import app.render.f0_2
import app.render.l_2
import app.render.n_2
import app.render.r_2
import app.render.w_2
import q1.x0_2
import r.j1_2
import r.o1_2
import platform.e2_2
import platform.m0_2
import ui.u0_2
import sa.k0_2
import t.e_2
import t.o0_2
import androidx.compose.ui.Modifier

/**
 * Single-argument lambda whose behaviour is selected by [kind] and which works on the captured [receiver].
 */
class DispatchLambda(
    val receiver: Any,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 18 reads a layout from the receiver and reports whether one was present. Any other kind
     * rebuilds a layout result from the paragraph's cached fields and appends it when it can, and
     * returns false whether or not it appended.
     */
    fun collectTextLayouts(textLayoutResult: MutableList<Any>): Boolean {
        when (kind) {
            18 -> {
                val layout = (receiver as d0.f_2).x0().n
                // A null layout adds nothing, so the caller sees false and an unchanged list.
                if (layout == null) {
                    return false
                } else {
                    textLayoutResult.add(layout)
                    return true
                }
            }
            else -> {
                val paragraph = (receiver as d0.g_2).w0()
                var result: x1.y_2? = null
                val value = paragraph.o
                // A result is built only when the paragraph has both `o` and `i` cached and `j`
                // and `n` are non-null; otherwise `result` stays null and the list is left
                // unchanged.
                if (value != null) {
                    val layout = paragraph.i
                    if (layout != null) {
                        val style = paragraph.a
                        val tl = x1.e_2(style, null, 6)
                        if (paragraph.j != null && paragraph.n != null) {
                            // The same constraints `co` are passed to both the multi-part object
                            // `ml` and the layout `layoutA` built below.
                            val co = j2.a_2.a(paragraph.p, 0, 0, 0, 0, 10)
                            val ml = x1.x_2(
                                tl,
                                paragraph.b,
                                emptyList<Any>(),
                                paragraph.f,
                                paragraph.e,
                                paragraph.d,
                                layout,
                                value,
                                paragraph.c,
                                co
                            )
                            val tlA = x1.k_2(
                                tl,
                                paragraph.b,
                                emptyList<Any>(),
                                layout,
                                paragraph.c
                            )
                            // The final boolean argument is true only when `paragraph.d` equals 2.
                            val layoutA = x1.i_2(tlA, co, paragraph.f, paragraph.d == 2)
                            result = x1.y_2(ml, layoutA, paragraph.l)
                        }
                    }
                }
                if (result != null) {
                    textLayoutResult.add(result)
                }
                return false
            }
        }
    }

    /**
     * Kinds 11 and 12 share one pattern. The delta is negated into a scroll offset and accumulated
     * into the state's pending amount `d`. When that amount exceeds 0.5, `k()` is called on the
     * node in `j` or `l`. The result is the negated amount actually consumed. Other kinds clamp
     * the delta to a range instead.
     */
    fun onDragDelta(delta: Float): Float {
        when (kind) {
            11 -> {
                val state = (receiver as w.b0_2)
                val offset = -delta
                // If the state reports it cannot move in the offset's direction (`a()` for
                // negative, `d()` for positive), nothing is consumed and -0.0 is returned.
                if ((offset < 0 && !state.a()) || (offset > 0 && !state.d())) {
                    return -0.0f
                } else {
                    // The pending amount must have been settled to within ±0.5 by the previous
                    // call; otherwise `check` throws `IllegalStateException`.
                    check(abs(state.d) <= 0.5f) { "entered drag with non-zero pending scroll: ${state.d}" }
                    state.d += offset
                    // Amounts of 0.5 or less just stay pending in `d`, and the whole offset is
                    // reported as consumed.
                    if (abs(state.d) > 0.5f) {
                        // `d` is captured before `k()` so that `scrollDelta` below equals the
                        // change in `d` across that call.
                        val residual = state.d
                        (state.j as androidx.compose.ui.node.a_2?)?.k()
                        // Prefetch requests are made only while flag `f` is set.
                        if (state.f) {
                            val scrollDelta = residual - state.d
                            val currentInfo = state.b.value as w.t_2
                            if (currentInfo.c().isNotEmpty()) {
                                // A negative change counts as forward: the last visible item is
                                // taken and the next index requested. Otherwise the first visible
                                // item is taken and the previous index requested. For example,
                                // last visible index 7 moving forward gives `nextItem` 8.
                                val forward = scrollDelta < 0
                                val visibleItemInfo = if (forward) {
                                    currentInfo.c().last() as w.v_2
                                } else {
                                    currentInfo.c().first() as w.v_2
                                }
                                val firstItem = visibleItemInfo.a
                                val nextItem = if (forward) {
                                    firstItem + 1
                                } else {
                                    firstItem - 1
                                }
                                // An index equal to the last requested one in `g` is not requested
                                // again, and indices outside `0 until b()` are ignored.
                                if (nextItem != state.g) {
                                    if (nextItem >= 0 && nextItem < currentInfo.b()) {
                                        // A change of direction cancels the outstanding handle `h`
                                        // before a new request replaces it.
                                        if (state.i != forward) {
                                            state.h?.cancel()
                                        }
                                        state.i = forward
                                        state.g = nextItem
                                        state.h = state.s_3.a(nextItem, state.o)
                                    }
                                }
                            }
                        }
                    }
                    // If more than 0.5 is still left in `d`, it is cleared and subtracted from the
                    // result. For example, offset 10 with 3 left returns -(10 - 3) = -7. Otherwise
                    // the full offset counts as consumed.
                    if (!(abs(state.d) <= 0.5f)) {
                        val toScroll = state.d
                        state.d = 0.0f
                        return -(offset - toScroll)
                    } else {
                        return -offset
                    }
                }
            }
            // Same flow as kind 11, but prefetching works by line. The line index comes from `n`
            // or `o` of the edge item depending on `f`, and every item that `o` returns for that
            // line is requested.
            12 -> {
                val state = (receiver as x.h0)
                val offset = -delta
                if ((offset < 0 && !state.a()) || (offset > 0 && !state.d())) {
                    return -0.0f
                } else {
                    check(abs(state.d) <= 0.5f) { "entered drag with non-zero pending scroll: ${state.d}" }
                    state.d += offset
                    if (abs(state.d) > 0.5f) {
                        val residual = state.d
                        (state.l as androidx.compose.ui.node.a_2?)?.k()
                        if (state.h) {
                            val scrollDelta = residual - state.d
                            val currentInfo = state.b.value as x.u_2
                            if (currentInfo.c().isNotEmpty()) {
                                val forward = scrollDelta < 0
                                val visibleItems = currentInfo.c()
                                val lineToPrefetch: Int
                                val itemToPrefetch: Int
                                if (forward) {
                                    val lastItem = visibleItems.last() as x.w_2
                                    lineToPrefetch = (if (state.f) lastItem.n else lastItem.o) + 1
                                    itemToPrefetch = (currentInfo.c().last() as x.w_2).a + 1
                                } else {
                                    val firstItem = visibleItems.first() as x.w_2
                                    lineToPrefetch = (if (state.f) firstItem.n else firstItem.o) - 1
                                    itemToPrefetch = (currentInfo.c().first() as x.w_2).a - 1
                                }
                                // A new request is made only when the target line differs from the
                                // last one stored in `i` and the neighbouring item index lies
                                // within `0 until b()`.
                                if (lineToPrefetch != state.i) {
                                    if (itemToPrefetch >= 0 && itemToPrefetch < currentInfo.b()) {
                                        val wasForward = state.k
                                        val handles = state.j
                                        // Cancel the pending prefetches when the scroll direction flips.
                                        if (wasForward != forward) {
                                            // The loop walks the first `c` entries of the backing
                                            // array `a`; the do-while body runs at least once,
                                            // which the `count > 0` check allows.
                                            val count = handles.c
                                            if (count > 0) {
                                                val content = handles.a
                                                var i = 0
                                                do {
                                                    (content[i] as y.x_2).cancel()
                                                } while (++i < count)
                                            }
                                        }
                                        state.k = forward
                                        state.i = lineToPrefetch
                                        // `g()` is called on the handle collection before the loop
                                        // adds one handle per item of the new line through
                                        // `handles.c`.
                                        handles.g()
                                        // `o` holds a function from a line index to a list of
                                        // pairs of item index and `j2.a_2`; each pair's `a` value
                                        // is used as the constraints for one request through
                                        // `u.a`.
                                        val prefetchInfo = (state.o.value as (Any?) -> Any?).invoke(lineToPrefetch) as List<*>
                                        val size = prefetchInfo.size
                                        for (index in 0 until size) {
                                            val pair = prefetchInfo[index] as Pair<*, *>
                                            val itemIndex = (pair.first as kotlin.Number).toInt()
                                            val constraints = (pair.second as j2.a_2).a
                                            handles.c(state.u.a(itemIndex, constraints))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!(abs(state.d) <= 0.5f)) {
                        val toScroll = state.d
                        state.d = 0.0f
                        return -(offset - toScroll)
                    } else {
                        return -offset
                    }
                }
            }
            else -> {
                // Any other kind clamps the delta so the position `a()` stays within 0..`b.c()`.
                // For example, `a()` = 90, maximum 100, delta 20 gives absolute 110, so only 10 is
                // applied; `a()` = 5 with delta -8 applies -5.
                val state = (receiver as y1_2)
                val absolute = state.a() + delta
                val previousOffset = let {
                    if (absolute > state.b.c()) {
                        state.b.c() - state.a()
                    } else if (absolute < 0) {
                        -state.a()
                    } else {
                        delta
                    }
                }
                // The new position is stored through `a.d`, and the clamped amount is returned as
                // the consumed delta.
                val actualOffset = state.a() + previousOffset
                state.a.d(actualOffset)
                return previousOffset
            }
        }
    }

    /**
     * Each kind maps to `b.b_2` built from the receiver and a tag: 3 to 1, 13 to 2, 14 to 3, 16 to
     * 4, and 24 or any other kind to 6.
     */
    fun createDisposable(DisposableEffect: t0_2): s0_2 {
        return when (kind) {
            3 -> b.b_2((receiver as o1_2), 1)
            13 -> b.b_2((receiver as y.l_2), 2)
            14 -> b.b_2((receiver as y.v_2), 3)
            16 -> b.b_2((receiver as e0.x_2), 4)
            24 -> b.b_2((receiver as k0.b0_2), 6)
            else -> b.b_2((receiver as k0.b0_2), 6)
        }
    }

    fun resolveTransition(animateTransitions: j1_2): r.b0_2 {
        val onExit = n_2.PostExit
        val targetState = n_2.Visible
        val onEnter = n_2.PreEnter
        // Kind 1 picks the spec `c` from the receiver's `e` value for PreEnter to Visible, and
        // from its `f` value for Visible to PostExit. It falls back to `r_2.e` when that value is
        // null or neither pair of states matches.
        return when (kind) {
            1 -> {
                if (animateTransitions.a(onEnter, targetState)) {
                    ((receiver as w_2).e.value as l_2?)?.c ?: r_2.e
                } else if (animateTransitions.a(targetState, onExit)) {
                    ((receiver as w_2).f.value as l_2?)?.c ?: r_2.e
                } else {
                    r_2.e
                }
            }
            else -> {
                // Other kinds pass the matching value to `androidx.activity.b_2.z` and return
                // `r_2.d` in every case.
                if (animateTransitions.a(onEnter, targetState)) {
                    androidx.activity.b_2.z((receiver as f0_2).d.value)
                } else if (animateTransitions.a(targetState, onExit)) {
                    androidx.activity.b_2.z((receiver as f0_2).e.value)
                }
                r_2.d
            }
        }
    }

    /**
     * Kind 6 invokes the receiver's `c` with Unit and does not use the draw scope; other kinds
     * forward the scope to the receiver's `b_3` object.
     */
    fun drawContent(`$this$drawWithCache`: d1.f_2) {
        when (kind) {
            6 -> {
                (receiver as w0_2).c(Unit)
            }
            else -> {
                (receiver as f1.d0_2).b_3.a(`$this$drawWithCache`)
            }
        }
    }

    /**
     * Several kinds share one helper, and each cast of `t` mirrors the argument type that kind
     * receives. Kinds without a branch, such as 9, 20 and 22, reach the last branch.
     */
    override fun invoke(t: Any?): Any? {
        when (kind) {
            // Clamps `b` and `a` into 0..1 and `c` and `d` into -0.5..0.5 before passing them with
            // `c1.f_2.t`; for example, `b` = 1.3 becomes 1.0.
            0 -> {
                t as r.q_2
                return b1.r_2(b1.r_2.a(
                    androidx.compose.ui.graphics.a_2.a(
                        k0_2.k(t.b, 0.0F, 1.0F),
                        k0_2.k(t.c, -0.5F, 0.5F),
                        k0_2.k(t.d, -0.5F, 0.5F),
                        k0_2.k(t.a, 0.0F, 1.0F),
                        c1.f_2.t,
                    ),
                    receiver as c1.d_2
                ))
            }
            1, 2 -> {
                return resolveTransition(t as j1_2)
            }
            3, 13, 14, 16, 24 -> {
                return createDisposable(t as t0_2)
            }
            // Computes a drawing result for the receiver's outline, caches it in `t.b`, and
            // returns it.
            4 -> {
                t as y0.d_2
                val receiver = receiver as s.v_2
                val brush = receiver.I
                var spread = 1.0F
                val shadow: y0.g_2
                // When `t.b() * I` is negative or the size's `c` component is not positive, a
                // fallback built from `s.r_2.b` is stored and returned.
                if (!(t.b() * brush >= 0.0F && a1.f_2.c(t.i()) > 0.0F)) {
                    shadow = y0.g_2(s.r_2.b)
                    t.b = shadow
                } else {
                    // `spread` starts at 1 and becomes `ceil(t.b() * I)` unless `j2.d_2.a` reports
                    // `I` equal to 0. For example, 2.5 * 1.5 = 3.75 rounds up to 4.
                    if (!j2.d_2.a(receiver.I, 0.0F)) {
                        spread = ceil(t.b() * receiver.I)
                    }
                    // `offset` is capped at half the size's `c` component, rounded up. For
                    // example, spread 4 with `c` = 5 gives min(4, 3) = 3, and half of that offset
                    // is used for both coordinates of `shadowOffset`.
                    val offset = minOf(spread, ceil(a1.f_2.c(t.i()) / 2F))
                    val isVectorShadow = offset / 2F
                    val shadowOffset = d1_2.J(isVectorShadow, isVectorShadow)
                    // `shadowSize` reduces both the `d` and `b` dimensions of the size by
                    // `offset`.
                    val shadowSize = sc.l_2.e(
                        a1.f_2.d(t.i()) - offset,
                        a1.f_2.b(t.i()) - offset
                    )
                    // When twice the offset exceeds the `c` component, the branches below use
                    // simpler arguments.
                    val isOutlineTooSmall = 2f * offset > a1.f_2.c(t.i())
                    val density = t.a
                    val outline = receiver.K.a(t.i(), density.getLayoutDirection(), t)
                    // The outline's type selects the path: `b1.c0_2` works from its `j`, `b1.b0_2`
                    // uses `s.s_2`, and any other type throws.
                    if (outline is b1.c0_2) {
                        val shadowedPaint = receiver.J
                        val imageBitmap = outline.j
                        // When `o0` accepts `outline.j`, `s.u_2` receives every value computed
                        // above; otherwise a mask object is built and passed to `s.t_2`.
                        val imageBitmapScaled = (if (na.d0_2.o0(outline.j)) {
                            val imageFilter = imageBitmap.e
                            val platformEffect = d1.j_2(offset, 0.0F, 0, 0, 30)
                            s.u_2(
                                isOutlineTooSmall,
                                shadowedPaint,
                                imageFilter,
                                isVectorShadow,
                                offset,
                                shadowOffset,
                                shadowSize,
                                platformEffect
                            )
                        } else {
                            // `H` and its `d` are created on first use and reused on later calls;
                            // `c()` runs on the mask before `a(imageBitmap)` each time.
                            if (receiver.H == null) {
                                receiver.H = s.q_2()
                            }
                            val shadowBitmapPaint = receiver.H!!
                            if (shadowBitmapPaint.d == null) {
                                shadowBitmapPaint.d = androidx.compose.ui.graphics.a_2.f()
                            }
                            val alphaMask = shadowBitmapPaint.d as b1.h_2
                            alphaMask.c()
                            alphaMask.a(imageBitmap)
                            // Unless the outline is too small, a rounded rectangle is combined
                            // into the mask through `b(..., 0)`. It is built from `offset`, the
                            // extents `c - a - offset` and `d - b - offset`, and each corner value
                            // adjusted by `offset` through `a_2.l`.
                            if (!isOutlineTooSmall) {
                                val path = androidx.compose.ui.graphics.a_2.f()
                                val rectWidth = imageBitmap.c - imageBitmap.a - offset
                                val rectHeight = imageBitmap.d - imageBitmap.b - offset
                                val topStart = imageBitmap.e
                                val topStartCorner = androidx.compose.foundation.a_2.l(topStart, offset)
                                val topEnd = imageBitmap.f
                                val topEndCorner = androidx.compose.foundation.a_2.l(topEnd, offset)
                                val bottomStart = imageBitmap.h
                                val bottomStartCorner = androidx.compose.foundation.a_2.l(bottomStart, offset)
                                val bottomEnd = imageBitmap.g
                                val bottomEndCorner = androidx.compose.foundation.a_2.l(bottomEnd, offset)
                                path.a(a1.e_2(
                                    offset,
                                    offset,
                                    rectWidth,
                                    rectHeight,
                                    topStartCorner,
                                    topEndCorner,
                                    bottomEndCorner,
                                    bottomStartCorner
                                ))
                                alphaMask.b(alphaMask, path, 0)
                            }
                            s.t_2(1, alphaMask, shadowedPaint)
                        })
                        shadow = y0.g_2(imageBitmapScaled)
                        t.b = shadow
                    } else if (outline is b1.b0_2) {
                        // When the outline is too small, `s.s_2` gets `a1.c_2.b`, the full size
                        // `t.i()` and `d1.i_2.a` in place of `shadowOffset`, `shadowSize` and the
                        // offset-based effect.
                        shadow = y0.g_2(s.s_2(
                            receiver.J,
                            if (isOutlineTooSmall) {
                                a1.c_2.b
                            } else {
                                shadowOffset
                            },
                            if (isOutlineTooSmall) {
                                t.i()
                            } else {
                                shadowSize
                            },
                            if (isOutlineTooSmall) {
                                d1.i_2.a
                            } else {
                                d1.j_2(offset, 0.0F, 0, 0, 30)
                            }
                        ))
                        t.b = shadow
                    } else {
                        throw androidx.fragment.app.z_2(0)
                    }
                }
                // Every path that does not throw assigns `shadow` to `t.b` before returning it.
                return shadow
            }
            5 -> {
                val textAnimation = receiver as s.f0_2
                // `J` runs only while flag `H` is set.
                if (textAnimation.H) {
                    textAnimation.J.invoke()
                }
                return Unit
            }
            6, 23 -> {
                drawContent(t as d1.f_2)
                return Unit
            }
            // Stores the argument, which may be null, in the receiver's field `i`.
            7 -> {
                (receiver as e_2).i = t as o1.t_2?
                return Unit
            }
            // Delegates to the receiver's function `I` and returns its result as a nullable
            // Boolean.
            8 -> {
                t as l1.v_2
                return (receiver as o0_2).I.invoke(t) as Boolean?
            }
            10 -> {
                androidx.activity.b_2.z(t)
                throw NullPointerException()
            }
            // The numeric argument is converted to Float before dispatch.
            11, 12, 17 -> {
                return onDragDelta((t as kotlin.Number).toFloat())
            }
            15 -> {
                t as v1.u_2
                val receiver = receiver as w1.a_2
                v1.q_2.z.a(t, v1.s_2.a[18], receiver)
                return Unit
            }
            18, 19 -> {
                return collectTextLayouts(t as MutableList<Any>)
            }
            // Does nothing once `h` is set. Under the lock on `f`, the request's `c` container is
            // created on first use and registered through `f.h`, and then `c` is called with the
            // argument.
            21 -> {
                val receiver = receiver as u0.y_2
                if (!receiver.h) {
                    synchronized (receiver.f) {
                        // `i` and its `b` must be non-null here; otherwise `!!` throws
                        // `NullPointerException`.
                        val warmUpRequest = receiver.i!!
                        val nativeObject = warmUpRequest.b!!
                        val onWarmUpDone = warmUpRequest.d
                        var observedValues = warmUpRequest.c
                        if (observedValues == null) {
                            observedValues = l0.a_2()
                            warmUpRequest.c = observedValues
                            warmUpRequest.f.h(nativeObject, observedValues)
                        }
                        warmUpRequest.c(t, onWarmUpDone, nativeObject, observedValues)
                    }
                }
                return Unit
            }
            25 -> {
                t as l1.m_2?
                val receiver = receiver as r1.t_2
                // A null argument is replaced by `sc.d_2.g`. The receiver is updated only on API
                // 24 and above, so the call has no effect on older versions.
                val shader = if (t == null) sc.d_2.g else t
                if (Build.VERSION.SDK_INT >= 24) {
                    m0_2.a.a(receiver.a, shader)
                }
                return Unit
            }
            26 -> {
                t as Throwable?
                val receiver = receiver as l1.n0_2
                // `c` receives the throwable at most once: it is cleared after the call, so later
                // invocations find null and skip it.
                receiver.c?.m(t)
                receiver.c = null
                return Unit
            }
            27 -> {
                t as q1.b_2
                // Runs only when `t.C()` holds. If the flag `a().b` is set, it refreshes through
                // `B()`, then records each of the node's alignment lines with the receiver.
                if (t.C()) {
                    if (t.a().b) {
                        t.B()
                    }
                    val alignmentLines = t.a().i
                    val receiver = receiver as q1.a_2
                    for ((k, v) in alignmentLines) {
                        q1.a_2.a(receiver, k as o1.a_2, (v as kotlin.Number).toInt(), t.f())
                    }
                    // Walks the `B` chain upward, recording the receiver's lines for each
                    // ancestor, until reaching `receiver.a.f()`. If the chain reaches null first,
                    // `!!` throws `NullPointerException`.
                    var childNode: x0_2? = t.f().B
                    while (true) {
                        val ancestor = childNode!!
                        if (ancestor == receiver.a.f()) {
                            break
                        }
                        for (key in receiver.b(ancestor).keys) {
                            q1.a_2.a(receiver, key, receiver.c(ancestor, key), ancestor)
                        }
                        childNode = ancestor.B
                    }
                }
                return Unit
            }
            28 -> {
                t as Modifier.Element
                (receiver as l0.i_2).c(t)
                // Hands the element to the receiver and returns true so the caller continues.
                return true
            }
            else -> {
                t as e2_2
                val receiver = receiver as r1.i0
                // Only when `t.s()` holds, it runs an observed read through the snapshot observer
                // with `receiver.J` and a `u0_2` lambda of kind 15 that captures `t` and the
                // receiver.
                if (t.s()) {
                    receiver.d.snapshotObserver.a(t, receiver.J,
                        u0_2(15, t, receiver))
                }
                return Unit
            }
        }
    }

}
