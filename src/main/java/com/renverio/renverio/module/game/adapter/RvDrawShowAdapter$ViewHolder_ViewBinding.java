/*
 * Attaches a RvDrawShowAdapter.ViewHolder to its drawing-card layout. The constructor finds six
 * child views by id, checks their types and stores them in the holder's fields. unbind nulls them
 * once and throws IllegalStateException on a second call.
 */
package com.renverio.renverio.module.game.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class RvDrawShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDrawShowAdapter.ViewHolder target;

  public RvDrawShowAdapter$ViewHolder_ViewBinding(RvDrawShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException naming the quoted
    // field when the holder is created.
    target.mIvShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'mIvShow'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mLayoutLike = Utils.findRequiredViewAsType(source, R.id.layout_like, "field 'mLayoutLike'", LinearLayout.class);
    target.mTvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'mTvGoodCount'", TextView.class);
    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvDrawShowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // root and drawFileName are not touched here; the holder sets root itself from itemView.
    target.mIvShow = null;
    target.mIvAvatar = null;
    target.mLayoutLike = null;
    target.mTvGoodCount = null;
    target.mTvWord = null;
    target.mIvCheck = null;
  }
}
