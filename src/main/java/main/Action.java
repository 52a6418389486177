/*
 * Callback with one method, execute, that takes nothing and returns nothing.
 */
package main;

public interface Action {
    void execute();
}
