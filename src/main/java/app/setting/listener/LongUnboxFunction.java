package app.setting.listener;

import app.common.util.FileUtils2;

import io.reactivex.functions.Function;

public final class LongUnboxFunction implements Function<Long, String> {
    public static final LongUnboxFunction INSTANCE;
    
    static {
        INSTANCE = new LongUnboxFunction();
    }
    
    private LongUnboxFunction() {
    }
    
    @Override
    public final String apply(final Long o) {
        // Casting Object to long unboxes a Long. A null input throws NullPointerException, and
        // other types throw ClassCastException.
        return FileUtils2.formatFileSize((long)o);
    }
}
