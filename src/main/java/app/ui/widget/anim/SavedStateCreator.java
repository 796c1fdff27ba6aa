/*
 * Parcel creator for VerticalViewPager saved state. It builds each state from a parcel using the
 * supplied class loader, and allocates typed arrays of a given size.
 */
package app.ui.widget.anim;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

import android.os.Parcel;

import com.renverio.renverio.widget.VerticalViewPager;

public final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<VerticalViewPager.SavedState> {

    @Override
    public VerticalViewPager.SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        return new VerticalViewPager.SavedState(parcel, loader);
    }

    @Override
    public VerticalViewPager.SavedState[] newArray(int size) {
        return new VerticalViewPager.SavedState[size];
    }
}
