/*
 * Declares an empty class with no fields or methods.
 */
package app.peldanex.download;

public class PeldaNexMarker {
}
