/*
 * Empty type whose only shown use is the ignored ActivityTracker constructor argument.
 */
package app.svga.view;

public class Placeholder {
}
