package app.ui.painter;

import android.content.Context;

import app.compose.lambdas.g3_2;
import app.compose.lambdas.z_2;

import platform.q0_2;

public abstract class ImageRequests {
    public static final int zeroInt;
    public static final long zeroPacked;

    static {
        zeroInt = 0;
        zeroPacked = o7.a_2.p(0, 0);
    }

    public static final z5.i_2 toImageRequest(Object data, k0.j_2 composer) {
        // A ready request is returned unchanged. Any other value becomes the request data, built
        // with the Context read from the composition.
        if (data instanceof z5.i_2) {
            return (z5.i_2) data;
        }
        g3_2 contextLocal = q0_2.b;
        Context context = (Context) ((z_2) composer).l(contextLocal);
        z5.g_2 builder = new z5.g_2(context);
        builder.c = data;
        return builder.a();
    }
}
