/*
 * Holds one shared instance of u691.u528_2, created when the class loads.
 */
package app.defaults;

public abstract class Defaults {
    public static final u691.u528_2 instance = new u691.u528_2();
}
