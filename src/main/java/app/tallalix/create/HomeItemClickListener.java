/*
 * Watches a card stack on the home activity and opens the record dialog when the card at position
 * 10 appears. A card appearing at any other position does nothing.
 */
package app.tallalix.create;

import com.yuyakaido.android.cardstackview.CardStackListener;

import android.view.View;

import com.renverio.renverio.module.voicefriend.ui.TallaLixHomeActivity;

public class HomeItemClickListener
  implements CardStackListener {

  public final TallaLixHomeActivity activity;

  public HomeItemClickListener (
    TallaLixHomeActivity activity
  ) {
    this.activity = activity;
  }

  @Override
  public void onCardAppeared(View view, int position) {
    switch (position) {
      case 10:
        TallaLixHomeActivity.showRecordDialog(activity);
        break;

      default:
    }

  }
}
