/*
 * Holds one shared, mutable static int whose starting value is one.
 */
package app.mvp;

public class Defaults {
    public static int defaultValue = 0x00000001;
}
