/*
 * The init method does nothing with the application it is given.
 */
package base.app.common.util.platform;

import android.app.Application;

/**
 * 主进程启动时的平台初始化入口。此版本没有需要在这里初始化的平台。
 */
public class PlatformInitializer {

    public static void init(Application application) {
    }
}
