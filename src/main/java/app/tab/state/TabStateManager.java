package app.tab.state;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of tab states. Only keys 0 and 1 exist, both created in the constructor.
 */
public class TabStateManager {

    public interface Listener{
        void onTabChanged(TabState state);
    }

    private SparseArray<TabState> tabs = new SparseArray<>();
    private List<Listener> listeners = new ArrayList<>();

    private static TabStateManager instance;

    public static synchronized TabStateManager getInstance() {
        if (instance == null) {
            instance = new TabStateManager();
        }
        return instance;
    }

    private TabStateManager() {
        initTabs(tabs);
    }

    /**
     * A duplicate add is ignored, so each listener gets one call per change.
     */
    public void addListener(Listener listener) {
        final boolean constain = listeners.contains(listener);
        if (constain) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        final boolean constain = listeners.contains(listener);
        if (!constain) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     *  set the value of tab 0
     */
    public void setCurrentTab(int newWkIdx){
         // Overwrites tab 0's value with newWkIdx, with no accumulation.
         updateTab(newWkIdx, false, 0);

    }

    /**
     * @param newState value to be set
     * @param shouldAcc flag to control the state accumulation
     *                   true: state = `state` plus `newState`, not below 0;
     *                   false: state = `newState` directly
     * @param tabType which tabState you want to update
     */
    private void updateTab(int newState, boolean shouldAcc, int tabType){
        // Any key other than 0 or 1 is ignored, and no listener is called.
        final TabState tab = tabs.get(tabType);
        if (tab == null) {
            return;
        }
        final int oldValue = tab.getValue();
        // Accumulation clamps at zero. For example, old 3 plus -5 gives 0, not -2.
        if (shouldAcc) {
            newState += oldValue;
            if (newState < 0) {
                newState = 0;
            }
        }
        tab.setValue(newState);
        // Dirty is cleared on every update, and listeners are called even when the value is
        // unchanged.
        tab.setDirty(false);
        // The list is iterated directly, so a listener must not add or remove listeners inside
        // onTabChanged.
        for (Listener l : listeners) {
            l.onTabChanged(tab);
        }
    }

    /**
     * registers the tab states 0 and 1
     * @param tabs tab array
     */
    private void initTabs(SparseArray<TabState> tabs) {
        tabs.put(0, new TabState(0));
        tabs.put(1, new TabState(1));
    }

}
