/*
 * Turns arbitrary image data into a Coil ImageRequest built with the current composition's Android
 * Context, and holds two constants set once at class load.
 */
package app.ui.painter;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.ConstraintsKt;

import coil.request.ImageRequest;

public abstract class ImageRequests {
    public static final int zeroInt;
    public static final long zeroPacked;

    static {
        zeroInt = 0;
        zeroPacked = ConstraintsKt.Constraints(0, 0, 0, 0);
    }

    public static final ImageRequest toImageRequest(Object data, Composer composer) {
        // An existing ImageRequest is returned unchanged, so any options already on it are kept.
        if (data instanceof ImageRequest) {
            return (ImageRequest) data;
        }
        ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
        // Must be called during composition, since the Context is read from LocalContext through
        // the composer, which has to be a ComposerImpl.
        Context context = (Context) ((ComposerImpl) composer).consume(contextLocal);
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(data);
        return builder.build();
    }
}
