/*
 * Declares an empty public class with no fields, methods or constants.
 */
package app.common.util;

public class FileConstants {
}
