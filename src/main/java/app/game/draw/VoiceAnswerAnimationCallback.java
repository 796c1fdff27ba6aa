/*
 * Removes a one-shot SVGA answer animation once playback ends. It reaches the answer layout
 * through the VoiceAnswerParserCallback that created the view, via that callback's activity and
 * its game holder.
 */
package app.game.draw;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity;

public class VoiceAnswerAnimationCallback implements SVGACallback {

    public final SVGAImageView view;

    public final VoiceAnswerParserCallback parser;

    public VoiceAnswerAnimationCallback(VoiceAnswerParserCallback voiceAnswerParserCallback, SVGAImageView imageView) {
        this.parser = voiceAnswerParserCallback;
        this.view = imageView;
    }

    // Removes the finished animation view from the answer layout
    @Override // SVGACallback
    public void onFinished() {
        // Assumes the activity's gameHolder is a DrawVoiceHolder, or the cast throws. If the
        // answer layout is null, the view is simply left where it is.
        if (((GameDrawVoiceActivity.DrawVoiceHolder) this.parser.activity.gameHolder).mLayoutAnswer != null) {
            ((GameDrawVoiceActivity.DrawVoiceHolder) this.parser.activity.gameHolder).mLayoutAnswer.removeView(this.view);
        }
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }

    @Override
    public void onPause() {
    }
}
