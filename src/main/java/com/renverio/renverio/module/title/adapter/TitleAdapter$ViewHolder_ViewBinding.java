/*
 * Binds the five views of a title list row to the holder's fields by resource id when it is built,
 * and sets those fields back to null on unbind. The constructor needs an inflated row view. Unbind
 * works only once: a second call finds target null and throws.
 */
package com.renverio.renverio.module.title.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class TitleAdapter$ViewHolder_ViewBinding implements Unbinder {
   public TitleAdapter.ViewHolder target;

   public TitleAdapter$ViewHolder_ViewBinding(TitleAdapter.ViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType throws when the id is missing from the row or the view has another
      // type, so a layout mismatch fails here rather than later when a row is bound.
      target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
      target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
      target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
      target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
      target.mTvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'mTvExpire'", TextView.class);
   }

   @Override
   public void unbind() {
      TitleAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing target before the fields is what makes a repeated unbind throw instead of
         // running twice.
         this.target = null;
         target.mIvTitle = null;
         target.mTvDesc = null;
         target.mTvCount = null;
         target.mTvState = null;
         target.mTvExpire = null;
      }
   }
}
