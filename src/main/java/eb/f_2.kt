package eb

/** The first commit's name for [kotlin.Pair]. */
typealias f_2<A, B> = Pair<A, B>

/** The first commit's name for [kotlin.Function] (a field holding a Function0 or a Function1). */
typealias a_2 = Function<*>
