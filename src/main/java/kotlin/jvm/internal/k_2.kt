package kotlin.jvm.internal

/** The first commit's R8 hub name for k0.ComposeLambdaHub (Compose's composableLambda and kin). */
typealias k_2 = k0.ComposeLambdaHub
