package eb

/** The first commit's name for [kotlin.Pair]. */
typealias f_2<A, B> = Pair<A, B>
