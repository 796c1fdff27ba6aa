/*
 * Reacts to swipes on the identify screen's reading cards. A swipe in either direction pauses card
 * playback and, near the end of the text list, asks the fragment for more text.
 */
package solromex.listeners;

import app.widget.cardswipe.listener.SwipeCardCallback;

import com.renverio.renverio.bean.solromex.ReadContent;
import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment;

public class SolroMexReadListener implements SwipeCardCallback<ReadContent> {

    public final SolroMexIdentifyFragment fragment;

    public SolroMexReadListener(SolroMexIdentifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCardSwipedRight(ReadContent content, int index) {
        // With no adapter, the method returns early, so neither the pause nor the fetch happens.
        if (null == this.fragment.cardAdapter) return;

        this.fragment.cardAdapter.pausePlayback();

        // Matches exactly one index, five before the end. With 20 texts, swiping card 15 fetches;
        // a list shorter than five never triggers a fetch.
        if (index == this.fragment.textList.size() - 5) {
            this.fragment.fetchText();
        }
    }

    @Override
    public void onCardSwipedLeft(ReadContent content, int index) {
        if (null == this.fragment.cardAdapter) return;

        this.fragment.cardAdapter.pausePlayback();

        if (index == this.fragment.textList.size() - 5) {
            this.fragment.fetchText();
        }
    }
}
