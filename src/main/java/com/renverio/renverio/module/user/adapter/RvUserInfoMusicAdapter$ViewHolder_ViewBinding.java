/*
 * Binds the music row holder's four view fields by looking each id up in the row view and checking
 * its type, and clears them again on unbind. The constructor fills the fields. unbind may run only
 * once, because a second call finds the target already cleared and throws.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserInfoMusicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserInfoMusicAdapter.ViewHolder target;

  public RvUserInfoMusicAdapter$ViewHolder_ViewBinding(RvUserInfoMusicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once, naming the quoted field, if the layout lacks this id
    // or holds a view of another type here.
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mTvMusicTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_title, "field 'mTvMusicTitle'", TextView.class);
    target.mTvMusicAuthor = Utils.findRequiredViewAsType(source, R.id.tv_music_author, "field 'mTvMusicAuthor'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvUserInfoMusicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIndex = null;
    target.mTvMusicTitle = null;
    target.mTvMusicAuthor = null;
    target.mIvDelete = null;
  }
}
