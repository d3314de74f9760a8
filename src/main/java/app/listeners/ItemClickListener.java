package app.listeners;

/**
 * Receives progress as an int, named as a percentage.
 */
public interface ProgressListener {
    void onProgress(int currentPercentage);
}
