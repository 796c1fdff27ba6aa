/*
 * Closes a Closeable while doing nothing for null and swallowing any IOException thrown by close.
 */
package app.common.util;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignore) {
            }
        }
    }

}
