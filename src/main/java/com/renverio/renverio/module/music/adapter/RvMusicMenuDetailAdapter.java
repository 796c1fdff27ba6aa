/*
 * Shows the songs of one group as rows with name, singer, a selection checkbox and two state
 * icons, all read from the song object on each bind. Nothing is cached per row, so changing a
 * song's fields and rebinding is enough to redraw it.
 */
package com.renverio.renverio.module.music.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.MusicBean;
import io.reactivex.disposables.CompositeDisposable;

public class RvMusicMenuDetailAdapter extends
    BaseRvAdapter<MusicBean, RvMusicMenuDetailAdapter.ViewHolder> {

  public final CompositeDisposable disposables = new CompositeDisposable();

  public RvMusicMenuDetailAdapter(Context context) {
    super(context);
  }

  @Override
  public void bindItemHolder(ViewHolder holder, int position) {
    final MusicBean musicBean = data.get(position);
    holder.mTvName.setText(musicBean.getName());
    holder.mTvSinger.setText(musicBean.getSinger());
    // The play icon is selected only when the song's state is exactly 3.
    holder.mIvPlayState.setSelected(musicBean.getState() == 3);
    holder.mCbSelect.setChecked(musicBean.isSelect());
    // The cloud icon is visible only when the state is exactly 2; every other state leaves it
    // invisible but still taking up space.
    holder.mIvCloud.setVisibility(
        musicBean.getState() == 2 ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(inflater.inflate(R.layout.adapter_music_menu_detail, parent, false));
  }

  public void dispose() {
    disposables.dispose();
  }

  static class ViewHolder extends BaseViewHolder2 {

    public ImageView mIvPlayState;
    public TextView mTvName;
    public TextView mTvSinger;
    public CheckBox mCbSelect;
    public ImageView mIvCloud;
    /**
     * Kept so callers can reach the row's root view through this holder.
     */
    public View itemView;

    public ViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
    }
  }
}
