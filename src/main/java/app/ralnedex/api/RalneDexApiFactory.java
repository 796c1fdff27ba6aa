/*
 * Declares an empty public class with no fields or methods.
 */
package app.ralnedex.api;

public class RalneDexApiFactory {
}
