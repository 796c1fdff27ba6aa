/*
 * A horizontal row of five small die images. The constructor inflates the layout, lets ButterKnife
 * fill the five ImageView fields, then gathers them in order into diceViews. Callers then show one
 * face per die with setDices or bindDices, which also enables or disables each die against a
 * selected value, or show the unknown face on all five with showUnknownDices.
 */
package com.renverio.renverio.widget;

import app.room.socket.DiceFaceManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class DiceSmallView extends LinearLayout {

    public ImageView mIvDice1;
    public ImageView mIvDice2;
    public ImageView mIvDice3;
    public ImageView mIvDice4;
    public ImageView mIvDice5;

    /**
     * Built only after ButterKnife.bind has run, so its entries are the bound views; entry i shows
     * dices[i].
     */
    public ImageView[] diceViews;

    public DiceSmallView(Context context) {
        this(context, null);
    }

    public DiceSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiceSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_small, this, true);
        ButterKnife.bind(this);

        setOrientation(HORIZONTAL);

        diceViews = new ImageView[] {
                mIvDice1, mIvDice2, mIvDice3, mIvDice4, mIvDice5
        };
    }

    /**
     * Passing previous 0 leaves every die enabled whatever its value.
     */
    public void setDices(int[] dices) {
        bindDices(dices, 0, false);
    }

    /**
     * dices needs at least five entries or the loop throws ArrayIndexOutOfBoundsException. Example
     * with previous 3 and canFly false: a 3 or a 1 stays enabled and a 5 is disabled; with canFly
     * true the 1 is disabled as well.
     */
    public void bindDices(int[] dices, int previous, boolean canFly) {
        for (int i = 0; i < diceViews.length; i++) {
            ImageView dice = diceViews[i];
            int value = dices[i];
            dice.setImageResource(DiceFaceManager.getInstance().getDiceFace(value));
            // a die stays enabled when nothing is selected, when it matches the selection, or when it is a 1 and canFly is off
            dice.setEnabled(!(previous != 0 && ((value != 1) || canFly) && previous != value));
        }
    }

    public void showUnknownDices() {
        for (ImageView diceView : diceViews) {
            diceView.setImageResource(R.mipmap.ic_dice_small_unknown);
        }
    }
}
