/*
 * Shows banners as a horizontally scrolling row of cards, each with an image loaded from the
 * banner's image and its description beneath; entries arrive untyped, only Banner instances are
 * drawn, and a click passes that banner back.
 */
package app.ui.diet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.ui.components.RemoteImage
import coil.compose.rememberAsyncImagePainter
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Banner

/** The first commit's renamed bag `Banners`: the banner list. */
object Banners {
    /**
     * showBanners(modifier, banners, onClick): the banners in a row of cards, each calling [onClick]
     * with its banner (the look is not in the first commit: the image with its description).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showBanners(changed: Int, composer: Composer, modifier: Modifier, banners: List<*>, onClick: Function1<*, *>) = k0.bridge(composer) {
        // Spacing from the medium_margin dimension goes only between cards, not at the row's ends.
        LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_margin))) {
            // Non-Banner entries are dropped, so [b1, null, b2] gives two cards and an empty list
            // an empty row; the callback is cast because its parameter type is unknown here.
            items(banners.filterIsInstance<Banner>()) { banner -> BannerCard(banner) { (onClick as (Any?) -> Any?)(banner) } }
        }
    }
}

@Composable
private fun BannerCard(banner: Banner, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.width(280.dp)) {
        // The image carries the same click handler, so tapping it also reports the banner; it is
        // cropped to fill a 280 by 140dp box.
        RemoteImage(
            rememberAsyncImagePainter(banner.image),
            onClick,
            banner.imageDescription,
            Modifier.fillMaxWidth().size(280.dp, 140.dp),
            Alignment.Center,
            ContentScale.Crop,
        )
        Text(banner.imageDescription, Modifier.padding(8.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
