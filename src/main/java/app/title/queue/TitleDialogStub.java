/*
 * Declares an empty public class with no fields or methods.
 */
package app.title.queue;

public class TitleDialogStub {
}
