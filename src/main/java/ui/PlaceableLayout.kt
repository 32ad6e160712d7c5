package ui

// Shared body of several layout lambdas; [variant] selects which one runs.
class PlaceableLayout(
    val size: Int,
    val variant: Int,
    val content: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(1), qb.c_2<Any?, Any?> {

    constructor(
        size: Int, variant: Int,
        content: o1.y0_2
    ) : this(size, variant, content as Any?) {
    }

    fun layout(scope: o1.x0_2) {
        when (variant) {
            0 -> {
                sa.c0_2.B(scope, "\$this\$layout")
                val placeable = (content as o1.y0_2)

                // The result is centred on the origin using truncating integer division. For
                // example, size 10, a 30 and R() 20 give -5 + (-10 / 2) = -10.
                val x = -size/2 +

                    (-(placeable.a - placeable.R()) / 2)
                val y = -size/2 +

                    (-(placeable.b - placeable.P()) / 2)

                o1.x0_2.h(scope, placeable, x, y, null, 12)
            }

            1 -> {
                sa.c0_2.B(scope, "\$this\$layout")
                val placeable = (content as o1.y0_2)
                // With odd sizes the offset truncates, so size 5 places the item at (2, 2).
                o1.x0_2.b(scope, placeable, size/2, size/2)
            }

            else -> {
                sa.c0_2.B(scope, "\$this\$layout")
                val placeable = (content as o1.y0_2)

                // The item is centred vertically. Size 100 and b 40 give 30, and a b larger than
                // size gives a negative y.
                o1.x0_2.d(scope, placeable, 0, (size -

                        placeable.b) / 2)
            }
        }

    }

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0, 1, 2 -> {
                layout(p1 as o1.x0_2)
                return eb.m_2.a
            }
            else -> {
                val list = p1 as MutableList<Any?>
                sa.c0_2.B(list, "it")
                val items = content as Collection<Any?>
                // `size` is used as an insertion index, so it must be between 0 and list.size or
                // addAll throws. The Boolean result is returned.
                return list.addAll(size, items)

            }
        }
    }

}
