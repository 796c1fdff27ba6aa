/*
 * Once an SVGA animation is parsed for a voice answer, shows it in the voice draw game's answer
 * layout. It sizes the view from the video, offsets it randomly around the centre, plays it once,
 * and registers VoiceAnswerAnimationCallback to remove it afterwards.
 */
package app.game.draw;

import app.common.util.DisplayUtils;

import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARect;
import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity;

import java.util.Random;

public class VoiceAnswerParserCallback implements SVGAParser.ParseCompletion {

    public final GameDrawVoiceActivity activity;

    public VoiceAnswerParserCallback(GameDrawVoiceActivity drawVoiceActivity) {
        this.activity = drawVoiceActivity;
    }

    @Override
    public void onError() {
    }


    @Override
    public void onComplete(SVGAVideoEntity item) {
        // A null parse result is ignored, so nothing is shown.
        if (item == null) {
            return;
        }
        // Place the animation at a random offset around the centre of the answer layout
        Random random = new Random();
        // nextInt returns 0 up to one less than the 40dp pixel count. At density 2 that is 0..79,
        // so the margin lands between 40-79 = -39 and 40 px, roughly ±20dp.
        int topMargin = DisplayUtils.dpToPx(this.activity.context, 20.0f) - random.nextInt(DisplayUtils.dpToPx(this.activity.context, 40.0f));
        int leftMargin = DisplayUtils.dpToPx(this.activity.context, 20.0f) - random.nextInt(DisplayUtils.dpToPx(this.activity.context, 40.0f));
        SVGARect videoSize = item.getVideoSize();

        SVGAImageView imageView = new SVGAImageView(this.activity.context);
        imageView.setImageDrawable(new SVGADrawable(item));
        // Playing a single loop lets onFinished fire, so the callback can remove the view.
        imageView.setLoops(1);
        // The cast truncates the video height before halving. For example, 301.7 becomes 301 and
        // then 150.5, which dpToPx treats as dp.
        int height = DisplayUtils.dpToPx(this.activity.context, (int) videoSize.getHeight() / 2.0f);
        int width = DisplayUtils.dpToPx(this.activity.context, (int) videoSize.getWidth() / 2.0f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.topMargin = topMargin;
        layoutParams.leftMargin = leftMargin;
        layoutParams.gravity = 17; // Gravity.CENTER
        ((GameDrawVoiceActivity.DrawVoiceHolder) this.activity.gameHolder).mLayoutAnswer.addView(imageView, layoutParams);
        imageView.startAnimation();
        imageView.setCallback(new VoiceAnswerAnimationCallback(this, imageView));
    }

}
