package app.common.manager;

import java.util.HashMap;

import app.log.util.LogUtil;

/**
 * 事件统计类 - 以日志输出的方式记录用户行为事件。
 */
public class EventStats {

    /**
     * The holder creates the single instance on the first getInstance call.
     */
    private static class InstanceHolder {
        private static final EventStats instance = new EventStats(null);

        static EventStats get() {
            return instance;
        }
    }

    public static EventStats getInstance() {
        return InstanceHolder.get();
    }

    /**
     * The marker argument is ignored; this constructor only delegates.
     */
    public EventStats(StatsMarker marker) {
        this();
    }

    public EventStats() {
    }

    /**
     * 记录事件统计 - 事件名称、参数名称和参数值
     *
     * @param eventName   事件名称
     * @param paramName   参数名称
     * @param paramValue  参数值
     */
    public void logEvent(String eventName, String paramName, String paramValue) {
        HashMap<String, String> params = new HashMap<>();
        params.put(paramName, paramValue);
        // Writes a single line, "事件统计：name:param:value". Null arguments print as "null", and
        // colons inside an argument make the fields ambiguous.
        LogUtil.d("事件统计：" + eventName + ":" + paramName + ":" + paramValue);
    }

    /**
     * 记录事件统计 - 事件名称和参数名称
     *
     * @param eventName  事件名称
     * @param paramName  参数名称
     */
    public void logEventPair(String eventName, String paramName) {
        // The same format without the value part.
        LogUtil.d("事件统计：" + eventName + ":" + paramName);
    }

    /**
     * 记录事件统计 - 只记录事件名称
     *
     * @param eventName  事件名称
     */
    public void logEventName(String eventName) {
        LogUtil.d("事件统计：" + eventName);
    }
}
