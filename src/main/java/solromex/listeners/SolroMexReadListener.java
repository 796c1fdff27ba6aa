package solromex.listeners;

import app.widget.cardswipe.listener.SwipeCardCallback;

import com.renverio.renverio.bean.solromex.ReadContent;
import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment;

/**
 * Left and right swipes are handled identically.
 */
public class SolroMexReadListener implements SwipeCardCallback<ReadContent> {

    public final SolroMexIdentifyFragment fragment;

    public SolroMexReadListener(SolroMexIdentifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCardSwipedRight(ReadContent content, int index) {
        // Without a card adapter, neither the swipe nor the prefetch happens.
        if (null == SolroMexIdentifyFragment.getCardAdapter(this.fragment)) return;

        SolroMexIdentifyFragment.getCardAdapter(this.fragment).onCardSwiped();

        // Fetches more text when the swiped card is five from the end. With 20 texts, index 15
        // triggers it. The check uses equality, so only that exact index triggers.
        if (index == SolroMexIdentifyFragment.getTextList(this.fragment).size() - 5) {
            SolroMexIdentifyFragment.invokeFetchText(this.fragment);
        }
    }

    @Override
    public void onCardSwipedLeft(ReadContent content, int index) {
        if (null == SolroMexIdentifyFragment.getCardAdapter(this.fragment)) return;

        SolroMexIdentifyFragment.getCardAdapter(this.fragment).onCardSwiped();

        if (index == SolroMexIdentifyFragment.getTextList(this.fragment).size() - 5) {
            SolroMexIdentifyFragment.invokeFetchText(this.fragment);
        }
    }
}
