package app.share

import android.content.ClipData
import android.content.Intent
import android.net.Uri

/** ShareCompat's stream helpers (its Api16Impl, not public): the streams as the intent's ClipData. */
object ShareStreams {
    /** Copies the text and the streams into the intent's ClipData and grants read access to them. */
    @JvmStatic
    fun migrateStreams(intent: Intent, streams: ArrayList<*>) {
        val text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)
        val html = intent.getStringExtra(Intent.EXTRA_HTML_TEXT)
        val clip = ClipData(null, arrayOf(intent.type), ClipData.Item(text, html, null, streams[0] as Uri))
        for (i in 1 until streams.size) clip.addItem(ClipData.Item(text, html, null, streams[i] as Uri))
        intent.clipData = clip
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /** Removes the ClipData and the read grant. */
    @JvmStatic
    fun clearStreams(intent: Intent) {
        intent.clipData = null
        intent.flags = intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
    }
}
