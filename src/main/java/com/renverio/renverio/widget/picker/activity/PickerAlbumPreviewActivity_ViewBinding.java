/*
 * Binds a PickerAlbumPreviewActivity to its layout. The constructor finds four views under the
 * source view and reads three pixel sizes into the activity's fields, and unbind later clears the
 * view fields. Unbind succeeds only once per binding.
 */
package com.renverio.renverio.widget.picker.activity;

import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class PickerAlbumPreviewActivity_ViewBinding implements Unbinder {
    
    /**
     * Kept until unbind, which sets it to null to mark the binding cleared.
     */
    public PickerAlbumPreviewActivity target;
    
    public PickerAlbumPreviewActivity_ViewBinding(PickerAlbumPreviewActivity target, View source) {
        this.target = target;
        
        // The quoted text names the target field in the error raised when the view is absent.
        target.mLayoutToolBar = Utils.findRequiredViewAsType(source, R.id.layout_tool_bar, "field 'mLayoutToolBar'", LinearLayout.class);
        target.mLayoutBarTitle = Utils.findRequiredViewAsType(source, R.id.layout_bar_title, "field 'mLayoutBarTitle'", FrameLayout.class);
        target.llPreviewBar = Utils.findRequiredViewAsType(source, R.id.ll_preview_bar, "field 'llPreviewBar'", LinearLayout.class);
        target.mLayoutOrigin = Utils.findRequiredView(source, R.id.ll_origin_layout, "field 'mLayoutOrigin'");
        // Dimensions are converted to whole pixels for the device density, and unbind leaves these
        // int fields alone.
        Resources res = source.getContext().getResources();
        target.dp4 = res.getDimensionPixelSize(R.dimen.dp_4);
        target.dp8 = res.getDimensionPixelSize(R.dimen.dp_8);
        target.dp36 = res.getDimensionPixelSize(R.dimen.dp_36);
    }
    
    @Override
    public void unbind() {
        PickerAlbumPreviewActivity target = this.target;
        // A second unbind call fails loudly instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.mLayoutToolBar = null;
        target.mLayoutBarTitle = null;
        target.llPreviewBar = null;
        target.mLayoutOrigin = null;
    }
}
