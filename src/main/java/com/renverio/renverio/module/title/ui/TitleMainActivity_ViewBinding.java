/*
 * Binds the activity's list and refresh layout by id and sets them back to null on unbind; a
 * second unbind throws.
 */
package com.renverio.renverio.module.title.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class TitleMainActivity_ViewBinding implements Unbinder {
   public TitleMainActivity target;

   public TitleMainActivity_ViewBinding(TitleMainActivity target, View source) {
      this.target = target;
      // Both lookups throw when the id is missing from the layout or the view has another type, so
      // a layout mismatch fails here rather than in initRecyclerView.
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
      target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
   }

   @Override
   public void unbind() {
      TitleMainActivity target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mRecyclerView = null;
         target.mRefreshLayout = null;
      }
   }
}
