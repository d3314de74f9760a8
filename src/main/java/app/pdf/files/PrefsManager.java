/*
 * Lazily created singleton over the static SharedPreferences prefs, which must be assigned before
 * getString or setBoolean is called, or they throw NullPointerException.
 */
package app.pdf.files;

import android.content.SharedPreferences;

public class PrefsManager {

    public static PrefsManager instance;
    public static SharedPreferences prefs;

    public static PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager();
        }
        return instance;
    }

    public String getString(String key) {
        // Missing keys return an empty string.
        return prefs.getString(key, "");
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
