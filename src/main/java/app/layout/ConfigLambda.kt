/*
 * Dispatches a one-argument callback by its kind number. invoke casts the argument to the type
 * that kind expects, then returns Unit, returns a value read from the argument, or hands the
 * argument to a helper. findParentView, registerDefinitions, applyLayout, applySemantics and
 * configureBuilder switch on the same kind again, so one number decides both the branch taken in
 * invoke and the behaviour inside the helper. The only field is kind, so the companion instances
 * hold no changing state between calls.
 */
package app.layout

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Banner
import com.oblevia.govegan.data.model.Category
import com.google.firebase.crashlytics.FirebaseCrashlytics
import h4.n0_2
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.purchase.x0_2
import v1.i
import v3.a
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * kind picks the branch in invoke and in every helper. A value with no branch of its own, such as
 * 29 or a negative number, reaches the default branch of invoke, which expects a w7.w_2 argument.
 */
class ConfigLambda(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * There is one shared instance for each kind except 8 and 16 to 19, which have none here and
     * must be built with the constructor.
     */
    companion object {
        val slot0 = ConfigLambda(0)
        val slot1 = ConfigLambda(1)
        val slot2 = ConfigLambda(2)
        val slot3 = ConfigLambda(3)
        val slot4 = ConfigLambda(4)
        val slot5 = ConfigLambda(5)
        val slot6 = ConfigLambda(6)
        val slot7 = ConfigLambda(7)
        val slot9 = ConfigLambda(9)
        val slot10 = ConfigLambda(10)
        val slot11 = ConfigLambda(11)
        val slot12 = ConfigLambda(12)
        val slot13 = ConfigLambda(13)
        val slot14 = ConfigLambda(14)
        val slot15 = ConfigLambda(15)
        val slot20 = ConfigLambda(20)
        val slot21 = ConfigLambda(21)
        val slot22 = ConfigLambda(22)
        val slot23 = ConfigLambda(23)
        val slot24 = ConfigLambda(24)
        val slot25 = ConfigLambda(25)
        val slot26 = ConfigLambda(26)
        val slot27 = ConfigLambda(27)
        val slot28 = ConfigLambda(28)
        val slot29 = ConfigLambda(29)
    }

    /**
     * Each branch casts p1 first, so an argument of the wrong type throws ClassCastException
     * before any other work. Branches that only cast return Unit when the cast succeeds.
     */
    override fun invoke(p1: Any?): Any? {
        val o = p1
        return when (kind) {
            0 -> { // slot0
                applyLayout(o as x0_2)
                Unit
            }
            1 -> { // slot1
                applySemantics(o as SemanticsPropertyReceiver)
                Unit
            }
            2 -> { // slot2
                o as View
                Unit
            }
            3 -> { // slot3
                applySemantics(o as SemanticsPropertyReceiver)
                Unit
            }
            4 -> { // slot4
                (o as Number).toLong()
                Unit
            }
            5 -> { // slot5
                applyLayout(o as x0_2)
                Unit
            }
            6 -> { // slot6
                applySemantics(o as SemanticsPropertyReceiver)
                Unit
            }
            7 -> { // slot7
                applyLayout(o as x0_2)
                Unit
            }
            // Casts the argument to m2.s_2 but does not pass it on, and returns whatever
            // q2.c_2.a() gives.
            8 -> {
                o as m2.s_2
                q2.c_2.a()
            }
            // Returns fb.s_2.a whichever Context is passed.
            9 -> { // slot9
                o as Context
                fb.s_2.a
            }
            // Formats one map entry as two spaces, the key's a, " = " and the value. A key whose a
            // is "x" with value 3 gives "  x = 3". A key that is not a v3.d_2 throws
            // ClassCastException.
            10 -> { // slot10
                val entry = o as Map.Entry<*, *>
                "  " + (entry.key as v3.d_2).a + " = " + entry.value
            }
            11 -> { // slot11
                findParentView(o as View)
            }
            12 -> { // slot12
                o as View
                // Reads the tag stored under view_tree_lifecycle_owner. A missing tag, or one of
                // another type, gives null rather than an exception.
                val v = o.getTag(R.id.view_tree_lifecycle_owner)
                (v as? LifecycleOwner)
            }
            13 -> { // slot13
                findParentView(o as View)
            }
            14 -> { // slot14
                o as View
                // This is the same lookup under view_tree_view_model_store_owner, with null when
                // the tag is absent or of another type.
                val v = o.getTag(R.id.view_tree_view_model_store_owner)
                (v as? ViewModelStoreOwner)
            }
            15 -> { // slot15
                // Runs the no-argument function and discards its result, so invoke returns Unit
                // whatever the function returned.
                o as Function0<*>
                o.invoke()
                Unit
            }
            16 -> {
                configureBuilder(o as h4.b_2)
                Unit
            }
            17 -> {
                configureBuilder(o as h4.b_2)
                Unit
            }
            // Returns the first entry of o.c, in list order, whose a is not REFRESH and whose slot
            // in o.a at that enum ordinal holds 1. The result is a Pair of the entry's a and b, or
            // null when no entry matches or o.c is empty.
            18 -> {
                o as h4.b_2
                o.c.find {
                    val loadType = (it as h4.a_2).a
                    loadType != n0_2.REFRESH && o.a.get(loadType.ordinal) == 1
                }?.let {
                    val e = it as h4.a_2
                    Pair(e.a, e.b)
                }
            }
            // Returns b of the first entry whose a is REFRESH, or null when there is no such
            // entry.
            19 -> {
                o as h4.b_2
                (o.c.find { (it as h4.a_2).a == n0_2.REFRESH } as h4.a_2?)?.b
            }
            20 -> { // slot20
                findParentView(o as View)
            }
            21 -> { // slot21
                o as View
                // This is the same lookup under view_tree_saved_state_registry_owner, and it gives
                // null unless the tag is a v4.g_2.
                val v = o.getTag(R.id.view_tree_saved_state_registry_owner)
                (v as? v4.g_2)
            }
            22 -> { // slot22
                // Returns the argument itself once it has been cast to q5.i_2.
                o as q5.i_2
            }
            23 -> { // slot23
                registerDefinitions(o as gd.a_2)
                Unit
            }
            24 -> { // slot24
                registerDefinitions(o as gd.a_2)
                Unit
            }
            25 -> { // slot25
                registerDefinitions(o as gd.a_2)
                Unit
            }
            26 -> { // slot26
                // Ignores the argument and returns null.
                null
            }
            27 -> { // slot27
                o as Banner
                Unit
            }
            28 -> { // slot28
                o as Category
                Unit
            }
            else -> { // default
                o as w7.w_2
                Unit
            }
        }
    }

    /**
     * Returns the direct parent when it is a View, and null when the parent is missing or of
     * another type. All kinds behave the same here, so kinds 11, 13 and 20 give identical results.
     */
    fun findParentView(startView: View): View? = when (kind) {
        11 -> startView.parent as? View
        13 -> startView.parent as? View
        else -> startView.parent as? View
    }

    /**
     * Adds the definitions for kinds 23, 24 and 25 to module, all under the scope jd.b_2.c. Each
     * definition is a cd.a_2 built from the scope, a class, a value and a final 1 or 2. A
     * definition ending in 1 is wrapped in ed.c_2 and given to module.a, and it is also added to
     * module.c when the module's flag a is true. A definition ending in 2 goes through f0.p0_2.J
     * together with the module. Definitions are added in the order written.
     */
    fun registerDefinitions(module: gd.a_2) {
        val scope = jd.b_2.c
        when (kind) {
            23 -> {
                // Picks the string passed into each r6.b_2 below. A default locale of exactly
                // "pt_BR" gives "brazil"; anything else, such as "pt_PT" or "en_US", gives "us".
                // The locale is read once per call.
                val platform = Locale.getDefault().toString().let { if (it == "pt_BR") "brazil" else "us" }
                // Twelve definitions follow, all ending in 1 and registered inline. The seven
                // r6.b_2 values carry the platform string with the indices 0 to 6.
                val factory18 = cd.a_2(scope, FirebaseCrashlytics::class, m2.a_2.e, 1)
                val instance18 = ed.c_2(factory18)
                module.a(instance18)
                if (module.a) module.c.add(instance18)
                val factory19 = cd.a_2(scope, l6.j_2::class, r6.b_2(platform, 2), 1)
                val instance19 = ed.c_2(factory19)
                module.a(instance19)
                if (module.a) module.c.add(instance19)
                val factory20 = cd.a_2(scope, p6.a_2::class, r6.b_2(platform, 3), 1)
                val instance20 = ed.c_2(factory20)
                module.a(instance20)
                if (module.a) module.c.add(instance20)
                val factory21 = cd.a_2(scope, q6.a_2::class, r6.b_2(platform, 4), 1)
                val instance21 = ed.c_2(factory21)
                module.a(instance21)
                if (module.a) module.c.add(instance21)
                val factory22 = cd.a_2(scope, j6.a_2::class, r6.b_2(platform, 5), 1)
                val instance22 = ed.c_2(factory22)
                module.a(instance22)
                if (module.a) module.c.add(instance22)
                val factory23 = cd.a_2(scope, n6.a_2::class, m2.a_2.x, 1)
                val instance23 = ed.c_2(factory23)
                module.a(instance23)
                if (module.a) module.c.add(instance23)
                val factory24 = cd.a_2(scope, i6.a_2::class, r6.d_2.a, 1)
                val instance24 = ed.c_2(factory24)
                module.a(instance24)
                if (module.a) module.c.add(instance24)
                val factory25 = cd.a_2(scope, o6.a_2::class, m2.a_2.y, 1)
                val instance25 = ed.c_2(factory25)
                module.a(instance25)
                if (module.a) module.c.add(instance25)
                val factory26 = cd.a_2(scope, h6.j_2::class, r6.b_2(platform, 6), 1)
                val instance26 = ed.c_2(factory26)
                module.a(instance26)
                if (module.a) module.c.add(instance26)
                val factory27 = cd.a_2(scope, h6.e_2::class, r6.b_2(platform, 0), 1)
                val instance27 = ed.c_2(factory27)
                module.a(instance27)
                if (module.a) module.c.add(instance27)
                val factory28 = cd.a_2(scope, m6.a_2::class, m2.a_2.d, 1)
                val instance28 = ed.c_2(factory28)
                module.a(instance28)
                if (module.a) module.c.add(instance28)
                val factory29 = cd.a_2(scope, k6.a_2::class, r6.b_2(platform, 1), 1)
                val instance29 = ed.c_2(factory29)
                module.a(instance29)
                if (module.a) module.c.add(instance29)
            }
            24 -> {
                // Ten definitions follow, each ending in 2 and passed through f0.p0_2.J.
                f0.p0_2.J(cd.a_2(scope, x6.a_2::class, m2.a_2.A, 2), module)
                f0.p0_2.J(cd.a_2(scope, t6.a_2::class, m2.a_2.B, 2), module)
                f0.p0_2.J(cd.a_2(scope, u6.a_2::class, m2.a_2.C, 2), module)
                f0.p0_2.J(cd.a_2(scope, s6.a_2::class, m2.a_2.D, 2), module)
                f0.p0_2.J(cd.a_2(scope, z6.a_2::class, m2.a_2.E, 2), module)
                f0.p0_2.J(cd.a_2(scope, v6.a_2::class, m2.a_2.F, 2), module)
                f0.p0_2.J(cd.a_2(scope, a7.a_2::class, m2.a_2.G, 2), module)
                f0.p0_2.J(cd.a_2(scope, b7.a_2::class, m2.a_2.H, 2), module)
                f0.p0_2.J(cd.a_2(scope, y6.a_2::class, m2.a_2.I, 2), module)
                f0.p0_2.J(cd.a_2(scope, w6.a_2::class, m2.a_2.z, 2), module)
            }
            else -> { // default
                // Kind 25, and any other kind that reaches this helper, lands here. This branch
                // mixes both forms: thirteen definitions go through f0.p0_2.J, and the four ending
                // in 1 (f7.a_2, k7.a_2, d7.a_2 and n7.a_2) are registered inline between those
                // calls in the written order.
                f0.p0_2.J(cd.a_2(scope, o7.a_2::class, m2.a_2.R, 2), module)
                f0.p0_2.J(cd.a_2(scope, p7.a_2::class, m2.a_2.S, 2), module)
                f0.p0_2.J(cd.a_2(scope, o7.b_2::class, m2.a_2.T, 2), module)
                f0.p0_2.J(cd.a_2(scope, g7.a_2::class, m2.a_2.U, 2), module)
                f0.p0_2.J(cd.a_2(scope, l7.a_2::class, m2.a_2.V, 2), module)
                f0.p0_2.J(cd.a_2(scope, e7.a_2::class, m2.a_2.W, 2), module)
                f0.p0_2.J(cd.a_2(scope, q7.a_2::class, h7.a_2.b, 2), module)
                f0.p0_2.J(cd.a_2(scope, t7.a_2::class, h7.a_2.c, 2), module)
                f0.p0_2.J(cd.a_2(scope, j7.a_2::class, h7.a_2.d, 2), module)

                val factory47 = cd.a_2(scope, f7.a_2::class, m2.a_2.J, 1)
                val instance47 = ed.c_2(factory47)
                module.a(instance47)
                if (module.a) module.c.add(instance47)

                f0.p0_2.J(cd.a_2(scope, m7.b_2::class, m2.a_2.K, 2), module)
                f0.p0_2.J(cd.a_2(scope, r7.a_2::class, m2.a_2.L, 2), module)
                f0.p0_2.J(cd.a_2(scope, s7.a_2::class, m2.a_2.M, 2), module)

                val factory51 = cd.a_2(scope, k7.a_2::class, m2.a_2.N, 1)
                val instance51 = ed.c_2(factory51)
                module.a(instance51)
                if (module.a) module.c.add(instance51)

                f0.p0_2.J(cd.a_2(scope, i7.c_2::class, m2.a_2.O, 2), module)

                val factory53 = cd.a_2(scope, d7.a_2::class, m2.a_2.P, 1)
                val instance53 = ed.c_2(factory53)
                module.a(instance53)
                if (module.a) module.c.add(instance53)

                val factory54 = cd.a_2(scope, n7.a_2::class, m2.a_2.Q, 1)
                val instance54 = ed.c_2(factory54)
                module.a(instance54)
                if (module.a) module.c.add(instance54)
            }
        }
    }

    /**
     * For every kind this returns without touching the receiver, so the x0_2 cast in invoke is the
     * only check made for kinds 0, 5 and 7.
     */
    fun applyLayout(receiver: x0_2) {
        when (kind) {
            0 -> Unit
            5 -> Unit
            else -> Unit
        }
    }

    /**
     * Kind 1 leaves the receiver alone. Kind 3 sets v1.q_2.r to Unit, and kind 6, like any other
     * kind, sets v1.q_2.q. Both setting branches cast the receiver to v1.j_2, so a receiver of
     * another type throws ClassCastException.
     */
    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            1 -> Unit
            3 -> (receiver as v1.j_2).i(v1.q_2.r, Unit)
            else -> (receiver as v1.j_2).i(v1.q_2.q, Unit) // default
        }
    }

    /**
     * Kind 16 leaves the builder unchanged. Kind 17, like any other kind, calls builder.a with
     * APPEND and then with PREPEND, each with 3.
     */
    fun configureBuilder(builder: h4.b_2) {
        when (kind) {
            16 -> Unit
            else -> { // default
                builder.a(n0_2.APPEND, 3)
                builder.a(n0_2.PREPEND, 3)
            }
        }
    }
}
