package app.runtime

/**
 * The first commit's holder `app.runtime.RuntimeLocals` of a composition local that
 * app/ui/diet/ContentItemLambda.kt reads but never consumes; which local it is is not in the first
 * commit, so it is LocalContext here.
 */
object RuntimeLocals {
    @JvmField val local = androidx.compose.ui.platform.LocalContext
}
