/*
 * Exposes the shared DefaultSettings.INSTANCE through one static field.
 */
package app.imageloader;

public abstract class ImageLoaderDefaults {
    public static final DefaultSettings defaults = DefaultSettings.INSTANCE;
}
