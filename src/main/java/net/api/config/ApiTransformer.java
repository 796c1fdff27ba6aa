/*
 * Keeps the environment type in one mutable static field, which starts at 1.
 */
package net.api.config;

/**
 * 测试页切换的环境类型（1 或 2），只在进程内有效。
 */
public class ApiTransformer {

    public static int envType = 1;

    public static int getEnvType() {
        return envType;
    }

    public static void setEnvType(int type) {
        envType = type;
    }
}
