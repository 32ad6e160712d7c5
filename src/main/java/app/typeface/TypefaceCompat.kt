/*
 * Creates and caches Typeface objects for font family resources, using a version-specific
 * TypefaceAdapter picked once when the object initializes. createFromRequest handles two kinds of
 * entry. Provider requests try a named system font, then FontRequestWorker's cache, then a
 * synchronous, time-limited or asynchronous fetch. Font-file entries go to the chosen adapter.
 * Non-null results from the later paths are stored in typefaceCache under the key from
 * createCacheKey.
 */
package app.typeface

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.i_2
import androidx.appcompat.widget.a0_2
import androidx.collection.LruCache
import app.fontprovider.FontRequestDone
import app.fontprovider.FontRequestTask
import app.fontprovider.FontRequestWorker
import app.fontprovider.ReplyRunnable
import app.fontresources.FamilyResourceEntry
import app.fontresources.FontFamilyFilesResourceEntry
import app.fontresources.FontRequestEntry
import app.graphics.TypefaceAdapter
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Manages Typeface creation and caching.
 */
object TypefaceCompat {
    /**
     * LruCache counts entries here, so at most 16 typefaces are kept and the least recently used
     * is evicted first.
     */
    private const val DEFAULT_TYPEFACE_CACHE_SIZE = 16

    @JvmField
    val typefaceCache: LruCache<String, Typeface> =
        LruCache(DEFAULT_TYPEFACE_CACHE_SIZE)
    @JvmField
    val impl: TypefaceAdapter

    init {
        val version = Build.VERSION.SDK_INT
        // The newest branch is checked first; for example, SDK 30 gets the API 29 adapter and SDK
        // 27 the API 26 one. SDK 24 or 25 uses the API 24 adapter only if its addFontMethod was
        // found; otherwise a warning is logged and the base adapter is used.
        impl = if (version >= 29) {
            TypefaceCompatApi29Impl()
        } else if (version >= 28) {
            TypefaceCompatApi28Impl()
        } else if (version >= 26) {
            TypefaceCompatApi26Impl()
        } else if (version >= 24
            && TypefaceCompatApi24Impl.addFontMethod != null
        ) {
            TypefaceCompatApi24Impl()
        } else {
            if (version >= 24) {
                Log.w(
                    "TypefaceCompatApi24Impl",
                    "Unable to collect necessary private methods."
                            + "Fallback to legacy implementation."
                )
            }
            TypefaceCompatBaseImpl()
        }
    }

    /**
     * Creates a typeface for the given font family entry: from a named system font, through a
     * font provider request or from the entry's font files. Results are cached under a key built
     * from the resource.
     *
     * @param context A context to be used for fetching from font provider.
     * @param request The font family entry to create the typeface for.
     * @param fontCallback A callback that is told about the result.
     * @param isBlockingFetch Whether the entry's fetch strategy and timeout apply.
     *
     * @return The Typeface object, or null if it could not be created or is not ready yet.
     */
    @JvmStatic
    fun createFromRequest(
        context: Context,
        request: FamilyResourceEntry,
        resources: Resources,
        id: Int,
        name: String?,
        cookie: Int,
        style: Int,
        fontCallback: kotlin.jvm.internal.k_2?,
        isBlockingFetch: Boolean
    ): Typeface? {
        val typeface: Typeface?

        typeface = if (request is FontRequestEntry) {
            val entry = request
            val familyName = entry.familyName
            // A non-empty family name is tried as a system font. It counts only if it differs from
            // the default normal typeface, because Typeface.create falls back to the default for
            // unknown names.
            val dbgResult = if (familyName != null && !familyName.isEmpty()) {
                val typeface2 = Typeface.create(familyName, Typeface.NORMAL)
                val default = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                if (typeface2 != null && typeface2 != default) typeface2
                else null
            } else {
                null
            }
            // A system font hit is returned at once and is never put in typefaceCache.
            if (dbgResult != null) {
                fontCallback?.s(dbgResult)
                return dbgResult
            }

            // With isBlockingFetch, fetchStrategy 0 means a blocking fetch using the entry's
            // timeout. Without it, the fetch blocks only when no callback was given, and the
            // timeout stays -1.
            val blockingFetch = if (isBlockingFetch) entry.fetchStrategy == 0
            else fontCallback == null
            val timeout = if (isBlockingFetch) entry.timeout else -1
            val handler = Handler(Looper.getMainLooper())
            val callback = a0_2(13, TypefaceAdapter(fontCallback), handler)
            val fontRequest = entry.request
            // The key joins the request's g text and the style with a dash; for example, "x" and
            // style 2 give "x-2". The same key indexes FontRequestWorker's cache and its pending
            // replies.
            val key = (fontRequest.g as String?) + "-" + style
            var typeface = FontRequestWorker.typefaceCache[key]
            if (blockingFetch) {
                if (typeface != null) {
                    val adapter = callback.b as TypefaceAdapter
                    (callback.c as Handler).post(ReplyRunnable(callback, adapter, typeface, 0))
                } else {
                    // A timeout of -1 fetches on the calling thread with no limit. Any other value
                    // runs the fetch on FontRequestWorker.executor and waits at most that many
                    // milliseconds.
                    if (timeout == -1) {
                        val result = FontRequestWorker.requestFontSync(
                            key,
                            context,
                            fontRequest, style
                        )
                        callback.n(result)
                        typeface = result.typeface
                    } else {
                        try {
                            val future = FontRequestWorker.executor.submit(
                                FontRequestTask(
                                    key,
                                    context,
                                    fontRequest, style, 0
                                )
                            )
                            val result = try {
                                future[timeout.toLong(), TimeUnit.MILLISECONDS]
                            } catch (e: ExecutionException) {
                                // Failures inside the task are rethrown as RuntimeException and
                                // leave this method; only interruption and timeout reach the catch
                                // below.
                                throw RuntimeException(e)
                            } catch (e: InterruptedException) {
                                throw e
                            } catch (e: TimeoutException) {
                                // A timeout is turned into an interruption, so both end in the
                                // catch below, with typeface left null.
                                throw InterruptedException("timeout")
                            }
                            callback.n(result as FontRequestWorker.Result)
                            typeface = result.typeface
                        } catch (e: InterruptedException) {
                            // Report the failed fetch on the callback's handler
                            val adapter = callback.b as TypefaceAdapter
                            (callback.c as Handler).post(i_2(callback, adapter, -3, 4))
                        }
                    }
                }
            } else if (typeface == null) {
                // When the fetch is non-blocking and nothing is cached, the reply is queued under
                // the key. Only the first caller for a key starts a fetch; later callers join its
                // list and get null at once.
                val done = FontRequestDone(callback, 0)
                synchronized(FontRequestWorker.pendingLock) {
                    val pending = FontRequestWorker.pendingReplies
                    val waiting = pending.getOrDefault(key, null)
                    if (waiting != null) {
                        // A request for this font is already running; wait for its result
                        waiting.add(done)
                        return null
                    }
                    val replies = ArrayList<FontRequestDone>()
                    replies.add(done)
                    pending.put(key, replies)
                }
                val task1 = FontRequestTask(key, context, fontRequest, style, 1)
                val executor = FontRequestWorker.executor
                val callback2 = FontRequestDone(key, 1)
                // The fetch reply goes to the current thread's looper when it has one, else to the
                // main looper.
                val handler1: Handler = if (Looper.myLooper() == null) {
                    Handler(Looper.getMainLooper())
                } else {
                    Handler()
                }
                executor.execute(ReplyRunnable(handler1, task1, callback2, 2))
                // The typeface arrives later through the queued replies, so nothing is cached
                // here.
                return null
            } else {
                val adapter = callback.b as TypefaceAdapter
                (callback.c as Handler).post(ReplyRunnable(callback, adapter, typeface, 0))
            }
            typeface
        } else {
            val result = impl.createFromResourcesFontFile(
                context, request as FontFamilyFilesResourceEntry, resources, style
            )
            // For font-file entries, the callback is called directly on this thread: s with the
            // typeface, or r with -3 when the result is null.
            if (fontCallback != null) {
                if (result != null) {
                    fontCallback.s(result)
                } else {
                    fontCallback.r(-3)
                }
            }
            result
        }
        // Only non-null results from the file path, a cache hit or a finished fetch are cached
        // here; the earlier returns bypass this.
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, id, name, cookie, style), typeface)
        }
        return typeface
    }

    @JvmStatic
    fun createCacheKey(
        resources: Resources, id: Int, name: String?,
        cookie: Int, style: Int
    ): String {
        // Example: package "app", name "f", cookie 0, id 7 and style 1 give "app-f-0-7-1"; a null
        // name appears as "null".
        val builder = StringBuilder()
        builder.append(resources.getResourcePackageName(id))
            .append('-')
            .append(name)
            .append('-')
            .append(cookie)
            .append('-')
            .append(id)
            .append('-')
            .append(style)
        return builder.toString()
    }
}
