package app.common.manager;

/**
 * ActivityTracker 构造参数的标记类。
 */
public class ActivityRegistryStub {
}
