/*
 * Subclassing TypeToken records List<String> at runtime, so Gson can turn a JSON array into a list
 * of strings.
 */
package app.ui.convert;

import com.welsatra.messangerlock.ui.MainActivity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class FileListTypeToken extends TypeToken<List<String>> {

    public final MainActivity activity;

    public FileListTypeToken(MainActivity activity) {
        this.activity = activity;
    }
}
