// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a text title that switches between two colours.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class SimplePagerTitleView extends TextView implements IMeasurablePagerTitleView {
    public int mSelectedColor;
    public int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /**
     * Content bounds here stop at the padding; the library measures the text itself, so a title
     * stretched in adjust mode reports a wider content box than it would there.
     */
    @Override
    public int getContentLeft() {
        return getLeft() + getPaddingLeft();
    }

    @Override
    public int getContentTop() {
        return getTop() + getPaddingTop();
    }

    @Override
    public int getContentRight() {
        return getRight() - getPaddingRight();
    }

    @Override
    public int getContentBottom() {
        return getBottom() - getPaddingBottom();
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }
}
