package f1

/** The first commit's name for ComposeUiNode's setter lambdas (an R8 group of Function2 singletons): the Function2 they are. */
typealias f0_2 = Function2<Any?, Any?, Unit>
