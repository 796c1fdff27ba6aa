/*
 * Holds the new fan, visitor and title counts in one bean and pushes it to registered listeners.
 * Every setter and every counter change calls notifyListeners, which posts delivery to the
 * main-thread handler.
 */
package app.common.manager;

import app.callback.ValueCallback;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.CheckNewCountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增计数管理类。
 *
 * 管理新粉丝、访客、称号的计数，用于红点显示。
 */
public class NewCountManager {

    /**
     * getCounts returns this object itself, not a copy, and setCounts replaces it outright.
     */
    public CheckNewCountBean counts = new CheckNewCountBean();
    public List<ValueCallback<CheckNewCountBean>> listeners = new ArrayList<>();

    private static class InstanceHolder {
        private static final NewCountManager instance = new NewCountManager();

        static NewCountManager get() {
            return instance;
        }
    }

    public static NewCountManager getInstance() {
        return InstanceHolder.get();
    }

    public void setCounts(CheckNewCountBean newCounts) {
        this.counts = newCounts;
        notifyListeners();
    }

    public void addListener(ValueCallback<CheckNewCountBean> listener) {
        // A listener that is already present by equals is skipped, so a listener added twice is
        // called once per notify.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ValueCallback<CheckNewCountBean> listener) {
        listeners.remove(listener);
    }

    public void setNewFansCount(int count) {
        counts.setNewFans(count);
        notifyListeners();
    }

    public void incrementNewTitle() {
        // Reads the current value and writes it back plus one, so a title count of 2 becomes 3.
        counts.setNewTitle(counts.getNewTitle() + 1);
        notifyListeners();
    }

    public void clearNewFans() {
        counts.setNewFans(0);
        notifyListeners();
    }

    public void clearNewVisitor() {
        counts.setNewVisitor(0);
        notifyListeners();
    }

    public void incrementNewVisitor() {
        counts.setNewVisitor(counts.getNewVisitor() + 1);
        notifyListeners();
    }

    public void clearNewTitle() {
        counts.setNewTitle(0);
        notifyListeners();
    }

    public CheckNewCountBean getCounts() {
        return counts;
    }

    public final void notifyListeners() {
        // The runnable reads counts when it runs on the main thread. So several quick changes each
        // notify with the latest bean, not the value at the time of posting.
        App.getMainHandler().post(() -> {
            for (ValueCallback<CheckNewCountBean> listener : listeners) {
                listener.accept(counts);
            }
        });
    }
}
