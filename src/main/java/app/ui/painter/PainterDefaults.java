/*
 * Holds one g3_2 built from v1.k_2.E when the class loads, shared by every reader.
 */
package app.ui.painter;

import app.compose.lambdas.g3_2;

public abstract class PainterDefaults {
    public static final g3_2 compositionLocal;

    static {
        v1.k_2 defaultFactory = v1.k_2.E;
        compositionLocal = new g3_2(defaultFactory);
    }
}
