/*
 * Connects a GameVoiceBaseActivity to its inflated layout: the constructor looks up every required
 * view in source by id and stores it in the activity's fields, attaches click listeners to the
 * bottom-bar buttons, and reads two colors and three pixel sizes into the activity. The clickable
 * views are also kept in this binding's own fields so that unbind() can detach their listeners
 * after the activity fields are nulled. unbind() may run only once per binding; a second call
 * throws IllegalStateException.
 */
package com.renverio.renverio.module.game.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.game.voice.listeners.AudienceClickListener;
import app.game.voice.listeners.MasterBarClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.RatioFrameLayout;

public class GameVoiceBaseActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it stays non-null from the constructor until unbind(), which uses null
     * as the marker that bindings were already cleared.
     */
    public GameVoiceBaseActivity target;

    /**
     * Each of these holds one clickable view so unbind() can still reach it to remove the listener
     * after the matching activity field has been set to null.
     */
    public View viewAudienceInput;
    public View viewAudienceBigEmoji;
    public View viewAudienceMic;
    public View viewAudienceMicHand;
    public View viewAudienceBgm;
    public View viewAudienceAdmin;
    public View viewAudienceGift;
    public View viewMasterMic;
    public View viewMasterBgm;
    public View viewMasterBigEmoji;
    public View viewMasterMsg;
    public View viewMasterMore;
    public View viewMasterGift;

    /**
     * Every lookup here is a required one, so a missing id or a view of the wrong class stops
     * construction with an error built from the quoted description, and no listeners after that
     * point get attached.
     */
    public GameVoiceBaseActivity_ViewBinding(final GameVoiceBaseActivity target, View source) {
        this.target = target;

        // Reused as a scratch slot for each clickable view, which is found untyped, cast into the
        // typed activity field, saved in a binding field, then given a listener.
        View view;
        target.mStatusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
        target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mLayoutHeader'", FrameLayout.class);
        target.mLayoutGame = Utils.findRequiredViewAsType(source, R.id.layout_game, "field 'mLayoutGame'", RatioFrameLayout.class);
        target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRvChat'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_bottom_audience_input, "field 'mTvBottomAudienceInput' and method 'onAudienceClicked'");
        // castView is given the same id as the lookup above so a type mismatch is reported against
        // this field and id.
        target.mTvBottomAudienceInput = Utils.castView(view, R.id.tv_bottom_audience_input, "field 'mTvBottomAudienceInput'", TextView.class);
        viewAudienceInput = view;
        // Each audience button gets its own AudienceClickListener instance, built from this
        // binding and the target activity.
        view.setOnClickListener(new AudienceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bottom_audience_big_emoji, "field 'mIvBottomAudienceBigEmoji' and method 'onAudienceClicked'");
        target.mIvBottomAudienceBigEmoji = Utils.castView(view, R.id.iv_bottom_audience_big_emoji, "field 'mIvBottomAudienceBigEmoji'", ImageView.class);
        viewAudienceBigEmoji = view;
        view.setOnClickListener(new AudienceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bottom_audience_mic, "field 'mIvBottomAudienceMic' and method 'onAudienceClicked'");
        target.mIvBottomAudienceMic = Utils.castView(view, R.id.iv_bottom_audience_mic, "field 'mIvBottomAudienceMic'", ImageView.class);
        viewAudienceMic = view;
        view.setOnClickListener(new AudienceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bottom_audience_mic_hand, "field 'mIvBottomAudienceMicHand' and method 'onAudienceClicked'");
        target.mIvBottomAudienceMicHand = Utils.castView(view, R.id.iv_bottom_audience_mic_hand, "field 'mIvBottomAudienceMicHand'", ImageView.class);
        viewAudienceMicHand = view;
        view.setOnClickListener(new AudienceClickListener(this, target));
        // Containers without click handling use findRequiredViewAsType in one step and are not
        // kept in a binding field, because there is no listener to remove later.
        target.mLayoutBottomAudienceMic = Utils.findRequiredViewAsType(source, R.id.layout_bottom_audience_mic, "field 'mLayoutBottomAudienceMic'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_bottom_audience_bgm, "field 'mLayoutBottomAudienceBgm' and method 'onAudienceClicked'");
        target.mLayoutBottomAudienceBgm = Utils.castView(view, R.id.layout_bottom_audience_bgm, "field 'mLayoutBottomAudienceBgm'", FrameLayout.class);
        viewAudienceBgm = view;
        view.setOnClickListener(new AudienceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bottom_audience_admin, "field 'mIvBottomAudienceAdmin' and method 'onAudienceClicked'");
        target.mIvBottomAudienceAdmin = Utils.castView(view, R.id.iv_bottom_audience_admin, "field 'mIvBottomAudienceAdmin'", ImageView.class);
        viewAudienceAdmin = view;
        view.setOnClickListener(new AudienceClickListener(this, target));
        target.mLayoutBottomAudienceAdmin = Utils.findRequiredViewAsType(source, R.id.layout_bottom_audience_admin, "field 'mLayoutBottomAudienceAdmin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bottom_audience_gift, "field 'mIvBottomAudienceGift' and method 'onAudienceClicked'");
        target.mIvBottomAudienceGift = Utils.castView(view, R.id.iv_bottom_audience_gift, "field 'mIvBottomAudienceGift'", ImageView.class);
        viewAudienceGift = view;
        view.setOnClickListener(new AudienceClickListener(this, target));
        target.mLayoutBottomAudience = Utils.findRequiredViewAsType(source, R.id.layout_bottom_audience, "field 'mLayoutBottomAudience'", LinearLayout.class);
        // The master bar buttons follow the same pattern but receive a MasterBarClickListener
        // instead of the audience listener.
        view = Utils.findRequiredView(source, R.id.iv_bottom_master_mic, "field 'mIvBottomMasterMic' and method 'onMasterBarClicked'");
        target.mIvBottomMasterMic = Utils.castView(view, R.id.iv_bottom_master_mic, "field 'mIvBottomMasterMic'", ImageView.class);
        viewMasterMic = view;
        view.setOnClickListener(new MasterBarClickListener(this, target));
        // Only the BGM panel image is bound without a listener; clicks in this area are handled by
        // the enclosing layout_bottom_master_bgm bound next.
        target.mIvBottomMasterBgmPanel = Utils.findRequiredViewAsType(source, R.id.iv_bottom_master_bgm_panel, "field 'mIvBottomMasterBgmPanel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_bottom_master_bgm, "field 'mLayoutBottomMasterBgm' and method 'onMasterBarClicked'");
        target.mLayoutBottomMasterBgm = Utils.castView(view, R.id.layout_bottom_master_bgm, "field 'mLayoutBottomMasterBgm'", FrameLayout.class);
        viewMasterBgm = view;
        view.setOnClickListener(new MasterBarClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bottom_master_big_emoji, "field 'mIvBottomMasterBigEmoji' and method 'onMasterBarClicked'");
        target.mIvBottomMasterBigEmoji = Utils.castView(view, R.id.iv_bottom_master_big_emoji, "field 'mIvBottomMasterBigEmoji'", ImageView.class);
        viewMasterBigEmoji = view;
        view.setOnClickListener(new MasterBarClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bottom_master_msg, "field 'mIvBottomMasterMsg' and method 'onMasterBarClicked'");
        target.mIvBottomMasterMsg = Utils.castView(view, R.id.iv_bottom_master_msg, "field 'mIvBottomMasterMsg'", ImageView.class);
        viewMasterMsg = view;
        view.setOnClickListener(new MasterBarClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bottom_master_more, "field 'mIvBottomMasterMore' and method 'onMasterBarClicked'");
        target.mIvBottomMasterMore = Utils.castView(view, R.id.iv_bottom_master_more, "field 'mIvBottomMasterMore'", ImageView.class);
        viewMasterMore = view;
        view.setOnClickListener(new MasterBarClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_bottom_master_gift, "field 'mIvBottomMasterGift' and method 'onMasterBarClicked'");
        target.mIvBottomMasterGift = Utils.castView(view, R.id.iv_bottom_master_gift, "field 'mIvBottomMasterGift'", ImageView.class);
        viewMasterGift = view;
        view.setOnClickListener(new MasterBarClickListener(this, target));
        target.mLayoutBottomMaster = Utils.findRequiredViewAsType(source, R.id.layout_bottom_master, "field 'mLayoutBottomMaster'", LinearLayout.class);
        target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
        target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", FrameLayout.class);

        // Colors and sizes are resolved once here from the source view's context, so the activity
        // holds fixed int values that do not follow later resource changes unless it is bound
        // again.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor returns the resolved ARGB int for the resource, applying the
        // context's theme on platforms that support themed colors.
        target.mColorChatSystem = ContextCompat.getColor(context, R.color.color_99fff);
        target.mColorChatUser = ContextCompat.getColor(context, R.color.text_title_color_white);

        // getDimensionPixelSize converts each dimension to a whole pixel count for the current
        // display density.
        target.mDp8 = res.getDimensionPixelSize(R.dimen.dp_8);
        target.mDp30 = res.getDimensionPixelSize(R.dimen.dp_30);
        target.mDp80 = res.getDimensionPixelSize(R.dimen.dp_80);

    }

    @Override
    public void unbind() {
        // The target is copied locally and this.target is cleared before any other work, so a
        // repeated call fails fast instead of nulling fields twice.
        GameVoiceBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field set by the constructor is cleared here; the color and pixel-size ints
        // are left in the activity.
        target.mStatusBar = null;
        target.mLayoutHeader = null;
        target.mLayoutGame = null;
        target.mRvChat = null;
        target.mTvBottomAudienceInput = null;
        target.mIvBottomAudienceBigEmoji = null;
        target.mIvBottomAudienceMic = null;
        target.mIvBottomAudienceMicHand = null;
        target.mLayoutBottomAudienceMic = null;
        target.mLayoutBottomAudienceBgm = null;
        target.mIvBottomAudienceAdmin = null;
        target.mLayoutBottomAudienceAdmin = null;
        target.mIvBottomAudienceGift = null;
        target.mLayoutBottomAudience = null;
        target.mIvBottomMasterMic = null;
        target.mIvBottomMasterBgmPanel = null;
        target.mLayoutBottomMasterBgm = null;
        target.mIvBottomMasterBigEmoji = null;
        target.mIvBottomMasterMsg = null;
        target.mIvBottomMasterMore = null;
        target.mIvBottomMasterGift = null;
        target.mLayoutBottomMaster = null;
        target.mLayoutBottom = null;
        target.mLayoutBg = null;

        // These fields are dereferenced without null checks, relying on the constructor having
        // assigned all of them before target could be non-null.
        viewAudienceInput.setOnClickListener(null);
        viewAudienceInput = null;
        viewAudienceBigEmoji.setOnClickListener(null);
        viewAudienceBigEmoji = null;
        viewAudienceMic.setOnClickListener(null);
        viewAudienceMic = null;
        viewAudienceMicHand.setOnClickListener(null);
        viewAudienceMicHand = null;
        viewAudienceBgm.setOnClickListener(null);
        viewAudienceBgm = null;
        viewAudienceAdmin.setOnClickListener(null);
        viewAudienceAdmin = null;
        viewAudienceGift.setOnClickListener(null);
        viewAudienceGift = null;
        viewMasterMic.setOnClickListener(null);
        viewMasterMic = null;
        viewMasterBgm.setOnClickListener(null);
        viewMasterBgm = null;
        viewMasterBigEmoji.setOnClickListener(null);
        viewMasterBigEmoji = null;
        viewMasterMsg.setOnClickListener(null);
        viewMasterMsg = null;
        viewMasterMore.setOnClickListener(null);
        viewMasterMore = null;
        viewMasterGift.setOnClickListener(null);
        viewMasterGift = null;
    }
}
