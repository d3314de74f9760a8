package app.listeners;

/**
 * Marks the host of the My Creations rows, which receives their open, share and delete actions.
 */
public interface ActionListener {
}
