package k0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.layout.ContentScale

// The first commit's names for Compose runtime classes (see gaps/obfuscated.md, package k0). The
// obfuscated members of ComposerImpl (B(), W(), b0(key) ...) are extension functions in each caller
// package (ComposerNames.kt), mapped to the public Composer API.

/** Composer. */
typealias j_2 = Composer

/** ComposerImpl, reached only through casts of a Composer: the public Composer interface. */
typealias z_2 = Composer

/** Applier (the inlined ReusableComposeNode checks `composer.applier is Applier`). */
typealias c_2 = Applier<*>

typealias f3_2<T> = State<T>

typealias g1_2<T> = MutableState<T>

/** SkippableUpdater of a layout node (its type argument, ComposeUiNode, is internal), for an inlined Layout's materializer. */
typealias o2_2 = SkippableUpdater<Any?>

/** R8 static holder: Composer.Empty and ContentScale.Crop. */
object i_2 {
    @JvmField val a: Any = Composer.Empty
    @JvmField val C: ContentScale = ContentScale.Crop
}
