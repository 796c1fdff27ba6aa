/*
 * A thread that, once started, lowers its own priority to background and then returns.
 */
package base.app.common;

import android.content.Context;
import android.os.Process;

/**
 * App 启动后的后台线程，以后台优先级运行。
 */
public class LruCache2 extends Thread {

    public final Context context;

    public LruCache2(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    }
}
