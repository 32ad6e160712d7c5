package app.dates

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.bridge
import java.text.DateFormat
import java.util.Date

/** The first commit's renamed bag `app.dates.DateUtils`. */
object DateUtils {
    /** dateLabel(modifier): today's date (its look is not in the first commit). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun dateLabel(modifier: Modifier, composer: Composer, changed: Int) =
        bridge(composer) { Text(DateFormat.getDateInstance().format(Date()), modifier) }
}
