/*
 * Packs many unrelated composable bodies into one two-argument function object, with target,
 * params and flags holding each body's inputs. invoke handles switchId 1 itself as a subcompose
 * measure step and sends every other id to render, which treats its arguments as a composer and a
 * changed mask. For id 1 the content is wrapped in a new ScreenLambda with id 0, so the measured
 * children come from the branch 0 body running with a ConstraintsScope. Most render branches run
 * their body only when the changed mask or the composer's isSkipping result rules out skipping,
 * and otherwise call skipToGroupEnd. Branches that open groups with startReplaceableGroup close
 * each with end(false) on the same path, so start and end calls stay paired.
 */
package app.ui.lambdas

import androidx.compose.foundation.a_2
import app.compose.actions.ActionLambda
import app.compose.box.BoxState
import app.compose.callbacks.ResultCallbackHolder
import app.compose.common.FallbackContent
import app.compose.common.WindowModule
import app.compose.containers.BoxModule
import app.compose.content.ModifierLambda
import app.compose.factories.HolderFactories
import app.compose.font.FontFamilies
import app.compose.font.FontWeightSpec
import app.compose.graphics.ColorPalette
import app.compose.holder.StateHolder
import app.compose.lambdas.ComposeComposer
import app.compose.lambdas.ComposeEmpty
import app.compose.lambdas.ComposerImpl
import app.compose.lambdas.ProvidedLocal
import app.compose.lambdas.ScreenState
import app.compose.layout.LayoutMeasurePolicy
import app.compose.layout.SubcomposeScope
import app.compose.material.MaterialHelpers
import app.compose.nodes.NodeComposables
import app.compose.nodes.NodeState
import sc.StringResources
import app.compose.saveable.SaveableHolder
import app.compose.saveable.SaveableLocals
import app.compose.saveable.SaveableRegistry
import app.compose.ui.ComposeModifier
import app.compose.unit.Constraints
import app.compose.window.WindowInsetsState
import app.ui.common.DateUtils
import app.ui.components.ContentState
import app.ui.components.MaterialTypography
import app.ui.components.TextComponents
import app.ui.components.TextLambda
import app.ui.components.ThemeColorLocals
import app.ui.components.ThemeColors
import app.ui.components.TypographyLocals
import app.ui.diet.RecipeComposablesKt
import app.ui.text.TextStyleSpec
import sa.NullChecks
import app.util.SaveableHelpers
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.ChallengeDay
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.TelreToDay
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2

/** Composable lambdas of several screens, selected by [switchId]. */
class ScreenLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Picks the branch in render or invoke; the third constructor fixes it at 15.
     */
    @JvmField val switchId: Int
    /**
     * What target and params hold depends on switchId; each branch casts them, so mismatched
     * values throw ClassCastException only when that branch runs.
     */
    @JvmField val target: Any?
    @JvmField val params: Any?
    @JvmField val flags: Int

    constructor(target: Any?, params: Any?, flags: Int, switchId: Int) : super(2) {
        this.switchId = switchId
        this.target = target
        this.params = params
        this.flags = flags
    }

    /**
     * Sets the same fields as the first constructor, with target typed as a three-argument
     * function; invoke uses this form to build the id 0 content lambda.
     */
    constructor(params: Any?, target: (Any?, Any?, Any?) -> Any?, flags: Int, switchId: Int) : super(2) {
        this.switchId = switchId
        this.params = params
        this.target = target
        this.flags = flags
    }

    /**
     * Builds the id 15 body: target is the surface modifier and params the modifier handed on to
     * ModifierLambda.
     */
    constructor(modifier: ComposeModifier, flags: Int, params: ComposeModifier) : super(2) {
        this.switchId = 15
        this.target = modifier
        this.flags = flags
        this.params = params
    }

    /**
     * changed is the mask tested against 0xb by the skip checks; flags holds bit fields that the
     * branches shift into the flag argument of the function they call.
     */
    fun render(composer: ComposeComposer, changed: Int) {
        when (this.switchId) {
            // Body of the lambda that invoke builds for id 1: target receives the
            // ConstraintsScope, with flags bits 10-12 moved to bits 4-6, e.g. 0x1C00 becomes 0x70.
            0 -> {
                // Like every such check in render, this runs the body unless changed and 0xb
                // equals 2 and isSkipping returns true; e.g. changed 6 gives 6 and 0xb = 2 and may
                // skip, while changed 3 gives 3 and always runs.
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    (target as (Any?, Any?, Any?) -> Any?).invoke(params as ConstraintsScope, composer, (flags shr 6) and 0x70)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            // Ids 2, 3, 10, 11, 13, 14 and 19 make their call without a skip check and pass flags
            // with bit 0 set through k_2.c1.
            2 -> {
                WindowModule.stateContent(target as () -> Unit, params as WindowInsetsState, composer, k_2.c1(flags or 1))
            }
            3 -> {
                BoxModule.boxContent(target as () -> Unit, params as BoxState, composer, k_2.c1(flags or 1))
            }
            4 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    val holder = params as StateHolder
                    val impl = composer as ComposerImpl
                    // The saveable holder is obtained inside its own group, and its parentRegistry
                    // is reassigned from the local registry on each pass that runs this body.
                    impl.startReplaceableGroup(15454635)
                    val saveableHolder = SaveableHelpers.rememberSaveable(
                        arrayOf<Any?>(), SaveableHolder.SAVER, HolderFactories.createHolder, impl, 4
                    ) as SaveableHolder
                    saveableHolder.parentRegistry = impl.consume(SaveableLocals.localRegistry) as SaveableRegistry
                    impl.end(false)
                    // holderState is set before target is invoked; the flag argument moves bits
                    // 1-3 to 4-6 and sets bit 3, e.g. flags 6 gives 0x38.
                    holder.holderState.setValue(saveableHolder)
                    (target as (Any?, Any?, Any?) -> Any?).invoke(holder, composer, ((flags shl 3) and 0x70) or 8)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            5 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    val content = target as ((Any?, Any?) -> Any?)?
                    val impl = composer as ComposerImpl
                    // A null content falls back to FallbackContent with the params modifier and
                    // flags bits 4-6 as bits 1-3; each path opens a group under its own key, and
                    // the shared end(false) below closes either one.
                    if (content == null) {
                        impl.startReplaceableGroup(1275643833)
                        FallbackContent.show(params as ComposeModifier, composer, (flags shr 3) and 0xe)
                    } else {
                        impl.startReplaceableGroup(1275643903)
                        // Flags bits 7-9 become bits 1-3, e.g. 0x380 gives 0xe.
                        content.invoke(composer, (flags shr 6) and 0xe)
                    }
                    impl.end(false)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            6 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    // The params content is wrapped in TextLambda with id 5 and run under the
                    // typography's bodyStyle, with a fixed flag value of 48.
                    TextComponents.provideTextStyle(
                        (target as MaterialTypography).bodyStyle,
                        k_2.B(composer, 181426554, TextLambda(params as (Any?, Any?) -> Any?, flags, 5)),
                        composer,
                        48
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            // Passes the current value of the ContentState to target, with flags bits 13-15 moved
            // to bits 4-6.
            7 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    (target as (Any?, Any?, Any?) -> Any?).invoke((params as ContentState).value, composer, (flags shr 9) and 0x70)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            8 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    // Provides target as the colour local around the params content; flags bits
                    // 19-21 become bits 4-6 and bit 3 is set.
                    WindowModule.provideLocals(
                        arrayOf<ProvidedLocal>(ThemeColorLocals.localColors.provides(target as ThemeColors)),
                        params as (Any?, Any?) -> Any?,
                        composer,
                        ((flags shr 15) and 0x70) or 8
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            9 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    // This branch always ends in a NullPointerException.
                    androidx.activity.b_2.z(params)
                    NullChecks.checkNotNull(null)
                    throw NullPointerException()
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            10 -> {
                TextComponents.provideTextStyle(target as TextStyleSpec, params as (Any?, Any?) -> Any?, composer, k_2.c1(flags or 1))
            }
            11 -> {
                // Arrays.copyOf hands provideLocals a new array, so writes to it do not reach the
                // array held in target.
                val values = target as Array<ProvidedLocal>
                WindowModule.provideLocals(Arrays.copyOf(values, values.size), params as (Any?, Any?) -> Any?, composer, k_2.c1(flags or 1))
            }
            12 -> {
                (target as ResultCallbackHolder).invokeWith(params, composer, k_2.c1(flags) or 1)
            }
            13 -> {
                NodeComposables.nodeContent(target as NodeState, params as (Any?, Any?) -> Any?, composer, k_2.c1(flags or 1))
            }
            14 -> {
                RecipeComposablesKt.recipeCard(target as Recipe, params as ComposeModifier, composer, k_2.c1(flags or 1))
            }
            15 -> {
                // The surface gets modifier plus content built from ModifierLambda id 11; flags
                // bits 1-3 pass through and 0x180000 is always added.
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    val modifier = target as ComposeModifier
                    MaterialHelpers.surface(
                        modifier, null, 0L, 0L, null, 0.0f,
                        k_2.B(composer, 1267180126, ModifierLambda(11, modifier, params as ComposeModifier)),
                        composer,
                        (flags and 0xe) or 0x180000,
                        62
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            16 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    // The hint comes from the search_hint string resource and params is passed as
                    // the one-argument callback; flags bits 1-3 stay and bits 4-6 shift to 7-9,
                    // e.g. 0x12 gives 0x82.
                    WindowModule.searchField(
                        target as String,
                        StringResources.stringResource(R.string.search_hint, composer),
                        params as (Any?) -> Any?,
                        composer,
                        (flags and 0xe) or ((flags shl 3) and 0x380),
                        0
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            17 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    // The day number is shown as text in the numberStyle read from the typography
                    // local.
                    val day = target as ChallengeDay
                    val number = day.number.toString()
                    val typographyLocal = TypographyLocals.localTypography
                    val impl = composer as ComposerImpl
                    val style = (impl.consume(typographyLocal) as MaterialTypography).numberStyle
                    // This outer group wraps the whole colour choice and is closed by the
                    // end(false) after it; each a_2.k call sits in its own inner group.
                    impl.startReplaceableGroup(-57318287)
                    impl.startReplaceableGroup(-1529304730)
                    val selectedInLight = day.isSelected && !a_2.k(impl)
                    impl.end(false)
                    // Colour choice: selected with a_2.k false, or unselected with a_2.k true,
                    // gives contrastText; selected with a_2.k true gives darkSelectedText;
                    // unselected with a_2.k false gives the green_vegan_leaf resource. E.g.
                    // isSelected false and a_2.k false reaches the last case.
                    val color: Long
                    if (!selectedInLight) {
                        impl.startReplaceableGroup(-1529304657)
                        val unselectedInDark = a_2.k(impl) && !day.isSelected
                        impl.end(false)
                        if (!unselectedInDark) {
                            impl.startReplaceableGroup(-1529304584)
                            val selectedInDark = day.isSelected && a_2.k(impl)
                            impl.end(false)
                            if (selectedInDark) {
                                color = ColorPalette.darkSelectedText
                            } else {
                                // Only this path reads the colour resource, under its own group.
                                impl.startReplaceableGroup(-1529304504)
                                color = MaterialHelpers.colorResource(R.color.green_vegan_leaf, impl)
                                impl.end(false)
                            }
                        } else {
                            color = ColorPalette.contrastText
                        }
                    } else {
                        color = ColorPalette.contrastText
                    }
                    impl.end(false)
                    val fontFamily = FontFamilies.defaultFamily
                    val fontWeight = FontWeightSpec.emphasis
                    // The text call fixes font weight and family, passes flags bits 7-9 as bits
                    // 4-6 plus 0x30000, and 65432 as the last flag word.
                    TextComponents.text(
                        number, params as ComposeModifier, color, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, ((flags shr 3) and 0x70) or 0x30000, 0, 65432
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            18 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    // Same colour rule as branch 17, applied to TelreToDay, with group keys of
                    // its own; keep them distinct from branch 17's.
                    val day = target as TelreToDay
                    val number = day.number.toString()
                    val typographyLocal = TypographyLocals.localTypography
                    val impl = composer as ComposerImpl
                    val style = (impl.consume(typographyLocal) as MaterialTypography).numberStyle
                    impl.startReplaceableGroup(-1897611792)
                    impl.startReplaceableGroup(510303099)
                    val selectedInLight = day.isSelected && !a_2.k(impl)
                    impl.end(false)
                    val color: Long
                    if (!selectedInLight) {
                        impl.startReplaceableGroup(510303167)
                        val unselectedInDark = a_2.k(impl) && !day.isSelected
                        impl.end(false)
                        if (!unselectedInDark) {
                            impl.startReplaceableGroup(510303235)
                            val selectedInDark = day.isSelected && a_2.k(impl)
                            impl.end(false)
                            if (selectedInDark) {
                                color = ColorPalette.darkSelectedText
                            } else {
                                impl.startReplaceableGroup(510303310)
                                color = MaterialHelpers.colorResource(R.color.green_vegan_leaf, impl)
                                impl.end(false)
                            }
                        } else {
                            color = ColorPalette.contrastText
                        }
                    } else {
                        color = ColorPalette.contrastText
                    }
                    impl.end(false)
                    val fontFamily = FontFamilies.defaultFamily
                    val fontWeight = FontWeightSpec.emphasis
                    // Same text arguments and flag derivation as branch 17.
                    TextComponents.text(
                        number, params as ComposeModifier, color, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, ((flags shr 3) and 0x70) or 0x30000, 0, 65432
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            19 -> {
                DateUtils.showLabel(target as String, params as String, composer, k_2.c1(flags or 1))
            }
            else -> {
                // Handles any id not matched above; invoke only sends ids other than 1 here.
                // Remembers one ActionLambda for each pair of section and action.
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    val section = target as ScreenState
                    val action = params as () -> Unit
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(511388516)
                    // Uses or rather than || so both changed calls run even when the first returns
                    // true.
                    val inputsChanged = impl.changed(section) or impl.changed(action)
                    var remembered = impl.nextSlot()
                    // A new ActionLambda with id 29 is built when either input changed or the slot
                    // holds ComposeEmpty.VALUE, as on the first pass; otherwise the stored one is
                    // reused.
                    if (inputsChanged || remembered === ComposeEmpty.VALUE) {
                        remembered = ActionLambda(29, action, section)
                        impl.updateValue(remembered)
                    }
                    impl.end(false)
                    DateUtils.showAction(remembered as () -> Unit, impl, 0)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Id 1 is a measure step that returns the measure policy's result; every other id returns Unit
     * after render.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.switchId) {
            1 -> {
                val scope = first as SubcomposeScope
                // The constraints value goes both into the ConstraintsScope handed to the id 0
                // body and into the measure call.
                val constraints = (second as Constraints).value
                val constraintsScope = ConstraintsScope(scope, constraints)
                // Subcomposes, under the Unit key, a new id 0 ScreenLambda built from this target
                // and flags; params then measures the resulting measurables.
                val measurables = scope.subcompose(
                    Unit,
                    k_2.C(ScreenLambda(target as (Any?, Any?, Any?) -> Any?, constraintsScope, this.flags, 0), true, -1945019079)
                )
                return (params as LayoutMeasurePolicy).measure(scope, measurables, constraints)
            }
        }
        // first must be a ComposeComposer and second a Number, or the casts throw.
        render(first as ComposeComposer, (second as Number).toInt())
        return Unit
    }
}
