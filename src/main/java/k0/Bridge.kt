package k0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in the caller's composition, with the composer that the decompiled caller holds:
 * a @Composable lambda compiles to a Function2<Composer, Int, T>, so it is cast to that and invoked
 * with the composer (as android-build's Bridge.kt does). The forwarding members under the first
 * commit's obfuscated names use this to call the real composables.
 */
@Suppress("UNCHECKED_CAST")
fun <T> bridge(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

/** Whether bit [index] of a `$default` mask is set (that argument was not given). */
fun isDefault(mask: Int, index: Int): Boolean = (mask shr index) and 1 != 0

/**
 * [content] as the composable function type that the callee expects, unchecked: a ComposableLambdaImpl
 * (what composableLambda returns) implements every FunctionN, but Kotlin's `as` to a function type
 * checks its arity, which reads 2 for it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> slot(content: Any?): T = content as T
