package app.imageloader;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import coil.request.DefaultRequestOptions;
import coil.request.ImageRequest;
import coil.size.DisplaySizeResolver;

public abstract class RequestUtils {
    public static final DefaultRequestOptions defaults = new DefaultRequestOptions();

    /**
     * Decides from the ordinal of the request's precision. 0 gives false, 1 gives true, 2 gives true only under
     * the extra checks below, and any other value throws.
     */
    public static final boolean isInexactAllowed(ImageRequest request) {
        int ordinal = request.getPrecision().ordinal();
        boolean allowed = false;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // Third mode: only allowed without an explicit value and for a matching size target.
                if (request.getDefined().getSizeResolver() != null || !(request.getSizeResolver() instanceof DisplaySizeResolver)) {
                    return allowed;
                }
            }
            allowed = true;
        }
        return allowed;
    }

    /**
     * Resolution order is the given drawable, then fallback when resId is null, then null when
     * resId is 0. Otherwise the resource is loaded, and a failed load throws.
     */
    public static final Drawable resolveDrawable(ImageRequest request, Drawable drawable, Integer resId, Drawable fallback) {
        Drawable loaded;
        if (drawable != null) {
            return drawable;
        }
        if (resId == null) {
            return fallback;
        }
        if (resId.intValue() == 0) {
            return null;
        }
        Context context = request.getContext();
        loaded = AppCompatResources.getDrawable(context, resId.intValue());
        if (loaded == null) {
            throw new IllegalStateException(("Invalid resource ID: " + resId.intValue()).toString());
        }
        return loaded;
    }
}
