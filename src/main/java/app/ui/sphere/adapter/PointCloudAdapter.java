/*
 * Adapter that returns no view, reports view type 0 with a type count of 0, and binds nothing, so
 * a cloud using it gets no views from it.
 */
package app.ui.sphere.adapter;

import app.ui.sphere.point.SpherePoint;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class PointCloudAdapter extends AbstractPointCloudAdapter {

    @Override
    public int getViewType(int index) {
        return 0;
    }

    @Override
    public View getView(Context context, int index, ViewGroup parent, View convertView) {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 0;
    }

    @Override
    public void bindView(View view, SpherePoint sphereElement, boolean isPremium) {

    }
}
