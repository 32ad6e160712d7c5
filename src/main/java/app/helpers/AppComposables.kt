/*
 * Builds the app's Jetpack Compose pieces for registration, sign-in, purchase, status and action
 * screens, plus Home's category grid and a native ad card, by driving the composer directly. Most
 * functions open a restart group with a fixed key and fold each parameter's comparison into a
 * dirty mask of three-bit slots. They skip their body when the composer is skipping and every
 * checked slot reads unchanged. The dirty slots are then shifted into the callee's changed
 * argument, so a child can repeat the same skip test without comparing again. Screens wrap their
 * content in Themes.AppTheme, fields keep typed text and handlers in remembered slots, and layout
 * pieces open groups and create or reuse nodes whose starts and ends must stay paired. Every
 * restart group ends by attaching a block built from the same arguments, which the scope runs when
 * it is invalidated.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.helpers

import android.content.res.Configuration
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.grid.GridCells.Fixed as FixedCells
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.lambdas.ComposerImpl
import app.ui.components.TypographyLocals
import app.ui.diet.ItemSectionLambda as GoogleButtonContent
import app.ui.diet.VisibilityToggleLambda as VisibilityToggleIcon
import coil.compose.AsyncImagePainter as ImagePainter
import coil.compose.AsyncImagePainter.State as PainterState
import coil.compose.AsyncImagePainter.State.Empty as EmptyState
import coil.compose.AsyncImagePainter.State.Error as ErrorState
import coil.compose.AsyncImagePainter.State.Loading as LoadingState
import coil.compose.AsyncImagePainter.State.Success as SuccessState
import com.google.android.gms.ads.nativead.NativeAd
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.ChallengePlanEnum
import functions.ResultCallback
import kotlin.jvm.internal.k_2
import sc.StringResources
import app.ui.diet.bodyStyle
import app.ui.diet.end
import app.ui.diet.headlineStyle
import app.ui.diet.isSkipping

/**
 * The app's own composables that the first commit's R8 bag app/helpers/PlanSuspendCalls.kt holds
 * in compiled form (the account and purchase screens' pieces, Home's category grid and native ad
 * card), moved out of it unchanged; the bag's library bodies stay out of the build with it.
 */
public class AppComposables {
    public companion object {
        /**
         * Shows the given NativeAd in a Material card shaped by Shapes.rounded(8), filled with the
         * theme's background colour and passed the value 4, with the ad body supplied by the
         * app.ui.diet.NativeAdCard lambda. changed is never compared and no dirty mask is built,
         * so the body has no skip path and runs each time this scope recomposes; changed is only
         * handed on to the restart block.
         */
        @JvmStatic
        public fun NativeAdCard(nativeAd: NativeAd, composer: Composer, changed: Int) {
            // The cast throws ClassCastException for any Composer that is not a ComposerImpl;
            // every composable function here begins with it.
            val composerImpl = composer as ComposerImpl
            // The restart group key has to match between compositions so the slot table lines up;
            // endRestartGroup at the end closes this same group, so nothing in between may return
            // without reaching it.
            composerImpl.startRestartGroup(-567454647)
            val shape = Shapes.rounded(8)
            // The background comes from the nearest provider of ColorLocals.localColors; the cast
            // assumes that local holds a Material Colors.
            val background = (composerImpl.consume(ColorLocals.localColors) as Colors).backgroundColor()
            // The content lambda is created through k_2.B with key 670289094 and captures the ad;
            // the modifier chain starts from ModifierCompanion.INSTANCE with the large_margin and
            // medium_margin dimensions, both read through dimensionResource with this composer.
            MaterialComponents.Card(
                c_2.e(
                    androidx.compose.foundation.layout.a_2.n(
                        ModifierCompanion.INSTANCE,
                        SharedCalls.dimensionResource(R.dimen.large_margin, composerImpl),
                        SharedCalls.dimensionResource(R.dimen.medium_margin, composerImpl),
                    )
                ),
                shape, background, 4,
                k_2.B(composerImpl, 670289094, app.ui.diet.NativeAdCard(nativeAd)),
                composerImpl, 1769472, 24,
            )
            // When endRestartGroup returns a scope, its block re-calls this card with the same ad
            // and changed flags, so the card can recompose on its own.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = NativeAdRecompose(changed, 7, nativeAd)
            }
        }

        /**
         * Draws an AsyncImagePainter inside a box and, once the painter reports Success or Error,
         * reveals the optional error content through AnimatedVisibility, so that content stays
         * hidden while the image is empty or loading. defaults holds one bit per parameter, from 1
         * for painter up to 0x80 for colorFilter. A set bit marks its slot as 6 up front, and for
         * most parameters it swaps in a substitute only when the body runs. changed and defaults
         * both reach the restart block as given, so each rerun resolves the defaults again.
         */
        @JvmStatic
        public fun PainterImage(
            painter: ImagePainter,
            error: BiCallback?,
            contentDescription: String?,
            modifier: Modifier?,
            alignment: Alignment?,
            contentScale: ContentScale?,
            alpha: Float,
            colorFilter: ColorFilter?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(760257233)
            // dirty starts from changed and gains one slot value per parameter, so after the chain
            // below it records, for all eight parameters, either the caller's knowledge or this
            // composer's own comparison.
            var dirty: Int
            // Each parameter has a three-bit slot in the flags from bit 1 up (0xe, 0x70, 0x380,
            // ...). A slot holds 2 when the composer found the parameter unchanged and 4 when it
            // changed. A default in effect writes 6, and a slot already set in changed is taken as
            // given.
            if ((defaults and 1) != 0) {
                // Example: changed 0 with defaults 1 gives dirty 6, so painter's slot counts as
                // settled and composerImpl.changed(painter) is not called.
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                // With slot 0 of changed still zero the caller knows nothing, so the composer
                // compares painter against its previous value: changed 0 gives dirty 4 after a
                // change and 2 otherwise.
                dirty = (if (composerImpl.changed(painter)) 4 else 2) or changed
            } else {
                // A non-zero slot 0 in changed comes from a caller that already compared painter,
                // and is kept without comparing again.
                dirty = changed
            }
            // errorDefault is kept because the body reads it again to replace error with null; the
            // modifier, alignment, scale, alpha and filter bits below are kept for the same
            // reason.
            val errorDefault = defaults and 2
            if (errorDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                // error is a function value, so changedInstance is used; it compares by instance,
                // so a new lambda object counts as changed even if it behaves the same.
                dirty = dirty or (if (composerImpl.changedInstance(error)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                // Bit 4 of defaults stands for contentDescription; 0x180 writes 6 into slot 2,
                // which covers bits 0x380.
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                // contentDescription is compared by value, so null against null, or two equal
                // strings, read as unchanged (128).
                dirty = dirty or (if (composerImpl.changed(contentDescription)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            if (modifierDefault != 0) {
                // 0xc00 is 6 in slot 3 (bits 0x1c00), the modifier's slot.
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
            }
            val alignmentDefault = defaults and 0x10
            if (alignmentDefault != 0) {
                // 0x6000 is 6 in slot 4 (bits 0xe000), the alignment's slot.
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(alignment)) 16384 else 8192)
            }
            val scaleDefault = defaults and 0x20
            // scale is a var because the default branch of the body overwrites it; the restart
            // block then receives the resolved scale, not the argument.
            var scale = contentScale
            if (scaleDefault != 0) {
                // 0x30000 is 6 in slot 5 (bits 0x70000), the content scale's slot.
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentScale)) 131072 else 65536)
            }
            val alphaDefault = defaults and 0x40
            if (alphaDefault != 0) {
                // 0x180000 is 6 in slot 6 (bits 0x380000), alpha's slot; alpha itself is compared
                // through changed on the Float.
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.changed(alpha)) 1048576 else 524288)
            }
            val filterDefault = defaults and 0x80
            if (filterDefault != 0) {
                // 0xc00000 is 6 in slot 7 (bits 0x1c00000), the colour filter's slot and the last
                // one checked.
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(colorFilter)) 8388608 else 4194304)
            }
            // currentAlpha starts as the argument and becomes 1.0f only when the body runs with
            // bit 0x40 of defaults set.
            var currentAlpha = alpha
            // The resolved values are assigned on both branches below, so the restart block always
            // gets a definitely assigned value whether the body was skipped or run.
            val resolvedError: BiCallback?
            val resolvedModifier: Modifier?
            val resolvedAlignment: Alignment?
            val resolvedFilter: ColorFilter?
            if ((dirty and 0x16db6db) == 4793490 && composerImpl.isSkipping()) {
                // The body is skipped only when every slot under mask 0x16db6db reads 2. 4793490
                // is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 for the eight slots. On
                // a skip the passed values, not the defaults, go to the restart lambda.
                composerImpl.skipToGroupEnd()
                // On a skip, scale and currentAlpha also keep their arguments, so a rerun from the
                // restart block starts from exactly what this call received.
                resolvedError = error
                resolvedModifier = modifier
                resolvedAlignment = alignment
                resolvedFilter = colorFilter
            } else {
                // Defaults are resolved only here: no error content, the Modifier companion,
                // centre alignment, ComposerValues.defaultScale, alpha 1.0 and no colour filter.
                // contentDescription has no substitute and is passed as given.
                val errorContent = if (errorDefault != 0) null else error
                // companion is the empty Modifier used when bit 8 of defaults is set.
                val companion = ModifierCompanion.INSTANCE
                if (modifierDefault != 0) {
                    resolvedModifier = companion
                } else {
                    resolvedModifier = modifier
                }
                if (alignmentDefault != 0) {
                    // Alignments.center goes only to the image; the box's measure policy below is
                    // built with Alignments.topStart.
                    resolvedAlignment = Alignments.center
                } else {
                    resolvedAlignment = alignment
                }
                if (scaleDefault != 0) {
                    scale = ComposerValues.defaultScale
                }
                if (alphaDefault != 0) {
                    currentAlpha = 1.0f
                }
                if (filterDefault != 0) {
                    // A defaulted colour filter is null, so the image gets no filter.
                    resolvedFilter = null
                } else {
                    resolvedFilter = colorFilter
                }
                // Pulls the modifier's slot (bits 0x1c00) down to slot 0. Example: a changed
                // modifier leaves 4 there, stored as 2048 in dirty; 2048 shr 9 is 4, and 4 and 0xe
                // is 4.
                val shifted = (dirty shr 9) and 0xe
                // Key 733328855 opens the box's replaceable group; it and the groups opened after
                // it are closed together by GroupHelpers.endNodeGroups after the
                // AnimatedVisibility call.
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = LayoutElements.rememberBoxMeasurePolicy(Alignments.topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // The compound key hash and the composition local map are read before the node is
                // created or reused, so both describe this position and are written onto the node
                // right after.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeSetters.constructor
                val materialized = androidx.compose.ui.layout.a_2.n(resolvedModifier)
                // Traced for any modifier slot: shifted is an even value up to 14, shl 3 keeps it
                // inside 0x70, and the further shift by 9 moves it into 0xe000, outside 0x1c00. So
                // materializedChanged is 6, and (6 shr 3) and 0x70, the value handed to
                // materialized below, is 0.
                val materializedChanged = ((((shifted shl 3) and 0x70) shl 9) and 0x1c00) or 6
                // A composer whose applier is not an Applier fails through invalidApplier before
                // any node is touched.
                if (composerImpl.applier !is Applier) {
                    SharedCalls.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // While inserting, a new layout node is created. Otherwise the existing node at
                // this position is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // setNode runs on insert and on reuse alike, passing the current measure policy
                // and then the local map, each with its setter from UiNodeSetters.
                SharedFunctions.setNode(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                SharedFunctions.setNode(composerImpl, localMap, UiNodeSetters.setCompositionLocals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash is written on insert, or when the remembered value differs from the
                // current compound key hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    // keyHash is passed both as the value and as the hash argument, together with
                    // the setter read just above.
                    GroupHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // materialized receives a SkippableUpdater around this composer; the replaceable
                // group 2058660585 opened right after it holds the box's children, the image and
                // the animated error content.
                materialized.invoke(SkippableUpdater(composerImpl), composerImpl, (materializedChanged shr 3) and 0x70); composerImpl.startReplaceableGroup(2058660585)
                // resolvedModifier reaches only the a_2.n call above; the image gets its own chain
                // built from ModifierCompanion.INSTANCE.
                val boxModifier = c_2.e(ModifierCompanion.INSTANCE)
                // The image call has no error parameter and gets boxModifier instead of the
                // caller's modifier, so those two slots are left out. painter keeps 0xe;
                // contentDescription and alignment shift down by three bits, and scale, alpha and
                // filter follow.
                val shiftedDirty = dirty shr 3
                // Example for the repacked flags: a changed alignment is 16384 in dirty, and 16384
                // shr 3 is 2048, inside 0x1c00. An unchanged contentDescription is 128 and becomes
                // 16 in 0x70. A changed colorFilter, 8388608, becomes 1048576 in 0x380000.
                androidx.compose.foundation.a_2.b(
                    painter, contentDescription, boxModifier, resolvedAlignment, scale, currentAlpha, resolvedFilter, composerImpl,
                    (dirty and 0xe) or (shiftedDirty and 0x70) or (shiftedDirty and 0x1c00) or (0xe000 and shiftedDirty) or
                        (0x70000 and shiftedDirty) or (shiftedDirty and 0x380000),
                    0,
                )
                // EmptyState and LoadingState keep the error content hidden; a success or an error
                // makes it visible through AnimatedVisibility. Any other PainterState throws z_2.
                val state = painter.state.getValue() as PainterState
                // finished decides whether the error content is shown; it is worked out from
                // painter.state each time the body runs.
                val finished: Boolean
                if (state is EmptyState || state is LoadingState) {
                    finished = false
                } else {
                    if (state !is SuccessState && state !is ErrorState) {
                        throw z_2(0)
                    }
                    finished = true
                }
                // resolvedError takes errorContent, so with bit 2 of defaults set the restart
                // block receives null rather than the passed error.
                resolvedError = errorContent
                // AnimatedVisibility receives finished, four nulls and a lambda from k_2.B around
                // ContentLambda, which captures errorContent with dirty and 3; a null errorContent
                // is still wrapped and passed.
                SharedCalls.AnimatedVisibility(
                    finished, null, null, null, null,
                    k_2.B(composerImpl, 1540263087, ContentLambda(errorContent, dirty, 3)),
                    composerImpl, 196608, 30,
                )
                // Pairs with the groups opened for the box above; a group start added or removed
                // inside this body needs a matching change here.
                GroupHelpers.endNodeGroups(composerImpl, false, true, false, false)
            }
            // When endRestartGroup returns a scope, its block re-calls this function with the
            // resolved values and the original changed and defaults.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The cast of resolvedError to Function2<Composer, Int, Unit>? is unchecked for
                // the generic types and lets null through unchanged.
                scope.block = app.ui.diet.ProfileButtonContent(
                    painter, resolvedError as Function2<Composer, Int, Unit>?, contentDescription, resolvedModifier, resolvedAlignment, scale,
                    currentAlpha, resolvedFilter, changed, defaults,
                )
            }
        }

        /**
         * Adds a Spacer whose height is ScreenMetrics.height, built once from the Configuration
         * read through AndroidLocals.configuration. The modifier passes through c_2.d with 1.0f
         * and then c_2.f with that height before it reaches LayoutElements.Spacer.
         */
        @JvmStatic
        public fun ConfigurationSpacer(modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1038157590)
            // Only one parameter is tracked, so dirty is changed when the caller filled slot 0,
            // and otherwise 4 or 2 OR'd into changed.
            val dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            // Mask 0xb keeps bit 0 and the low and high bits of slot 0, leaving out the bit that 4
            // sets. So dirty 2 and dirty 6 both read 2 and may skip, while 4 reads 0, 3 reads 3
            // and 10 reads 10, and those run the body. The wider masks below (0x5b, 0x2db, 0x16db
            // and up) repeat this with one low and high bit pair per slot.
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The configuration is consumed before the remember group, so it is read on each
                // body run, but only the first value seeds the metrics.
                val configuration = composerImpl.consume(AndroidLocals.configuration) as Configuration
                // Key -492369756 wraps the single remembered slot and end(false) closes it;
                // InputField and PasswordField wrap their remembered text state with the same key.
                composerImpl.startReplaceableGroup(-492369756)
                // The metrics are remembered with no key. They come from the configuration at
                // first composition, and later configuration values do not rebuild them.
                var metrics = composerImpl.rememberedValue()
                // ComposerValues.empty marks a slot that has not been written yet; it is compared
                // with === so no equals method is involved.
                if (metrics === ComposerValues.empty) {
                    metrics = MetricsFactory.create(configuration)
                    composerImpl.updateRememberedValue(metrics)
                }
                composerImpl.end(false)
                // The cast assumes the remembered slot at this position holds the ScreenMetrics
                // written above.
                val screenMetrics = metrics as ScreenMetrics
                // Spacer gets changed 0, so it compares its own inputs rather than relying on this
                // function's slot.
                LayoutElements.Spacer(c_2.f(c_2.d(modifier, 1.0f), screenMetrics.height), composerImpl, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Each function here that builds a ModifierRecompose passes its own int: 2 here, 3
                // and 4 in ThemedContent, 5 in CategoryGrid, 6 in FeatureSection, 7 in
                // PlaceholderBox, 9 in PurchasePicture and 19 in SurfaceScreen.
                scope.block = ModifierRecompose(changed, 2, modifier)
            }
        }

        /**
         * Runs Themes.AppTheme with false and a content lambda made from ModifierRecompose(dirty,
         * 3, modifier), so the themed body gets this call's computed flags rather than the raw
         * changed. The restart block is a separate ModifierRecompose with 4 and the original
         * changed.
         */
        @JvmStatic
        public fun ThemedContent(modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1657203625)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // When the modifier has changed, the content runs inside AppTheme with the current
                // flags.
                Themes.AppTheme(false, k_2.B(composerImpl, -71683358, ModifierRecompose(dirty, 3, modifier)), composerImpl, 48, 1)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ModifierRecompose(changed, 4, modifier)
            }
        }

        /**
         * Shows Home's category grid through MaterialComponents.LazyVerticalGrid. The item content
         * is a GridItems object holding the modifier, kept in a remembered slot, so the grid
         * receives the same content object across recompositions with an equal modifier.
         */
        @JvmStatic
        public fun CategoryGrid(modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1249585958)
            val dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The grid has three fixed columns, with the same large_margin spacing across and
                // down.
                val cells = FixedCells(3)
                val horizontalSpacing = SpacedArrangement(SharedCalls.dimensionResource(R.dimen.large_margin, composerImpl))
                val verticalSpacing = SpacedArrangement(SharedCalls.dimensionResource(R.dimen.large_margin, composerImpl))
                composerImpl.startReplaceableGroup(1157296644)
                // This second comparison of modifier is made inside the replaceable group
                // 1157296644 and is independent of dirty. Even when the caller's changed marked
                // the modifier unchanged, the content is rebuilt if the value stored at this slot
                // differs.
                val modifierChanged = composerImpl.changed(modifier)
                // The grid content is rebuilt only when modifier changes.
                var content = composerImpl.rememberedValue()
                if (modifierChanged || content === ComposerValues.empty) {
                    content = GridItems(modifier, 14)
                    composerImpl.updateRememberedValue(content)
                }
                composerImpl.end(false)
                // The cast to Callback assumes the remembered slot holds the GridItems written
                // above. The trailing 0 and 414 are fixed flags, since no grid argument is passed
                // straight from this function's parameters.
                MaterialComponents.LazyVerticalGrid(
                    cells, null, null, null, false, horizontalSpacing, verticalSpacing, null, false, content as Callback,
                    composerImpl, 0, 414,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ModifierRecompose(changed, 5, modifier)
            }
        }

        /**
         * Shows the e-mail input by delegating to InputField with the register_user_email label
         * and, when isError is true, the invalid_user_email message. The slots follow modifier
         * (0), onEmailTextChange (1) and isError (2), not the declaration order, which starts with
         * changed and composer.
         */
        @JvmStatic
        public fun EmailField(
            changed: Int,
            composer: Composer,
            modifier: Modifier,
            onEmailTextChange: Callback,
            isError: Boolean,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1571387719)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                // The callback is compared with changedInstance, so a lambda the caller recreates
                // on each recomposition marks slot 1 changed and makes the body run.
                dirty = dirty or (if (composerImpl.changedInstance(onEmailTextChange)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                // isError is compared by value through changed on the Boolean.
                dirty = dirty or (if (composerImpl.changed(isError)) 256 else 128)
            }
            // 146 is 2 + 16 + 128: all three slots unchanged under mask 0x2db, so the body is
            // skipped.
            if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val label = StringResources.stringResource(R.string.register_user_email, composerImpl)
                // Key -1445669352 wraps the conditional stringResource call, so the group layout
                // stays the same whether or not invalid_user_email is read.
                composerImpl.startReplaceableGroup(-1445669352)
                // An empty error string means the address is valid, and InputField then shows no
                // error.
                val error = if (isError) StringResources.stringResource(R.string.invalid_user_email, composerImpl) else ""
                composerImpl.end(false)
                // Shifting by 3 moves modifier into InputField's second slot (0x70) and the
                // callback into its third (0x380). The label and error slots stay 0, so InputField
                // compares those itself.
                val shifted = dirty shl 3
                // Example: a changed modifier puts 4 in slot 0, which after shl 3 is 32 in 0x70.
                // An unchanged callback's 16 becomes 128 in 0x380. isError's slot moves to 0x1c00,
                // outside both masks, since InputField gets the error string instead.
                InputField(label, modifier, onEmailTextChange, error, composerImpl, (shifted and 0x70) or (shifted and 0x380))
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block takes onEmailTextChange through an unchecked cast to
                // Function1<Any?, Any?>, together with modifier, isError and the original changed.
                scope.block = app.ui.diet.IconOrButtonContent(modifier, onEmailTextChange as Function1<Any?, Any?>, isError, changed)
            }
        }

        /**
         * Fills a Material Surface, left at its own defaults, whose content is
         * SurfaceContent(modifier, 1); the modifier is the only tracked slot and reaches the
         * Surface only through that lambda.
         */
        @JvmStatic
        public fun SurfaceScreen(modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2059703026)
            val dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                MaterialComponents.Surface(
                    null, null, 0L, 0L, null, 0.0f,
                    k_2.B(composerImpl, -192177590, SurfaceContent(modifier, 1)), composerImpl, 1572864, 63,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ModifierRecompose(changed, 19, modifier)
            }
        }

        /**
         * Shows text in the theme's body style with FontWeights.bodyWeight and TextAlign(3). text
         * is slot 0 and modifier slot 1, though the declaration lists changed, composer and
         * modifier before text.
         */
        @JvmStatic
        public fun BodyText(changed: Int, composer: Composer, modifier: Modifier, text: String) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1734141949)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // dirty2 adds the modifier comparison, and a slot 1 already filled in changed is kept
            // as is.
            val dirty2 = if ((changed and 0x70) == 0) dirty or (if (composerImpl.changed(modifier)) 32 else 16) else dirty
            // 18 is 2 + 16: text and modifier both unchanged.
            if ((dirty2 and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The style is read from TypographyLocals.localTypography each time the body runs,
                // so the nearest typography provider decides the body style.
                val style = (composerImpl.consume(TypographyLocals.localTypography) as Typography).bodyStyle
                // The text and modifier slots pass through unchanged. 0x30000 writes 6, the same
                // value a default gets above, into slot 5, which holds FontWeights.bodyWeight.
                Texts.Text(
                    text, modifier, 0L, 0L, null, FontWeights.bodyWeight, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                    null, style, composerImpl, 0x30000 or (dirty2 and 0xe) or (dirty2 and 0x70), 0, 64988,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // ThemedTextComposable gets 0 as its last argument here and 1 in TitleText, along
                // with the string, the modifier and the original changed.
                scope.block = app.ui.diet.ThemedTextComposable(text, modifier, changed, 0)
            }
        }

        /**
         * Same layout as BodyText, with the headline style and FontWeights.titleWeight. The title
         * takes slot 0 and the modifier slot 1, and the Text call gets the same 0x30000 flag and
         * 64988 defaults mask.
         */
        @JvmStatic
        public fun TitleText(changed: Int, composer: Composer, modifier: Modifier, title: String) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1852010066)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val dirty2 = if ((changed and 0x70) == 0) dirty or (if (composerImpl.changed(modifier)) 32 else 16) else dirty
            // 18 under mask 0x5b means the title and modifier slots each read 2 or 6.
            if ((dirty2 and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // headlineStyle is read from the consumed Typography, so the title follows
                // whichever typography the nearest provider supplies.
                val style = (composerImpl.consume(TypographyLocals.localTypography) as Typography).headlineStyle
                Texts.Text(
                    title, modifier, 0L, 0L, null, FontWeights.titleWeight, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                    null, style, composerImpl, 0x30000 or (dirty2 and 0xe) or (dirty2 and 0x70), 0, 64988,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = app.ui.diet.ThemedTextComposable(title, modifier, changed, 1)
            }
        }

        /**
         * Shows the Google sign-in button: a Material Button with a small_corner_radius rounded
         * shape, theme-dependent colours and GoogleButtonContent as its content. Its click is a
         * SignInClick built from the caller's callback and the default_web_client_id string.
         */
        @JvmStatic
        public fun GoogleSignInButton(modifier: Modifier, onGoogleSignInClick: Callback, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(594589809)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // onGoogleSignInClick is compared by instance, so a caller that builds a new lambda on
            // each pass keeps this button from skipping.
            val dirty2 = if ((changed and 0x70) == 0) dirty or (if (composerImpl.changedInstance(onGoogleSignInClick)) 32 else 16) else dirty
            // 18 is 2 + 16: modifier and callback both unchanged.
            if ((dirty2 and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The client id is read through the composer each time the body runs, and is then
                // used again as a key of the remember below.
                val webClientId = StringResources.stringResource(R.string.default_web_client_id, composerImpl)
                // Key 511388516 wraps this two-key remember; InputField and PasswordField use the
                // same key for their two-key handler remember.
                composerImpl.startReplaceableGroup(511388516)
                // The click action is rebuilt only when the callback or the client id string
                // changes.
                val inputsChanged = composerImpl.changed(onGoogleSignInClick) or composerImpl.changed(webClientId)
                var onClick = composerImpl.rememberedValue()
                if (inputsChanged || onClick === ComposerValues.empty) {
                    // SignInClick captures the callback and the client id with 23; the cast to
                    // Action below assumes the remembered slot holds this object.
                    onClick = SignInClick(23, onGoogleSignInClick, webClientId)
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.end(false)
                val clickAction = onClick as Action
                val buttonModifier = c_2.d(modifier, 1.0f)
                // The corner radius comes from the small_corner_radius dimension, read through the
                // composer each body run.
                val shape = Shapes.rounded(SharedCalls.dimensionResource(R.dimen.small_corner_radius, composerImpl))
                // Key -1441392584 wraps the colour choice because colorResource is called on one
                // branch only, so the group layout stays the same either way.
                composerImpl.startReplaceableGroup(-1441392584)
                // When a_2.k is true the fixed dark colours are used. Otherwise the
                // green_vegan_leaf colour is paired with Palette.primaryContent.
                val containerColor = if (androidx.compose.foundation.a_2.k(composerImpl)) ColorValues.darkContainerColor else MaterialComponents.colorResource(R.color.green_vegan_leaf, composerImpl)
                composerImpl.end(false)
                // The content colour comes from a second a_2.k call made outside the container
                // colour's group. buttonColors gets 0 and 12 as its own flags, and the content
                // lambda captures the modifier with 3.
                MaterialComponents.Button(
                    clickAction, buttonModifier, false, null, null, shape, null,
                    ButtonColorDefaults.buttonColors(
                        containerColor,
                        if (androidx.compose.foundation.a_2.k(composerImpl)) ColorValues.darkContentColor else Palette.primaryContent,
                        composerImpl, 0, 12,
                    ),
                    null, k_2.B(composerImpl, 1718116993, GoogleButtonContent(modifier, 3)), composerImpl, 805306368, 348,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // ModifierClickRecompose takes 2 here and 3 in PasswordField, each time with its
                // modifier, callback and original changed.
                scope.block = ModifierClickRecompose(modifier, onGoogleSignInClick, changed, 2)
            }
        }

        /**
         * Shows a labelled text field in a column, with a message line under it whenever error is
         * non-empty. The text lives in state remembered at this position, and the field's value
         * changes go to a TextChangeHandler built from that state and onTextChange. The four slots
         * are label (0), modifier (1), onTextChange (2) and error (3).
         */
        @JvmStatic
        public fun InputField(
            label: String,
            modifier: Modifier,
            onTextChange: Callback,
            error: String,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1543926370)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(label)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onTextChange)) 256 else 128)
            }
            // error is compared by value, so a new String with the same characters reads as
            // unchanged (1024).
            val dirty2 = if ((changed and 0x1c00) == 0) dirty or (if (composerImpl.changed(error)) 2048 else 1024) else dirty
            // 1170 is 2 + 16 + 128 + 1024: all four slots unchanged.
            if ((dirty2 and 0x16db) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The focus manager is consumed here because the FocusAction built below holds it.
                val focusManager = composerImpl.consume(UiLocals.focusManager) as FocusManager
                composerImpl.startReplaceableGroup(-492369756)
                // The text state is remembered with no key. It outlives changes to label, error
                // and callback for as long as this call stays in the composition.
                var stateHolder = composerImpl.rememberedValue()
                val empty = ComposerValues.empty
                if (stateHolder === empty) {
                    // SharedFunctions.mutableStateOf wraps the first TextFieldValue, built with
                    // null, 0L and 7; later runs find the holder in the slot and keep whatever
                    // value it holds.
                    stateHolder = SharedFunctions.mutableStateOf(TextFieldValue(null, 0L, 7))
                    composerImpl.updateRememberedValue(stateHolder)
                }
                composerImpl.end(false)
                val textState = stateHolder as MutableState
                // Key -483455358 opens the column's group; the column's groups are closed by
                // endNodeGroups and the end(false) that follows it after the error text.
                composerImpl.startReplaceableGroup(-483455358)
                val companion = ModifierCompanion.INSTANCE
                // Arrangements.top and Alignments.start feed the column's measure policy.
                val measurePolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeSetters.constructor
                // a_2.n receives the plain companion, so the caller's modifier reaches only the
                // field and the error text.
                val materialized = androidx.compose.ui.layout.a_2.n(companion)
                if (composerImpl.applier !is Applier) {
                    SharedCalls.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                SharedFunctions.setNode(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                SharedFunctions.setNode(composerImpl, localMap, UiNodeSetters.setCompositionLocals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    GroupHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                (materialized as ComposableLambda).invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                val value = textState.getValue() as TextFieldValue
                // fieldModifier is c_2.d(modifier, 1.0f), while the error text below gets the
                // modifier as passed.
                val fieldModifier = c_2.d(modifier, 1.0f)
                val length = error.length
                // Any non-empty error marks the field as in error, and also draws the message
                // below it in the error colour with the small style.
                val showError = length > 0
                // The keyboard options and actions are created anew on each body run, unlike the
                // remembered handler.
                val keyboardOptions = KeyboardOptions(7, 6, 3)
                // FocusAction holds the focus manager with 1 and sits in the second
                // KeyboardActions position; PasswordField builds one with 2 in the first position.
                val keyboardActions = KeyboardActions(null, FocusAction(focusManager, 1), 59)
                composerImpl.startReplaceableGroup(511388516)
                // The change handler is rebuilt whenever the state holder or the callback changes,
                // so a new onTextChange always takes effect.
                val inputsChanged = composerImpl.changed(textState) or composerImpl.changed(onTextChange)
                var onValueChange = composerImpl.rememberedValue()
                if (inputsChanged || onValueChange === empty) {
                    onValueChange = TextChangeHandler(textState, onTextChange, 0)
                    composerImpl.updateRememberedValue(onValueChange)
                }
                composerImpl.end(false)
                // LabelContent captures label with dirty2 and 8, so the label lambda sees this
                // call's computed slots; ErrorText wraps the error with 7, and both lambdas come
                // from k_2.B with their own keys.
                TextFields.TextField(
                    value, onValueChange as Callback, fieldModifier, false, false, null,
                    k_2.B(composerImpl, -311491728, LabelContent(label, dirty2, 8)), null, null,
                    k_2.B(composerImpl, 397017741, ErrorText(error, 7)), showError, null, keyboardOptions, keyboardActions,
                    true, 0, 0, null, null, null, composerImpl, 806879232, 24960, 1018296,
                )
                composerImpl.startReplaceableGroup(1430467164)
                // Example: a changed error sets 2048 in slot 3 of dirty2; 2048 shr 9 is 4, landing
                // in the Text call's slot 0 for its text, while the modifier's slot keeps its
                // place in 0x70.
                if (error.length > 0) {
                    Texts.Text(
                        error, modifier, (composerImpl.consume(ColorLocals.localColors) as Colors).errorColor(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(TypographyLocals.localTypography) as Typography).smallStyle, composerImpl,
                        ((dirty2 shr 9) and 0xe) or (dirty2 and 0x70), 0, 65528,
                    )
                }
                GroupHelpers.endNodeGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // RecomposeLambda receives all four inputs, the original changed and 4.
                scope.block = RecomposeLambda(label, modifier, onTextChange, error, changed, 4)
            }
        }

        /**
         * Shows a password field with its typed text in remembered state and a saveable visibility
         * flag that the VisibilityToggleIcon content captures. Edits pass through a
         * TextChangeHandler built with 1. Slot 0 is the modifier and slot 1 the callback.
         */
        @JvmStatic
        public fun PasswordField(
            modifier: Modifier,
            onPasswordTextChange: Callback,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-170832358)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // The callback is compared by instance, as in the other fields.
            val dirty2 = if ((changed and 0x70) == 0) dirty or (if (composerImpl.changedInstance(onPasswordTextChange)) 32 else 16) else dirty
            if ((dirty2 and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceableGroup(-492369756)
                // Same keyless remember as InputField's, under the same key -492369756, so the
                // text survives recompositions but not removal of this call from the composition.
                var stateHolder = composerImpl.rememberedValue()
                val empty = ComposerValues.empty
                if (stateHolder === empty) {
                    stateHolder = SharedFunctions.mutableStateOf(TextFieldValue(null, 0L, 7))
                    composerImpl.updateRememberedValue(stateHolder)
                }
                composerImpl.end(false)
                val textState = stateHolder as MutableState
                // Visibility goes through rememberSaveable, so it is restored with saved instance
                // state. The typed text is only remembered.
                val visibleState = StateFunctions.rememberSaveable(arrayOfNulls<Any>(0), null, VisibilityStateFactory.instance, composerImpl, 6) as MutableState
                val focusManager = composerImpl.consume(UiLocals.focusManager) as FocusManager
                val value = textState.getValue() as TextFieldValue
                val fieldModifier = c_2.d(modifier, 1.0f)
                val transformation: VisualTransformation
                // The password is masked unless the visibility state is true.
                if (isPasswordVisible(visibleState)) {
                    // Keys.noneTransformation leaves the typed text as it is.
                    transformation = Keys.noneTransformation
                } else {
                    transformation = PasswordVisualTransformation()
                }
                // These options differ from InputField's in the second argument, 7 against 6; the
                // actions use FocusAction with 2 in the first position and mask 62.
                val keyboardOptions = KeyboardOptions(7, 7, 3)
                val keyboardActions = KeyboardActions(FocusAction(focusManager, 2), null, 62)
                composerImpl.startReplaceableGroup(511388516)
                // As in InputField, the handler is rebuilt when the state holder or the callback
                // changes; here it is built with 1.
                val inputsChanged = composerImpl.changed(textState) or composerImpl.changed(onPasswordTextChange)
                var onValueChange = composerImpl.rememberedValue()
                if (inputsChanged || onValueChange === empty) {
                    onValueChange = TextChangeHandler(textState, onPasswordTextChange, 1)
                    composerImpl.updateRememberedValue(onValueChange)
                }
                composerImpl.end(false)
                // PasswordLabel.content is a shared lambda rather than one built here, the icon
                // lambda captures visibleState, and the isError argument is fixed at false.
                TextFields.TextField(
                    value, onValueChange as Callback, fieldModifier, false, false, null, PasswordLabel.content, null, null,
                    k_2.B(composerImpl, 1539408531, VisibilityToggleIcon(visibleState, 1)), false, transformation,
                    keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composerImpl, 806879232, 24960, 1017272,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ModifierClickRecompose(modifier, onPasswordTextChange, changed, 3)
            }
        }

        /**
         * Tells PasswordField whether to show the password as typed; true picks
         * Keys.noneTransformation, false PasswordVisualTransformation.
         */
        @JvmStatic
        public fun isPasswordVisible(state: MutableState): Boolean {
            // The cast throws if the state holds anything other than a Boolean.
            return state.getValue() as Boolean
        }

        /**
         * Wraps the purchase content in Themes.AppTheme, passing the modifier, both enabled flags,
         * the plan, purchaseInfo and the three actions into PurchaseContent. PurchaseContent is
         * built with two argument orders: for the themed body changed comes second, and for the
         * restart block every argument comes in declaration order with changed last.
         */
        @JvmStatic
        public fun PurchaseScreen(
            modifier: Modifier,
            purchaseEnabled: Boolean,
            purchaseWithAdsEnabled: Boolean,
            onPurchaseWithAdsClick: Action,
            plan: ChallengePlanEnum?,
            onBackClick: Action,
            onPurchaseClick: Action,
            purchaseInfo: PurchaseInfo?,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-597969451)
            // No flags are checked, so this screen never skips and re-enters AppTheme on every
            // recomposition.
            Themes.AppTheme(
                false,
                k_2.B(
                    composerImpl, -579098930,
                    PurchaseContent(modifier, changed, onBackClick, purchaseEnabled, onPurchaseClick, purchaseWithAdsEnabled, onPurchaseWithAdsClick, plan, purchaseInfo),
                ),
                composerImpl, 48, 1,
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = PurchaseContent(modifier, purchaseEnabled, purchaseWithAdsEnabled, onPurchaseWithAdsClick, plan, onBackClick, onPurchaseClick, purchaseInfo, changed)
            }
        }

        /**
         * Shows a purchase button labelled purchase_premium_button through
         * SharedFunctions.PrimaryButton; its slots are modifier (0), enabled (1) and
         * onPurchaseClick (2).
         */
        @JvmStatic
        public fun PurchaseButton(changed: Int, composer: Composer, modifier: Modifier, onPurchaseClick: Action, enabled: Boolean) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1139461763)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onPurchaseClick)) 256 else 128)
            }
            // 146: modifier, enabled and callback all unchanged.
            if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Example for the flags below: a changed callback is 256 in dirty, and 256 shl 3
                // is 2048, inside 0x1c00; an unchanged enabled stays 16 in 0x70.
                val buttonModifier = c_2.d(modifier, 1.0f)
                // PrimaryButton gets enabled in its second slot unchanged, and the callback moves
                // from the third slot to the fourth by shifting 3. The text and the full-width
                // modifier are new values, so their slots stay 0.
                SharedFunctions.PrimaryButton(
                    StringResources.stringResource(R.string.purchase_premium_button, composerImpl), enabled, buttonModifier,
                    onPurchaseClick, composerImpl, (dirty and 0x70) or ((dirty shl 3) and 0x1c00),
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // ButtonRecompose takes the modifier first and 2 here; RegisterButton's takes
                // enabled first and 4.
                scope.block = ButtonRecompose(modifier, enabled, onPurchaseClick, changed, 2)
            }
        }

        /**
         * Shows the purchase picture: a box whose modifier chain adds a recipe_corner_radius
         * rounded shape, holding the vegan_challenge_purchase_picture image with the
         * recipe_image_description text, ComposerValues.imageScale and centre alignment. The
         * image's own chain uses the purchase_vegan_challenge_corner_radius shape and 1.3f.
         */
        @JvmStatic
        public fun PurchasePicture(modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-95918316)
            val dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The caller's modifier goes only into the box's chain; the image's chain starts
                // from ModifierCompanion.INSTANCE.
                val boxModifier = c_2.e(
                    androidx.compose.ui.draw.a_2.b(
                        modifier,
                        Shapes.rounded(SharedCalls.dimensionResource(R.dimen.recipe_corner_radius, composerImpl)),
                    )
                )
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = LayoutElements.rememberBoxMeasurePolicy(Alignments.topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeSetters.constructor
                val materialized = androidx.compose.ui.layout.a_2.n(boxModifier)
                if (composerImpl.applier !is Applier) {
                    SharedCalls.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                SharedFunctions.setNode(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                SharedFunctions.setNode(composerImpl, localMap, UiNodeSetters.setCompositionLocals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    GroupHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // The box's content group 2058660585 opens right after materialized runs with 0
                // and holds the image.
                materialized.invoke(SkippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585)
                val picture = SharedFunctions.painterResource(R.drawable.vegan_challenge_purchase_picture, composerImpl)
                val description = StringResources.stringResource(R.string.recipe_image_description, composerImpl)
                val scale = ComposerValues.imageScale
                val alignment = Alignments.center
                // The flags 27656 and 96 are constants because each argument is a resource, a
                // fixed value or a chain built here, none of them taken from this function's
                // parameters.
                androidx.compose.foundation.a_2.b(
                    picture, description,
                    androidx.compose.foundation.layout.a_2.d(
                        c_2.e(
                            androidx.compose.ui.draw.a_2.b(
                                ModifierCompanion.INSTANCE,
                                Shapes.rounded(SharedCalls.dimensionResource(R.dimen.purchase_vegan_challenge_corner_radius, composerImpl)),
                            )
                        ),
                        1.3f, false,
                    ),
                    alignment, scale, 0.0f, null, composerImpl, 27656, 96,
                )
                // Pairs with the groups opened for the box above; a start added or removed inside
                // this body needs a matching change here.
                GroupHelpers.endNodeGroups(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ModifierRecompose(changed, 9, modifier)
            }
        }

        /**
         * Lays out a column spaced by small_margin holding FeatureHeader, FeatureDescription and a
         * row arranged spaceBetween with three FeatureIcon calls. All five children get the
         * caller's modifier and its single slot.
         */
        @JvmStatic
        public fun FeatureSection(modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2113894689)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.INSTANCE
                // The SpacedArrangement is built anew from small_margin on each body run.
                val spacing = SpacedArrangement(SharedCalls.dimensionResource(R.dimen.small_margin, composerImpl))
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = Columns.columnMeasurePolicy(spacing, Alignments.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeSetters.constructor
                // The column is given the plain companion, so the caller's modifier is used by the
                // children only.
                val columnMaterialized = androidx.compose.ui.layout.a_2.n(companion)
                // The applier check is made once and reused for the row below.
                val validApplier = composerImpl.applier is Applier
                if (!validApplier) {
                    SharedCalls.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // The setters read here serve both the column node and the row node below.
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                SharedFunctions.setNode(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = UiNodeSetters.setCompositionLocals
                SharedFunctions.setNode(composerImpl, columnLocals, setLocals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    GroupHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                columnMaterialized.invoke(SkippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585)
                // Each child receives only the modifier slot, so it can skip on the same test as
                // this function.
                val modifierChanged = dirty and 0xe
                FeatureComponents.FeatureHeader(modifier, composerImpl, modifierChanged)
                FeatureComponents.FeatureDescription(modifier, composerImpl, modifierChanged)
                // The row's chain starts from the companion with c_2.d and 1.0f, not from the
                // caller's modifier.
                val rowModifier = c_2.d(companion, 1.0f)
                val rowArrangement = Arrangements.spaceBetween
                // Key 693286680 opens the row's group, nested inside the column's content group
                // opened with 2058660585.
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = Rows.rowMeasurePolicy(rowArrangement, Alignments.top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap()
                val rowMaterialized = androidx.compose.ui.layout.a_2.n(rowModifier)
                if (!validApplier) {
                    SharedCalls.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                SharedFunctions.setNode(composerImpl, rowPolicy, setMeasurePolicy)
                SharedFunctions.setNode(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    GroupHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                rowMaterialized.invoke(SkippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585)
                // The three icons are identical calls with the same modifier and slot.
                FeatureComponents.FeatureIcon(modifier, composerImpl, modifierChanged)
                FeatureComponents.FeatureIcon(modifier, composerImpl, modifierChanged)
                FeatureComponents.FeatureIcon(modifier, composerImpl, modifierChanged)
                // The first four end calls close the row's groups and the last four the column's.
                // Changing their count or order unbalances the groups.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ModifierRecompose(changed, 6, modifier)
            }
        }

        /**
         * Wraps status content in Themes.AppTheme, with a SurfaceLambda body that captures the
         * modifier, dirty and both flags. The slots are primaryEnabled (0), secondaryEnabled (1)
         * and modifier (2). The restart block uses another SurfaceLambda argument order with the
         * original changed.
         */
        @JvmStatic
        public fun StatusScreen(primaryEnabled: Boolean, secondaryEnabled: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1012952911)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(primaryEnabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(secondaryEnabled)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            // 146: both flags and the modifier unchanged.
            if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                Themes.AppTheme(
                    false, k_2.B(composerImpl, -1581767544, app.ui.diet.SurfaceLambda(modifier, dirty, primaryEnabled, secondaryEnabled)),
                    composerImpl, 48, 1,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = app.ui.diet.SurfaceLambda(primaryEnabled, secondaryEnabled, modifier, changed)
            }
        }

        /**
         * Emits one layout element through foundation.layout's a_2.b from the chain
         * c_2.l(c_2.f(modifier, 70), 250), with no children and no state.
         */
        @JvmStatic
        public fun PlaceholderBox(modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1548187628)
            val dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The element gets changed 0, so it does not rely on this function's slot.
                androidx.compose.foundation.layout.a_2.b(c_2.l(c_2.f(modifier, 70), 250), composerImpl, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ModifierRecompose(changed, 7, modifier)
            }
        }

        /**
         * Shows the register button through SharedCalls.AppButton, with
         * RegisterButtonLabel.content as its label and the same colour choice as
         * GoogleSignInButton. Its slots are enabled (0), modifier (1) and onRegisterClick (2).
         */
        @JvmStatic
        public fun RegisterButton(changed: Int, composer: Composer, modifier: Modifier, onRegisterClick: Action, enabled: Boolean) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(476052853)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onRegisterClick)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Example for the flags below: a changed callback is 256 in dirty, and 256 shr 6
                // is 4 in 0xe; a changed enabled is 4, and 4 shl 6 is 256 in 0x380. The modifier's
                // slot is dropped because AppButton gets buttonModifier.
                val buttonModifier = c_2.d(modifier, 1.0f)
                composerImpl.startReplaceableGroup(-366799916)
                // Same colour choice as GoogleSignInButton, under the group key -366799916.
                val containerColor = if (androidx.compose.foundation.a_2.k(composerImpl)) ColorValues.darkContainerColor else MaterialComponents.colorResource(R.color.green_vegan_leaf, composerImpl)
                composerImpl.end(false)
                // The callback moves from slot 2 to AppButton's slot 0, and enabled moves from
                // slot 0 to slot 2. 0x180000 writes 6 into slot 6, the slot of
                // RegisterButtonLabel.content.
                SharedCalls.AppButton(
                    onRegisterClick, buttonModifier, enabled,
                    ButtonColorDefaults.buttonColors(
                        containerColor,
                        if (androidx.compose.foundation.a_2.k(composerImpl)) ColorValues.darkContentColor else Palette.primaryContent,
                        composerImpl, 0, 12,
                    ),
                    null, 0.0f, RegisterButtonLabel.content, composerImpl,
                    ((dirty shr 6) and 0xe) or 0x180000 or ((dirty shl 6) and 0x380), 48,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ButtonRecompose(enabled, modifier, onRegisterClick, changed, 4)
            }
        }

        /**
         * Wraps the register form in Themes.AppTheme, handing every parameter and dirty2 to an
         * ActionComposable body. Nine slots are tracked, from the modifier at slot 0 to
         * emailInvalid at slot 8.
         */
        @JvmStatic
        public fun RegisterScreen(
            modifier: Modifier,
            registerEnabled: Boolean,
            showGoogleSignIn: Boolean,
            onBackClick: Action,
            onRegisterClick: Action,
            onGoogleSignInClick: Callback,
            onEmailTextChange: Callback,
            onPasswordTextChange: Callback,
            emailInvalid: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1521341420)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(registerEnabled)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(showGoogleSignIn)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onBackClick)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onRegisterClick)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onGoogleSignInClick)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onEmailTextChange)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onPasswordTextChange)) 8388608 else 4194304)
            }
            // Slot 8 lies in 0xe000000; 67108864 is 4 shifted into it and 33554432 is 2.
            val dirty2 = if ((0xe000000 and changed) == 0) dirty or (if (composerImpl.changed(emailInvalid)) 67108864 else 33554432) else dirty
            // 38347922 is 4793490 + 33554432: all nine slots unchanged.
            if ((0xb6db6db and dirty2) == 38347922 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Example: with only emailInvalid changed, slot 8 holds 4 (67108864), which mask
                // 0xb6db6db drops because it keeps only that slot's low and high bits; 33554432 is
                // then missing from the sum, and the body runs.
                Themes.AppTheme(
                    false,
                    k_2.B(
                        composerImpl, 757527187,
                        app.ui.diet.ActionComposable(modifier, dirty2, onBackClick, onEmailTextChange, emailInvalid, onPasswordTextChange, registerEnabled, onRegisterClick, showGoogleSignIn, onGoogleSignInClick),
                    ),
                    composerImpl, 48, 1,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block takes every argument in declaration order with changed last,
                // while the themed body took dirty2 second.
                scope.block = app.ui.diet.ActionComposable(modifier, registerEnabled, showGoogleSignIn, onBackClick, onRegisterClick, onGoogleSignInClick, onEmailTextChange, onPasswordTextChange, emailInvalid, changed)
            }
        }

        /**
         * Shows one of two action screens inside a Surface left at its own defaults, with
         * ActionsLambda given dirty, 0, the modifier and the two callbacks. firstAction is slot 0,
         * secondAction slot 1 and the modifier slot 2, each with a defaults bit.
         */
        @JvmStatic
        public fun ActionsScreen(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, firstAction: Callback?, secondAction: Callback?) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-560098716)
            val firstDefault = defaults and 1
            var dirty: Int
            var first = firstAction
            // Bit 1 of defaults stands for firstAction, bit 2 for secondAction and bit 4 for
            // modifier. Defaulted callbacks become null only when the body runs.
            if (firstDefault != 0) {
                // Example: changed 0 and defaults 1 give dirty 6, so firstAction is not compared.
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changedInstance(firstAction)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val secondDefault = defaults and 2
            var second = secondAction
            if (secondDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(secondAction)) 32 else 16)
            }
            // A defaulted modifier gets 6 in slot 2 but has no substitute; the passed modifier is
            // used either way.
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            // 146 under mask 0x2db means all three slots read 2 or 6. With defaults 7 and no other
            // bits in changed, the slots hold 6, 6 and 6, so a skipping composer skips without
            // comparing anything.
            if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                if (firstDefault != 0) {
                    first = null
                }
                if (secondDefault != 0) {
                    second = null
                }
                // The casts to ResultCallback? let null through but throw ClassCastException for a
                // non-null callback of another type.
                MaterialComponents.Surface(
                    null, null, 0L, 0L, null, 0.0f,
                    k_2.B(composerImpl, -338067288, app.ui.diet.ActionsLambda(dirty, 0, modifier, first as ResultCallback?, second as ResultCallback?)),
                    composerImpl, 1572864, 63,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets the resolved callbacks together with the original
                // defaults mask.
                scope.block = ScreenRecompose(first, second, modifier, changed, defaults, 1)
            }
        }

        /**
         * Works as ActionsScreen does, with restart key 931866878, content key -2090804926, 1 as
         * ActionsLambda's second argument instead of 0, and ScreenRecompose built with 2 instead
         * of 1.
         */
        @JvmStatic
        public fun AlternateActionsScreen(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, firstAction: Callback?, secondAction: Callback?) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(931866878)
            val firstDefault = defaults and 1
            var dirty: Int
            var first = firstAction
            if (firstDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changedInstance(firstAction)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val secondDefault = defaults and 2
            var second = secondAction
            if (secondDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(secondAction)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                if (firstDefault != 0) {
                    first = null
                }
                if (secondDefault != 0) {
                    second = null
                }
                MaterialComponents.Surface(
                    null, null, 0L, 0L, null, 0.0f,
                    k_2.B(composerImpl, -2090804926, app.ui.diet.ActionsLambda(dirty, 1, modifier, first as ResultCallback?, second as ResultCallback?)),
                    composerImpl, 1572864, 63,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRecompose(first, second, modifier, changed, defaults, 2)
            }
        }
    }
}
