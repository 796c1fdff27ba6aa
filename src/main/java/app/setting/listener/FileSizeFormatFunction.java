/*
 * Stateless RxJava mapping that turns a Long size into a display string through
 * FileUtils2.formatFileSize, shared as one INSTANCE.
 */
package app.setting.listener;

import app.common.util.FileUtils2;

import io.reactivex.functions.Function;

public final class FileSizeFormatFunction implements Function<Long, String> {
    public static final FileSizeFormatFunction INSTANCE;
    
    static {
        INSTANCE = new FileSizeFormatFunction();
    }
    
    private FileSizeFormatFunction() {
    }
    
    @Override
    public final String apply(final Long o) {
        // Unboxing the Long throws a NullPointerException if the input is null.
        return FileUtils2.formatFileSize((long)o);
    }
}
