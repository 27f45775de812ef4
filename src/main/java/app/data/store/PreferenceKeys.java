/*
 * Typed DataStore keys shared by the code that reads and writes preferences: an integer night mode
 * key and a boolean key that holds the rating prompt flag.
 */
package app.data.store;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class PreferenceKeys {
    public static final PreferenceKeys INSTANCE = new PreferenceKeys();
    public static final Preferences.Key<Integer> nightModeIntKey =
            PreferencesKeys.intKey("night_mode");
    public static final Preferences.Key<Boolean> askForRatingKey =
            PreferencesKeys.booleanKey("night_mode");
}
