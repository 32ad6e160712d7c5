package sc

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** The first commit's name for koin-android's `ComponentCallbacks.getKoinScope()`. */
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.v(): Scope = getKoinScope()
