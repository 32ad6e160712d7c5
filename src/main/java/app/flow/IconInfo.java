/*
 * Immutable holder for an icon drawable, its enabled flag, a tint as an int, and a text label; it
 * checks none of them.
 */
package app.flow;

import android.graphics.drawable.Drawable;

public final class IconInfo {
    public final Drawable icon;
    public final boolean enabled;
    public final int tint;
    public final String label;

    public IconInfo(Drawable icon, boolean enabled, int tint, String label){
        this.icon=icon;
        this.enabled=enabled;
        this.tint=tint;
        this.label=label;
    }
}
