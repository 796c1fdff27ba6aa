/*
 * Binds HomeVoiceTabView's row holder to its inflated row. The constructor looks up the cover
 * image, title and tag views by id and reads the 12dp size used for rounding. unbind drops the
 * view references.
 */
package com.renverio.renverio.module.home.ui.view;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class HomeVoiceTabView$Adapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeVoiceTabView.Adapter.ViewHolder target;

  public HomeVoiceTabView$Adapter$ViewHolder_ViewBinding(HomeVoiceTabView.Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or belongs to another view type.
    // The quoted text names the field in that error.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    Context context = source.getContext();
    target.mDp12 = context.getResources().getDimensionPixelSize(R.dimen.dp_12);
  }

  @Override
  public void unbind() {
    HomeVoiceTabView.Adapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvTag = null;
  }
}
