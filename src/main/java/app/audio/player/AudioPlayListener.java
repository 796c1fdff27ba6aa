/*
 * Adapts NIM OnPlayListener events to the AudioEventListener held by an AudioController, tagging
 * each event with the controller's current URL. Every handler reads the callback afresh and does
 * nothing when it is null. Clearing the callback therefore silences events without detaching this
 * listener from the player.
 */
package app.audio.player;

import com.netease.nimlib.sdk.media.player.OnPlayListener;

public class AudioPlayListener implements OnPlayListener {

    public final AudioController controller;

    public AudioPlayListener(AudioController controller) {
        this.controller = controller;
    }

    /**
     * Prepared maps to onStart, so callers hear of the start once the source is ready.
     */
    @Override
    public void onPrepared() {
        if (AudioController.getCallback(controller) != null) {
            AudioController.getCallback(controller).onStart(AudioController.getUrl(controller));
        }
    }

    @Override
    public void onCompletion() {
        if (AudioController.getCallback(controller) != null) {
            AudioController.getCallback(controller).onCompletion(AudioController.getUrl(controller));
        }
    }

    @Override
    public void onInterrupt() {
        if (AudioController.getCallback(controller) != null) {
            AudioController.getCallback(controller).onInterrupt(AudioController.getUrl(controller));
        }
    }

    /**
     * Errors are reported as onStop, and the error text is not passed on.
     */
    @Override
    public void onError(String error) {
        if (AudioController.getCallback(controller) != null) {
            AudioController.getCallback(controller).onStop(AudioController.getUrl(controller));
        }
    }

    @Override
    public void onPlaying(long curPosition) {
        if (AudioController.getCallback(controller) != null) {
            AudioController.getCallback(controller).onProgress(AudioController.getUrl(controller), curPosition);
        }
    }
}
