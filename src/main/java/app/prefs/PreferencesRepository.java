/*
 * Implements PreferencesContract on top of one PreferencesSource, given at construction and never
 * replaced.
 */
package app.prefs;

import app.storage.PreferencesSource;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesRepository implements PreferencesContract {
    public final PreferencesSource source;

    public PreferencesRepository(PreferencesSource source) {
        // A null source throws here, with the message naming sharedPreferencesDataSource.
        Intrinsics.checkNotNullParameter(source, "sharedPreferencesDataSource");
        this.source=source;
    }
}
