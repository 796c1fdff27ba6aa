/*
 * Declares an empty public class with no fields or methods.
 */
package app.widget.calendar.adapter;

public class Placeholder { }
