/*
 * Declares an empty class with no fields or methods.
 */
package app.search.cache;

public class UserHistoryMarker {
}
