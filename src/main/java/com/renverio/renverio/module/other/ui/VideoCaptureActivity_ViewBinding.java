/*
 * Assigns VideoCaptureActivity's CameraView from the inflated layout and clears it on unbind. A
 * missing or mistyped R.id.camera_view makes the lookup fail.
 */
package com.renverio.renverio.module.other.ui;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.capture.view.CameraView;

public class VideoCaptureActivity_ViewBinding implements Unbinder {
  public VideoCaptureActivity target;

  public VideoCaptureActivity_ViewBinding(VideoCaptureActivity target, View source) {
    this.target = target;

    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mCameraView'", CameraView.class);
  }

  @Override
  public void unbind() {
    VideoCaptureActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraView = null;
  }
}
