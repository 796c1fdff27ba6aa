/*
 * An options class with no fields or methods.
 */
package proxy.source;

public class SourceOptions {

}
