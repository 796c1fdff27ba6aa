/*
 * Displays a single rule name. The constructor inflates the rule layout into this LinearLayout,
 * and ButterKnife fills mTvName so that setRuleName can write to it.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class RoomDiceRuleView extends LinearLayout {

    public TextView mTvName;

    public RoomDiceRuleView(Context context) {
        this(context, null);
    }

    public RoomDiceRuleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RoomDiceRuleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflate must come before bind, since the binding looks up tv_name inside the
        // inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_rule, this, true);
        ButterKnife.bind(this);
    }

    public void setRuleName(String ruleName) {
        mTvName.setText(ruleName);
    }
}
