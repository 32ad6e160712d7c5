/*
 * Renders one text block whose mode is fixed at construction. Modes 0 and 1 show TitleText with a
 * string looked up by resourceOrFlags; any other mode shows the password info string in the style
 * read through s4_2.b_3. The constructor taking a Modifier always sets mode 2 and stores its flags
 * in the field that otherwise holds a resource id. invoke only casts its arguments and calls
 * render.
 */
package app.ui.diet

import com.oblevia.govegan.R
import app.ui.components.q4_2
import app.ui.components.r4_2
import app.ui.components.s4_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class ChallengeInfoItem private constructor(
    // 0 and 1: section header from a string resource, 2: password info text.
    @JvmField val mode: Int,
    @JvmField val resourceOrFlags: Int,
    @JvmField val modifier: Modifier,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The caller picks the mode and the modifier is fixed to Modifier. Passing mode 2 here makes
     * the resource id be read as flags.
     */
    constructor(resourceOrFlags: Int, mode: Int) : this(mode, resourceOrFlags, Modifier)

    /**
     * In mode 2, changedFlags is never used as a resource id; only its 0x70 bits reach q4_2.b.
     */
    constructor(modifier: Modifier, changedFlags: Int) : this(2, changedFlags, modifier)

    /**
     * Each branch first tests the 0x51 bits. When they equal 16 and B() is true, it calls W() and
     * draws nothing.
     */
    fun render(scope: w.c_2, composer: k0.j_2, changed: Int) {
        val mode = this.mode
        val modifier = this.modifier
        val resourceOrFlags = this.resourceOrFlags
        when (mode) {
            0 -> {
                if (changed and 0x51 == 16) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                k0.bridge(composer) { TitleText(sc.l_2.X(resourceOrFlags, composer), modifier) }
                return
            }
            1 -> {
                if (changed and 0x51 == 16) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // Mode 1 produces the same output as mode 0.
                k0.bridge(composer) { TitleText(sc.l_2.X(resourceOrFlags, composer), modifier) }
                return
            }
            else -> {
                if (changed and 0x51 == 16) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // The string id is fixed here, independent of resourceOrFlags.
                val text = sc.l_2.X(R.string.retrieve_user_password_info, composer)
                val typographyLocal = s4_2.b_3
                // The local's value must be an r4_2, and its field i becomes the text style.
                val textStyle = ((composer as k0.z_2).l(typographyLocal) as r4_2).i
                // Only resourceOrFlags and 0x70 goes out as flags; for example, 0x1F6 gives 0x70.
                q4_2.b(
                    text,
                    this.modifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    resourceOrFlags and 0x70,
                    0,
                    65532,
                )
                return
            }
        }
    }

    /**
     * A wrong argument type fails here with ClassCastException before render runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (this.mode) {
            0 -> {
                render(p1 as w.c_2, p2 as k0.j_2, (p3 as Number).toInt())
                return unit
            }
            1 -> {
                render(p1 as w.c_2, p2 as k0.j_2, (p3 as Number).toInt())
                return unit
            }
            else -> {
                render(p1 as w.c_2, p2 as k0.j_2, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
