/*
 * Declares an empty class with no fields, constructors or methods beyond the default one.
 */
package app.album.picker.media;

public class AlbumStub {
}
