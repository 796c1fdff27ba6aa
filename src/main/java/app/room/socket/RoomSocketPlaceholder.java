/*
 * Declares an empty class with no members of its own.
 */
package app.room.socket;

public class RoomSocketPlaceholder {
}
