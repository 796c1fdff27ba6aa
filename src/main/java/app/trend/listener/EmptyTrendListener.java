/*
 * An empty public class with no fields, methods or behavior.
 */
package app.trend.listener;

public class EmptyTrendListener {
}
