/*
 * Declares an empty public class with no fields or methods.
 */
package app.sound.service;

public class ServiceStub {
}
