// Stand-in for paging's internal AccessorState and its PendingRequest (R8 names h4.b_2 / h4.a_2), as the
// decompiled remote-mediator lambdas in app/layout/ConfigLambda.kt (kinds 16-19) use them.
package h4

typealias n0_2 = androidx.paging.LoadType

/** A load that waits: its load type (a) and paging state (b). */
class a_2(val a: n0_2, val b: Any?)

/** The block state of each load type (a, by ordinal) and the pending loads (c). */
class b_2 {
    val a = IntArray(n0_2.values().size)
    val c = mutableListOf<a_2>()

    fun a(loadType: n0_2, state: Int) {
        a[loadType.ordinal] = state
    }
}
