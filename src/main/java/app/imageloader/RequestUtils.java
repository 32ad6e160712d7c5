package app.imageloader;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.z_2;

import sa.c0_2;

public abstract class RequestUtils {
    public static final z5.b_2 defaults = new z5.b_2();

    /**
     * Decides from the ordinal of request.I. 0 gives false, 1 gives true, 2 gives true only under
     * the extra checks below, and any other value throws.
     */
    public static final boolean isInexactAllowed(z5.i_2 request) {
        int ordinal = r.j_2.g(request.I);
        boolean allowed = false;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new z_2(0);
                }
                // Third mode: only allowed without an explicit value and for a matching size target.
                if (request.G.b != null || !(request.x instanceof a6.c_2)) {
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
    public static final Drawable resolveDrawable(z5.i_2 request, Drawable drawable, Integer resId, Drawable fallback) {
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
        Context context = request.a;
        loaded = bc.z_2.E0(context, resId.intValue());
        if (loaded == null) {
            throw new IllegalStateException(c0_2.D0(resId.intValue(), "Invalid resource ID: ").toString());
        }
        return loaded;
    }
}
