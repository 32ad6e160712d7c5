package eb

/**
 * The first commit's name for [kotlin.Unit]. Its `eb.m_2.a` (Unit.INSTANCE) is an extension
 * property `a` in each caller package.
 */
typealias m_2 = Unit
