/*
 * Maps the score-mark seek bar position to a half-star rating and a matching score icon on the
 * dialog.
 */
package app.room.dialog.listener;

import android.widget.SeekBar;

import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreMarkDialog;

public class ScoreMarkSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final RoomSingScoreMarkDialog dialog;

    public ScoreMarkSeekListener(RoomSingScoreMarkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Shifts to a 1-based score so the lowest position still shows half a star: progress 0
        // becomes 1 and shows 0.5 stars, progress 9 becomes 10 and shows 5.0 stars.
        progress = progress + 1;
        dialog.mRbScore.setStar(progress / 2.0f);
        // Index progress - 1 is the original position, so the icon array needs one entry for every
        // seek bar position; fromUser is ignored, so changes made in code also update it.
        dialog.mIvScore.setImageResource(RoomSingScoreMarkDialog.getScoreIcons(dialog)[progress - 1]);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
