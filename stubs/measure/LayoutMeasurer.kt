// Stand-in for constraintlayout-compose's Measurer and its design-info semantics property (both
// internal there), which platform/DispatchLambda.kt kind 16 sets.
package measure

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class LayoutMeasurer

private val DesignInfoProvider = SemanticsPropertyKey<LayoutMeasurer>("DesignInfoProvider")

var SemanticsPropertyReceiver.layoutMeasurer by DesignInfoProvider
