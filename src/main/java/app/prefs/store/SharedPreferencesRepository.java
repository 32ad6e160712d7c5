/*
 * Holds a preferences data source behind the PreferencesStore interface; the constructor rejects a
 * null source through Kotlin's null check, so dataSource is set once and is never null.
 */
package app.prefs.store;

import app.storage.PreferencesSource;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesRepository implements PreferencesStore {
    public final PreferencesSource dataSource;

    public SharedPreferencesRepository(PreferencesSource sharedPreferencesDataSource) {
        Intrinsics.checkNotNull(sharedPreferencesDataSource, "sharedPreferencesDataSource");
        this.dataSource = sharedPreferencesDataSource;
    }

}
