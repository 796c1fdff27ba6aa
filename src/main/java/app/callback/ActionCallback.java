package app.callback;

/**
 * 无参回调
 * <p>
 * 执行一个操作，不返回结果
 */
public interface ActionCallback {
    /**
     * Takes no arguments, so any result must travel through captured state.
     */
    void run();
}
