/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package app.listeners;

public interface Tagged {
}
