package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

// The first commit's renamed and second obfuscated spellings of Compose runtime classes in this
// package (see gaps/missing.md class B and gaps/obfuscated.md, appendix). ComposerImpl is reached
// only through casts of a Composer, so both names are the public Composer; its member names are
// extension functions in each caller package (ComposerNames.kt).

typealias ComposeComposer = Composer

typealias ComposerImpl = Composer

typealias j_2 = Composer

typealias z_2 = Composer

/** SkippableUpdater of a layout node (its type argument, ComposeUiNode, is internal). */
typealias o2_2 = SkippableUpdater<Any?>
