package r0

import androidx.compose.runtime.internal.ComposableLambda

/** The first commit's name for [ComposableLambda] (the value of composableLambda/composableLambdaInstance). */
typealias d_2 = ComposableLambda
