/*
 * Declares an empty class with no fields or methods.
 */
package app.trend.listener;

public class TrendCommentPlaceholder {
}
