package app.imageloader;

import sc.l_2;

/**
 * Returns the fixed flag for both checks, whatever size is passed.
 */
public final class BooleanCachePolicy extends l_2 {

    public final boolean enabled;

    public BooleanCachePolicy(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // sc.l_2
    public final boolean h(a6.f_2 size) {
        return this.enabled;
    }

    @Override // sc.l_2
    public final boolean i() {
        return this.enabled;
    }
}
