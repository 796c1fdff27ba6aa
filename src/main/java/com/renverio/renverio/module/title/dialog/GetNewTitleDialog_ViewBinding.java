/*
 * Binds the dialog's two images and two buttons by id and attaches click listeners, built from
 * this binding and the dialog, to both buttons. The button views are kept so that unbind can
 * detach their listeners. Unbind works only once and throws on a second call.
 */
package com.renverio.renverio.module.title.dialog;

import butterknife.internal.Utils;

import app.title.listener.TitleDialogOkClickListener;
import app.title.listener.TitleDialogViewClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.ResizableImageView;

public class GetNewTitleDialog_ViewBinding implements Unbinder {
   public GetNewTitleDialog target;
   /**
    * Kept apart from the target's fields so that unbind can still detach listeners after those
    * fields are cleared.
    */
   public View viewTvView;
   public View viewTvOk;

   public GetNewTitleDialog_ViewBinding(GetNewTitleDialog target, View source) {
      this.target = target;
      target.mIvTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'mIvTitleBg'", ImageView.class);
      target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ResizableImageView.class);
      // Looking up the view and casting it in separate steps keeps a plain View reference for the
      // listener and the later unbind.
      View view = Utils.findRequiredView(source, R.id.tv_view, "field 'mTvView' and method 'onViewClicked'");
      target.mTvView = Utils.castView(view, R.id.tv_view, "field 'mTvView'", TextView.class);
      this.viewTvView = view;
      view.setOnClickListener(new TitleDialogViewClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
      target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
      this.viewTvOk = view;
      view.setOnClickListener(new TitleDialogOkClickListener(this, target));
   }

   @Override
   public void unbind() {
      GetNewTitleDialog target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mIvTitleBg = null;
         target.mIvTitle = null;
         target.mTvView = null;
         target.mTvOk = null;
         // Detaching the listeners drops their references to this binding and the dialog.
         this.viewTvView.setOnClickListener(null);
         this.viewTvView = null;
         this.viewTvOk.setOnClickListener(null);
         this.viewTvOk = null;
      }
   }
}
