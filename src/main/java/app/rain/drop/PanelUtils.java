/*
 * Declares an empty public class with no fields or methods.
 */
package app.rain.drop;

public class PanelUtils {
}
