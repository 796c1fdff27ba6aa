/*
 * Declares an empty generic interface with no methods, parameterized by T.
 */
package app.data.cache;

public interface CacheSource<T> {}
