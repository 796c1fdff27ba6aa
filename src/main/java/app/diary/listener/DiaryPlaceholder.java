/*
 * Declares an empty class with no members except the implicit no-argument constructor.
 */
package app.diary.listener;

public class DiaryPlaceholder {
}
