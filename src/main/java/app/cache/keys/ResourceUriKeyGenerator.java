/*
 * Builds a cache key from a Uri: android.resource Uris get a suffix taken from the current UI
 * mode, so one resource is cached once per mode, and every other Uri uses its plain string.
 */
package app.cache.keys;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import app.imageloader.CacheKeyConfig;

import loading.LoaderContext;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceUriKeyGenerator implements KeyGenerator {
    @Override
    public final String createKey(Object obj, LoaderContext imageLoader) {
        Uri uri = (Uri) obj;
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            StringBuilder sb = new StringBuilder();
            sb.append(uri);
            sb.append('-');
            Configuration configuration = imageLoader.androidContext.getResources().getConfiguration();
            Bitmap.Config[] configArr = CacheKeyConfig.bitmapConfigs;
            // 48 equals Configuration.UI_MODE_NIGHT_MASK, so only the night bits remain; for
            // example night mode on gives uri + "-32" and off gives uri + "-16".
            sb.append(configuration.uiMode & 48);
            return sb.toString();
        }
        return uri.toString();
    }
}
