/*
 * Declares an empty class whose only constructor is the implicit default one.
 */
package app.network.response;

public class PlaceholderStub { }
