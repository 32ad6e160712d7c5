package app.dimens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.challenge.ChallengeDayChip
import com.oblevia.govegan.data.model.ChallengeDay

/**
 * The first commit's renamed bag `app.dimens.DimenResources`: a library member and the challenge's
 * day item.
 */
object DimenResources {
    /** dimensionResource(id), the Dp unboxed as Float. */
    @JvmStatic
    fun dimensionResource(id: Int, composer: Composer): Float = bc.z_2.u0(id, composer)

    /** One day of the challenge's week as its chip (app.ui.challenge.ChallengeDayChip); a click hands the day on. */
    @JvmStatic
    fun challengeDayItem(day: ChallengeDay, onItemClick: (Any?) -> Any?, modifier: Modifier, composer: Composer, changed: Int) =
        k0.bridge(composer) { ChallengeDayChip(day, { onItemClick(it) }, modifier) }
}
