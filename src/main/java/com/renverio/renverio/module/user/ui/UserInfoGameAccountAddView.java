/*
 * A FrameLayout that inflates the add-game-account layout into itself and then runs ButterKnife
 * binding on that content.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class UserInfoGameAccountAddView extends FrameLayout {

    public UserInfoGameAccountAddView(Context context) {
        this(context, null);
    }

    /**
     * The shorter constructors chain into the three-argument one, so every construction path
     * inflates and binds exactly once.
     */
    public UserInfoGameAccountAddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoGameAccountAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot set to true, the inflated views become children of this frame, which
        // is the tree the binding then searches.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_user_info_game_account_add, this, true);
        ButterKnife.bind(this);
    }
}
