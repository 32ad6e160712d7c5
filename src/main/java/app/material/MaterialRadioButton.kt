/*
 * Radio button that wraps its context in the Material theme overlay for the radio-button style,
 * then reads its own styled attributes while it is being constructed. A tint given in the
 * attributes is applied at once. Otherwise the boolean read from the attributes decides, when the
 * view is attached, whether a tint built from theme colors is installed. The built tint list is
 * cached in a field and reused by each later call that turns theme colors on. Turning the flag off
 * removes the button tint entirely.
 */
package app.material

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.widget.CompoundButtonCompat
import com.oblevia.govegan.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.internal.ThemeEnforcement
import com.google.android.material.resources.MaterialResources
import com.google.android.material.theme.overlay.MaterialThemeOverlay

class MaterialRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs) {

    @JvmField
    var materialThemeTintList: ColorStateList? = null

    @JvmField
    var useMaterialThemeColors: Boolean

    init {
        // getContext() returns the overlay-wrapped context given to the superclass, so attribute
        // and color lookups see the Material overlay rather than the caller's raw context.
        val themedContext: Context = getContext()
        val attributes: TypedArray = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton)

        // Index 0 of the styleable holds an explicit button tint. Setting it here makes the tint
        // list non-null, so onAttachedToWindow will not replace it with the theme tint.
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes, 0))
        }

        useMaterialThemeColors = attributes.getBoolean(1, false)
        // The TypedArray must be recycled after the last read, and no reads may follow.
        attributes.recycle()
    }

    // Builds the tint list once from the theme's activated, on-surface and surface colors.
    private fun getMaterialThemeColorsTintList(): ColorStateList? {
        if (materialThemeTintList == null) {
            val activated: Int = MaterialColors.getColor(this, R.attr.colorControlActivated)
            val onSurface: Int = MaterialColors.getColor(this, R.attr.colorOnSurface)
            val surface: Int = MaterialColors.getColor(this, R.attr.colorSurface)
            val colors: IntArray = IntArray(4)
            // Each color is the state color composited over surface at the given alpha, e.g.
            // enabled-unchecked uses on-surface at 54% over surface. Entries match
            // ENABLED_CHECKED_STATES by position.
            colors[0] = MaterialColors.layer(surface, activated, 1.0f)
            colors[1] = MaterialColors.layer(surface, onSurface, 0.54f)
            colors[2] = MaterialColors.layer(surface, onSurface, 0.38f)
            colors[3] = MaterialColors.layer(surface, onSurface, 0.38f)
            materialThemeTintList = ColorStateList(ENABLED_CHECKED_STATES, colors)
        }
        return materialThemeTintList
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Theme colors are applied only when no tint exists yet, so a tint from XML or one set
        // before attachment takes priority.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true)
        }
    }

    // Applies the theme-derived button tint, or clears it.
    fun setUseMaterialThemeColors(useMaterialThemeColors: Boolean) {
        this.useMaterialThemeColors = useMaterialThemeColors
        CompoundButtonCompat.setButtonTintList(this, if (useMaterialThemeColors) getMaterialThemeColorsTintList() else null)
    }

    companion object {
        @JvmField
        val ENABLED_CHECKED_STATES: Array<IntArray> = arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked), intArrayOf(
                android.R.attr.state_enabled, -android.R.attr.state_checked
            ), intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked)
        )
    }
}
