/*
 * An empty class with only a no-argument constructor, and no fields or behaviour.
 */
package app.trend.listener;

public class TrendPlaceholder {

    public TrendPlaceholder() {
    }

}
