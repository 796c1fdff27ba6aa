/*
 * Declares an empty class with no fields or methods, carrying no state.
 */
package app.repository.transform;

public class EmptyMarker {
}
