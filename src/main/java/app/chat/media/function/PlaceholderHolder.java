/*
 * Empty class with no fields, constructors or methods declared.
 */
package app.chat.media.function;

public class PlaceholderHolder {
}
