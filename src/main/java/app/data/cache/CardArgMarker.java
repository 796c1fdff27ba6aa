/*
 * Empty class with no fields, methods or constructors declared.
 */
package app.data.cache;

public class CardArgMarker {
}
