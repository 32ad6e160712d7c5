/*
 * Gathers standalone helpers for Compose modifiers, lazy list and grid item registration, composer
 * call sequences, parameter null checks that throw NullPointerException, hash and proto field
 * building, and lookups that turn small integers into names. The functions keep no state between
 * calls.
 */
package app.support2

import v.LayoutWeightElement
import app.ui.SpanProvider
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import f1.f0_2
import app.compose.lambdas.o2_2
import ui.w1_2
import sa.c0_2
import t.o1_2
import app.ui.lambdas.s0_2
import w.w_2
import x.z_2
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

fun values(): IntArray = r.j_2.i(8)

/**
 * Checks only the one given element, so the answer is exactly the predicate's result for it.
 */
fun all(element: Modifier.Element, predicate: (Modifier.Element) -> Boolean): Boolean = predicate(element)

fun then(modifier: Modifier, other: Modifier): Modifier {
    Modifier.b
    // When other is the empty Modifier, modifier is returned as is and no combined value is built.
    return if (other !== Modifier) CombinedModifier(modifier, other) else modifier
}

/**
 * Maps 1 and 2 to true and 3 and 4 to false; any other value, such as 0 or 5, throws
 * NullPointerException.
 */
fun isOneOrTwo(value: Int): Boolean = when (value) {
    1 -> true
    2 -> true
    3 -> false
    4 -> false
    else -> throw NullPointerException()
}

/**
 * Same accepted range as isOneOrTwo, but 1 and 3 give true.
 */
fun isOneOrThree(value: Int): Boolean = when (value) {
    1 -> true
    2 -> false
    3 -> true
    4 -> false
    else -> throw NullPointerException()
}

fun item(scope: w_2, content: r0.d_2) {
    // Throws ClassCastException for any other scope implementation.
    val intervals = scope as w.i_2
    val interval = w.f_2(null, w.g_2(null, 1), kotlin.jvm.internal.k_2.C(w.h_2(content, 0), true, -1010194746))
    intervals.z.a(1, interval)
}

fun gridItem(scope: z_2, span: SpanProvider, content: r0.d_2) {
    // The same cast rule applies to grid scopes.
    val intervals = scope as x.j_2
    val spanLambda = androidx.compose.foundation.layout.d_2(span, 3)
    val contentType = w.g_2(null, 3)
    val itemContent = kotlin.jvm.internal.k_2.C(w.h_2(content, 1), true, -34608120)
    val interval = x.i_2(null, spanLambda, contentType, itemContent)
    intervals.A.a(1, interval)
    intervals.B = true
}

/**
 * Adds before multiplying, so "a" (hash 97) with add 1 and multiplier 31 gives 98 * 31 = 3038;
 * larger results wrap as Int.
 */
fun combineHash(value: String, add: Int, multiplier: Int): Int = (value.hashCode() + add) * multiplier

fun protoField(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
    builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

/**
 * A null second is appended as the text null, so concat("id", null) gives "idnull".
 */
fun concat(first: String, second: String?): String = StringBuilder(first).append(second).toString()

// Throws the Kotlin-style NPE naming the first caller outside the intrinsics class.
fun checkParameter(flag: Int, parameterName: String?) {
    // Only a zero flag fails; any other value returns at once.
    if (flag == 0) {
        val stackTrace = Thread.currentThread().stackTrace
        val name = c0_2::class.java.name
        var index = 0
        // First skips frames until reaching that class, then skips all of its frames, so index
        // lands on the frame that called into it.
        while (stackTrace[index].className != name) {
            index++
        }
        while (stackTrace[index].className == name) {
            index++
        }
        val element = stackTrace[index]
        val message = androidx.activity.b_2.t(
            "Parameter specified as non-null is null: method ",
            element.className, ".", element.methodName, ", parameter "
        ).append(parameterName).toString()
        val e = NullPointerException(message)
        c0_2.B0(c0_2::class.java.name, e)
        throw e
    }
}

fun startGroupWith(key: Int, composer: k0.z_2, index: Int, value: f0_2) {
    composer.o0(key)
    composer.b(index, value)
}

/**
 * Content runs first with changed boxed as an Integer, and only then is endComposer called with
 * key.
 */
fun invokeContent(changed: Int, content: r0.d_2, scope: o2_2, composer: k0.j_2, endComposer: k0.z_2, key: Int) {
    content.invoke(scope, composer, Integer.valueOf(changed))
    endComposer.b0(key)
}

/**
 * The four flags go to the composer one call each, in argument order.
 */
fun recordFlags(composer: k0.z_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    composer.t(first)
    composer.t(second)
    composer.t(third)
    composer.t(fourth)
}

/**
 * Same zero-flag rule as checkParameter, but the message is just the name followed by " must not
 * be null".
 */
fun checkValueNotNull(flag: Int, name: String?) {
    if (flag == 0) {
        val e = NullPointerException(f0.p0_2.A(name, " must not be null"))
        c0_2.B0(c0_2::class.java.name, e)
        throw e
    }
}

/**
 * Delegates to the state with the Default priority and returns what that call returns.
 */
suspend fun scrollWithDefaultPriority(state: o1_2, block: suspend Any.() -> Unit) =
    state.b(w1_2.Default, block)

/**
 * Values 1 to 8 map to names in order; anything else, including 0, yields the text "null", not a
 * null reference.
 */
fun anchorTypeName(value: Int): String = when (value) {
    1 -> "UNKNOWN"
    2 -> "HORIZONTAL_DIMENSION"
    3 -> "VERTICAL_DIMENSION"
    4 -> "LEFT"
    5 -> "RIGHT"
    6 -> "TOP"
    7 -> "BOTTOM"
    8 -> "BASELINE"
    else -> "null"
}

/**
 * Values 1 to 4 map to status names; others give the text "null".
 */
fun statusName(value: Int): String = when (value) {
    1 -> "OK"
    2 -> "TRANSIENT_ERROR"
    3 -> "FATAL_ERROR"
    4 -> "INVALID_PAYLOAD"
    else -> "null"
}

/**
 * Values 1 to 10 map to the gzip reader's stages in order; others give "null".
 */
fun gzipStateName(value: Int): String = when (value) {
    1 -> "HEADER"
    2 -> "HEADER_EXTRA_LEN"
    3 -> "HEADER_EXTRA"
    4 -> "HEADER_NAME"
    5 -> "HEADER_COMMENT"
    6 -> "HEADER_CRC"
    7 -> "INITIALIZE_INFLATER"
    8 -> "INFLATING"
    9 -> "INFLATER_NEEDS_INPUT"
    10 -> "TRAILER"
    else -> "null"
}

fun sectionName(value: Int): String = when (value) {
    1 -> "HEADER"
    2 -> "BODY"
    else -> "null"
}

/**
 * Like the other lookups, only 1 and 2 have names.
 */
fun transportSecurityName(value: Int): String = when (value) {
    1 -> "TLS"
    2 -> "PLAINTEXT"
    else -> "null"
}

fun directionName(value: Int): String = when (value) {
    1 -> "INBOUND"
    2 -> "OUTBOUND"
    else -> "null"
}

fun weight(scope: s0_2, modifier: Modifier): Modifier {
    require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
    // Returns modifier extended with a weight element built from true.
    return modifier.k(LayoutWeightElement(true))
}
