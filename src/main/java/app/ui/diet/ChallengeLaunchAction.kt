/*
 * A no-argument action: each invoke calls launch, which builds a new job object around the shared
 * confirmDialogState and passes it with coroutineScope to f6.a_2.T. Mode 0 builds
 * ScaffoldActionJob; any other mode builds ScaffoldAlternateActionJob. ChallengeScaffold creates
 * this action with mode 0.
 */
package app.ui.diet

import kotlin.jvm.internal.Lambda

class ChallengeLaunchAction(
    @JvmField val coroutineScope: bc.y_2,
    @JvmField val confirmDialogState: f0.a3_2,
    // Selects which coroutine block gets launched.
    @JvmField val mode: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val unit = Unit
        when (this.mode) {
            0 -> {
                launch()
                return unit
            }
            else -> {
                launch()
                return unit
            }
        }
    }

    fun launch() {
        val coroutineScope = this.coroutineScope
        val mode = this.mode
        val confirmDialogState = this.confirmDialogState
        when (mode) {
            0 -> {
                f6.a_2.T(coroutineScope, null, 0, ScaffoldActionJob(confirmDialogState, null), 3)
                return
            }
            else -> {
                f6.a_2.T(coroutineScope, null, 0, ScaffoldAlternateActionJob(confirmDialogState, null), 3)
                return
            }
        }
    }
}
