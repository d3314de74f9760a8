/*
 * Contract for start, success with an untyped object, and error-message events.
 */
package app.listeners;

public interface ResultListener {
    void onStart();
    void onSuccess(final Object dataObjectSuccess);
    void onError(String errorMessage);
}
