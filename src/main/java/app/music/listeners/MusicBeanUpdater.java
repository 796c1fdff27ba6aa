/*
 * For each bean that passes through this RxJava mapping step, calls MusicLocalFragment.cacheMusic
 * with the constructor's bean and the incoming item.
 */
package app.music.listeners;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.ui.MusicLocalFragment;

public final class MusicBeanUpdater implements Function<MusicBean, MusicBean> {
  private final MusicBean musicBean;

  public MusicBeanUpdater(final MusicBean musicBean) {
    this.musicBean = musicBean;
  }

  @Override
  public final MusicBean apply(final MusicBean item) throws Exception {
    final MusicBean bean = musicBean;
    MusicLocalFragment.cacheMusic(bean, (MusicBean) item);
    // The incoming item is emitted unchanged.
    return item;
  }
}
