/*
 * Runs an endless back-and-forth float animation and writes each frame's value into offsetState,
 * so composables reading that state move with it. Invoking it suspends until the calling coroutine
 * is cancelled.
 */
package app.ui.diet

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ShakeAnimationEffect(
    private val amplitude: Float,
    private val cycleCount: Int,
    private val offsetState: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {

    /**
     * For example, amplitude 10 and cycleCount 3 swing the value between 5 and -5, start after a
     * 300 ms offset, and take 300 ms per leg.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Endless 300 ms swing, reversed each time, delayed by 100 ms per cycleCount
        val animationSpec = InfiniteRepeatableSpec(
            animation = tween<Float>(durationMillis = 300),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(cycleCount * 100)
        )

        // Animate between positive and negative phase offsets
        animate(
            initialValue = amplitude / 2,
            targetValue = -amplitude / 2,
            initialVelocity = 0f,
            animationSpec = animationSpec
        ) { targetValue, _ ->
            offsetState.value = targetValue
        }
    }
}
