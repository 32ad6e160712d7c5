package app.network.http

import okhttp3.CacheControl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import kotlin.jvm.internal.Lambda

/**
 * Derives a value from the headers of a [Response].
 *
 * Kind 0 parses the response headers as a whole; any other kind parses the
 * Content-Type header into a media type.
 */
public class ContentTypeLookup(
    @JvmField val response: Response,
    @JvmField val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    private fun invokeHeaders(): Any? {
        return CacheControl.parse(response.headers)
    }

    private fun invokeContentType(): MediaType? {
        // A response without a Content-Type header returns null before any parsing.
        val contentType = response.headers["Content-Type"] ?: return null
        // A malformed header yields null
        return try {
            // A malformed header throws IllegalArgumentException here and yields null. Any other
            // exception still propagates to the caller.
            contentType.toMediaType()
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Returns the parsed headers for kind 0, otherwise the parsed Content-Type or null.
     */
    override operator fun invoke(): Any? {
        var result: Any? = null
        // Every kind other than 0, negative values included, takes the Content-Type path.
        when (kind) {
            0 -> result = invokeHeaders()
            else -> result = invokeContentType()
        }
        return result
    }
}
