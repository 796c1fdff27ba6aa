/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package app.room.listener;

public class EmptyStub {}
