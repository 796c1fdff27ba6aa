/*
 * Declares an empty class with no fields or methods.
 */
package app.game.room.api;

public class GameConstants {
}
