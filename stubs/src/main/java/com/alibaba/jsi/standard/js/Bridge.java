// Stand-in for Alibaba JSI (com.alibaba.jsi.standard.js.Bridge), the native bridge to its JS
// engine. No engine is loaded here: commands answer null and deletes do nothing.
package com.alibaba.jsi.standard.js;

public class Bridge {
    public static Object cmd(Object context, int cmd, long handle) {
        return null;
    }

    public static void nativeDelete(long handle, int type) {
    }
}
