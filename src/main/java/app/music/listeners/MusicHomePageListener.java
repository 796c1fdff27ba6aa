/*
 * Fades the home screen's mTvAdd view in or out and changes its label as the ViewPager changes
 * page. Page 0 shows it labelled create. Page 1 labels it from the local fragment's selection and
 * asks that fragment to load. Any other page fades it out.
 */
package app.music.listeners;

import app.common.util.ViewUtils;

import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.ui.MusicHomeActivity;

import java.util.ArrayList;

public class MusicHomePageListener extends ViewPager.SimpleOnPageChangeListener {
  public final MusicHomeActivity activity;

  public MusicHomePageListener(MusicHomeActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    if (position == 0) {
      ViewUtils.fadeIn(activity.mTvAdd);
      activity.mTvAdd.setText(R.string.create);
    } else if (position == 1) {
      ViewUtils.fadeIn(activity.mTvAdd);
      ArrayList<MusicBean> selected = MusicHomeActivity.getLocalFragment(activity).getSelectedMusic();
      // A non-empty selection gives ok, and a null or empty one gives upload.
      activity.mTvAdd.setText(selected != null && !selected.isEmpty() ? R.string.ok : R.string.upload);
      // Runs after the label is set, and runs again each time page 1 is selected.
      MusicHomeActivity.getLocalFragment(activity).tryLoad(true);
    } else {
      // Any page index other than 0 or 1, including 2 and above, takes this branch.
      ViewUtils.fadeOutInvisibleNoListener(activity.mTvAdd);
    }
  }
}
