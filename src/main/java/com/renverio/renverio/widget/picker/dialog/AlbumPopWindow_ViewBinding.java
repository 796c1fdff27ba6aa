/*
 * Connects the inflated popup layout to an AlbumPopWindow by assigning its list view and routing
 * cancel-view clicks through a click listener. unbind reverses both steps and may run only once.
 */
package com.renverio.renverio.widget.picker.dialog;

import butterknife.internal.Utils;

import app.album.picker.binding.AlbumPopWindowClickListener;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class AlbumPopWindow_ViewBinding implements Unbinder {
  public AlbumPopWindow target;

  public View cancelView;

  public AlbumPopWindow_ViewBinding(AlbumPopWindow target, View source) {
    this.target = target;

    target.albumListView = Utils.findRequiredViewAsType(source, R.id.picker_image_folder_listView, "field 'albumListView'", ListView.class);
    // A required lookup, so a layout without this id fails here instead of leaving a null view.
    cancelView = Utils.findRequiredView(source, R.id.view_cancel, "method 'onViewClicked'");
    cancelView.setOnClickListener(new AlbumPopWindowClickListener(
      this, target));
  }

  @Override
  public void unbind() {
    AlbumPopWindow target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumListView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
