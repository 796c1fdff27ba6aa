/*
 * Wraps another MediaPickListener and relays image sends to it only when it is non-null; picked
 * videos end here and never reach the wrapped listener.
 */
package app.chat.input.listeners;

import java.io.File;

public final class ForwardingPickListener implements MediaPickHelper.MediaPickListener {
    public final MediaPickHelper.MediaPickListener delegate;

    public ForwardingPickListener(MediaPickHelper.MediaPickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onVideoPicked(File video, String displayName) {
    }

    @Override
    public void sendImage(File imageFile, boolean isOriginal) {
        if (delegate != null) {
            delegate.sendImage(imageFile, isOriginal);
        }
    }
}
