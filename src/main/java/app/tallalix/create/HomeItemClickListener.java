package app.tallalix.create;

import app.ui.adapter.listener.ItemClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.voicefriend.ui.TallaLixHomeActivity;

public class HomeItemClickListener
  extends ItemClickListenerBase {

  public final TallaLixHomeActivity activity;

  public HomeItemClickListener (
    TallaLixHomeActivity activity
  ) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    // Only position 10 reacts, by showing the record tip. Any other position does nothing.
    switch (position) {
      case 10:
        TallaLixHomeActivity.showRecordTip(activity);
        break;

      default:
    }

  }
}
