// Stand-in for CardStackView (com.yuyakaido.android.cardstackview.CardStackListener), which no registry serves.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    /**
     * These defaults let implementers skip callbacks; the library declares them abstract.
     */
    default void onCardDragging(Direction direction, float ratio) {
    }

    default void onCardSwiped(Direction direction) {
    }

    default void onCardRewound() {
    }

    default void onCardCanceled() {
    }

    default void onCardAppeared(View view, int position) {
    }

    default void onCardDisappeared(View view, int position) {
    }
}
