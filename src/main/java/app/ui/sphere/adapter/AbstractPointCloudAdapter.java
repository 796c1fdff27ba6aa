/*
 * Base for adapters that supply a view for each cloud point. It provides view types for reuse
 * through convertView and binds point data to a view. It holds a single change listener, which
 * notifyChanged calls when one is set and otherwise skips.
 */
package app.ui.sphere.adapter;

import app.ui.sphere.point.SpherePoint;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractPointCloudAdapter {

    public Listener listener;

    public abstract View getView(Context context, int index, ViewGroup parent, View convertView);

    public abstract int getViewType(int index);

    public abstract int getViewTypeCount();

    public abstract void bindView(View view, SpherePoint point, boolean isPremium);

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void notifyChanged() {
        if (listener == null) {
            return;
        }
        listener.onChanged();
    }

    public interface Listener {
        void onChanged();
    }
}
