/*
 * Maps an integer kind to a value, evaluating the when branch again on every call. Kinds 20 and 23
 * therefore allocate a new LinkedHashMap or PathMeasure per call, so callers never share them,
 * while kinds such as 2, 12 and 16 return the same object each time. The companion holds one
 * ready-made factory per kind; the value a field yields comes only from its kind's branch, not
 * from its name.
 */
package app.ui

import android.graphics.PathMeasure
import android.os.Looper
import androidx.compose.ui.node.a_2
import app.compose.lambdas.FallbackLooperValue
import app.compose.lambdas.MainLooperValue
import ui.attributes.DefaultAttributesHolder
import ui.collections.StateMap
import ui.core.ComposeValue
import ui.core.SharedValue
import ui.defaults.ChallengeDefault
import ui.paths.ColorProviderValue
import ui.paths.PathEffectValue
import ui.state.ColorValueWrapper
import ui.state.PathMeasureHolder
import ui.theme.ColorValue
import ui.theme.InsetsValue
import app.ui.components.MaterialTypography
import ui.theme.TypographyValue
import ui.theme.WindowValue
import ui.values.StateValue

// Supplies the default value for each kind.
class ValueFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kinds 0, 1, 5, 6, 14, 21, 22, 27 and 28 all yield null.
        0, 1 -> null
        2 -> SharedValue
        3 -> ComposeValue()
        4 -> false
        5, 6 -> null
        7 -> StateValue.initial
        8 -> ColorValue.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095)
        9 -> 1f
        10 -> ColorValueWrapper(ColorValueWrapper.defaultValue)
        11 -> DefaultAttributesHolder(0)
        12 -> WindowValue
        13 -> true
        14 -> null
        15 -> InsetsValue()
        16 -> TypographyValue
        17 -> MaterialTypography()
        18 -> ChallengeDefault
        // The check runs on each call, so the result depends on whether a main looper exists at
        // that moment.
        19 -> if (Looper.getMainLooper() != null) MainLooperValue else FallbackLooperValue
        // The LinkedHashMap keeps insertion order for whatever is stored in the StateMap.
        20 -> StateMap(LinkedHashMap())
        21, 22 -> null
        23 -> PathMeasureHolder(PathMeasure())
        24 -> Unit
        25 -> ColorProviderValue()
        26 -> PathEffectValue()
        27, 28 -> null
        else -> a_2(true, 2, 0)
    }
    /**
     * Kind 19 has no companion field and has to be built as ValueFactory(19); any kind above 28
     * falls to the else branch.
     */
    companion object {
        val nullValue = ValueFactory(0)
        val nullFactory = ValueFactory(1); val emptyWindowInsets = ValueFactory(2)
        val defaultTextStyle = ValueFactory(3); val falseFlag = ValueFactory(4)
        val nullTypeface = ValueFactory(5); val nullLayoutProvider = ValueFactory(6)
        val defaultStateProvider = ValueFactory(7)
        val zeroPaddingProvider = ValueFactory(8); val unitFloatProvider = ValueFactory(9)
        val defaultColorProvider = ValueFactory(10); val emptyAttributes = ValueFactory(11)
        val defaultLayoutDirection = ValueFactory(12); val trueFlagTwo = ValueFactory(13)
        val nullListProvider = ValueFactory(14); val newAnimationState = ValueFactory(15)
        val defaultEmptyProvider = ValueFactory(16); val defaultShapeProvider = ValueFactory(17)
        val defaultCoroutineProvider = ValueFactory(18); val mapContainer = ValueFactory(20)
        val nullStateProvider = ValueFactory(21); val nullPointerProvider = ValueFactory(22)
        val pathMeasureProvider = ValueFactory(23); val unitProvider = ValueFactory(24)
        val newColorProvider = ValueFactory(25)
        val newPathEffectProvider = ValueFactory(26); val nullProviderTwo = ValueFactory(27)
        val nullProviderThree = ValueFactory(28)
    }
}
