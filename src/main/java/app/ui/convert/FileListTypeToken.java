package app.ui.convert;

import com.welsatra.messangerlock.ui.MainActivity;

import e.g.e.w.a;

import java.util.List;

/**
 * Fixes the type argument to List<String>, and keeps a reference to the activity.
 */
public class FileListTypeToken extends a<List<String>> {

    public final MainActivity activity;

    public FileListTypeToken(MainActivity activity) {
        this.activity = activity;
    }
}
