package app.ui.diet

import android.content.res.Configuration

/** The height of ScreenHeaderLambda's transparent top block for a configuration. */
object ScreenHeaders {
    /** Its rule is not in the first commit: no extra height. */
    @JvmStatic
    fun heightFor(config: Configuration) = ScreenHeaderSize(0f)
}
