/*
 * Callback a list's owner implements to learn which row position was tapped.
 */
package app.listeners;

/**
 * Receives the position of a tapped row.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
