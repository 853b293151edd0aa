/*
 * Holds a single fixed integer resource identifier as a compile-time constant.
 */
package app.res;

public abstract class ResIds {
    public static final int resource_id = 2131230885;
}
