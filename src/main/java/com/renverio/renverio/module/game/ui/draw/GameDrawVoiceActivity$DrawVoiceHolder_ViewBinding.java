/*
 * Wires the draw-and-guess holder to its inflated layout. The constructor looks up each required
 * view, stores it in a holder field, and for clickable ones attaches a listener built from this
 * binding and the holder. Each view that gets a listener is also kept in a field of the binding so
 * unbind can detach it later. unbind nulls the holder's fields and then clears those listeners; it
 * must run after construction and only once.
 */
package com.renverio.renverio.module.game.ui.draw;

import butterknife.internal.Utils;

import app.game.draw.ShareTrendClickListener;
import app.game.draw.ShareTrendOkClickListener;
import app.game.draw.PaintSizeClickListener;
import app.game.draw.PaintColorClickListener;
import app.game.draw.EraserSizeClickListener;
import app.game.draw.ActionLastClickListener;
import app.game.draw.ActionNextClickListener;
import app.game.draw.InputAnswerClickListener;
import app.game.draw.ReadyClickListener;
import app.game.draw.InviteClickListener;
import app.game.draw.SelectWordClickListener;
import app.game.draw.CloseDrawClickListener;
import app.game.draw.AnswerBadClickListener;
import app.game.draw.AnswerGoodClickListener;
import app.game.draw.AnswerShareClickListener;
import app.game.draw.AnswerSaveClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    public GameDrawVoiceActivity.DrawVoiceHolder target;

    /**
     * Views that got click listeners, remembered only so unbind can detach them; the numbers are
     * just labels, so match each one to where the constructor assigns it rather than to a
     * position.
     */
    public View view1;
    public View view2;
    public View view3;
    public View view5;
    public View view7;
    public View view8;
    public View view9;
    public View view10;
    public View view11;
    public View view15;
    public View view16;
    public View view17;
    public View view18;
    /**
     * Same role as the numbered fields, for the eraser-size, action-last and action-next views.
     */
    public View eraserSizeView;
    public View actionLastView;
    public View actionNextView;

    /**
     * ButterKnife's Utils throws IllegalStateException naming the field when an ID is missing or
     * the view has the wrong type, so a layout change that drops or retypes any of these IDs fails
     * here at bind time instead of later as a null. Listeners receive this binding and the holder
     * before the constructor finishes, so they must not rely on fields assigned after them until a
     * click actually happens.
     */
    public GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding(GameDrawVoiceActivity.DrawVoiceHolder target, View source) {
        this.target = target;

        // Scratch variable reused for every lookup that needs more than a typed field; its value
        // is copied into a field right after each lookup, so reassigning it later leaves earlier
        // bindings intact.
        View view;
        target.mRvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'mRvSeats'", RecyclerView.class);
        // Pattern for clickable fields: findRequiredView gets the raw view, castView checks its
        // type, then the same instance is saved for unbind and given its listener. The description
        // string names both field and method, but it only feeds the error message.
        view = Utils.findRequiredView(source, R.id.tv_ready, "field 'mTvReady' and method 'onViewClickedWithReady'");
        target.mTvReady = Utils.castView(view, R.id.tv_ready, "field 'mTvReady'", TextView.class);
        view1 = view;
        // The listener holds references to this binding and the holder; unbind removes it from the
        // view so the view no longer keeps them reachable.
        view.setOnClickListener(new ReadyClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_invite, "field 'mTvInvite' and method 'onViewClickedWithReady'");
        target.mTvInvite = Utils.castView(view, R.id.tv_invite, "field 'mTvInvite'", TextView.class);
        view2 = view;
        view.setOnClickListener(new InviteClickListener(this,target));
        // Plain field bindings without listeners: the holder gets the typed view and unbind only
        // nulls it.
        target.mLayoutReady = Utils.findRequiredViewAsType(source, R.id.layout_ready, "field 'mLayoutReady'", LinearLayout.class);
        target.mTvRole1 = Utils.findRequiredViewAsType(source, R.id.tv_role_1, "field 'mTvRole1'", TextView.class);
        target.mTvRole2 = Utils.findRequiredViewAsType(source, R.id.tv_role_2, "field 'mTvRole2'", TextView.class);
        target.mTvRole3 = Utils.findRequiredViewAsType(source, R.id.tv_role_3, "field 'mTvRole3'", TextView.class);
        target.mTvRole4 = Utils.findRequiredViewAsType(source, R.id.tv_role_4, "field 'mTvRole4'", TextView.class);
        // App widget types; castView fails if the layout uses a different class for this ID.
        target.mIvAvatarTurn = Utils.findRequiredViewAsType(source, R.id.iv_avatar_turn, "field 'mIvAvatarTurn'", VipHeadView.class);
        target.mTvNicknameTurn = Utils.findRequiredViewAsType(source, R.id.tv_nickname_turn, "field 'mTvNicknameTurn'", VipTextView.class);
        target.mLayoutWhoTurn = Utils.findRequiredViewAsType(source, R.id.layout_who_turn, "field 'mLayoutWhoTurn'", LinearLayout.class);
        target.mTvSelectWord = Utils.findRequiredViewAsType(source, R.id.tv_select_word, "field 'mTvSelectWord'", TextView.class);
        target.mTvSelectWordTips = Utils.findRequiredViewAsType(source, R.id.tv_select_word_tips, "field 'mTvSelectWordTips'", TextView.class);
        target.mRvWords = Utils.findRequiredViewAsType(source, R.id.rv_words, "field 'mRvWords'", RecyclerView.class);
        target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_word_next, "field 'mTvWordNext' and method 'onViewClickedWithSelectWord'");
        target.mTvWordNext = Utils.castView(view, R.id.tv_word_next, "field 'mTvWordNext'", TextView.class);
        view3 = view;
        view.setOnClickListener(new SelectWordClickListener(this,target));
        target.mLayoutSelectWord = Utils.findRequiredViewAsType(source, R.id.layout_select_word, "field 'mLayoutSelectWord'", LinearLayout.class);
        target.mLayoutDrawBoard = Utils.findRequiredViewAsType(source, R.id.layout_draw_board, "field 'mLayoutDrawBoard'", CardView.class);
        target.mDrawBoardView = Utils.findRequiredViewAsType(source, R.id.draw_board_view, "field 'mDrawBoardView'", DrawBoardView.class);
        // Kept as a plain View with no cast, so the layout may use any View subclass for this ID;
        // the other fields bound this way below behave the same.
        view = Utils.findRequiredView(source, R.id.layout_tools, "field 'mLayoutDrawTools'");
        target.mLayoutDrawTools = view;
        view = Utils.findRequiredView(source, R.id.tv_input_answer, "field 'mTvInputAnswer' and method 'onViewClickedWithBoard'");
        target.mTvInputAnswer = Utils.castView(view, R.id.tv_input_answer, "field 'mTvInputAnswer'", TextView.class);
        view5 = view;
        view.setOnClickListener(new InputAnswerClickListener(this,target));
        target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_answer_show, "field 'mLayoutAnswerShow'");
        target.mLayoutAnswerShow = view;
        target.mIvUserShow = Utils.findRequiredViewAsType(source, R.id.iv_user_show, "field 'mIvUserShow'", ImageView.class);
        target.mTvNameShow = Utils.findRequiredViewAsType(source, R.id.tv_name_show, "field 'mTvNameShow'", TextView.class);
        // The close and answer buttons each get their own listener class even though their
        // descriptions name the same method, since that method name is used only in error text.
        view = Utils.findRequiredView(source, R.id.iv_close_draw, "field 'mIvCloseDraw' and method 'onViewClickedWithAnswer'");
        target.mIvCloseDraw = Utils.castView(view, R.id.iv_close_draw, "field 'mIvCloseDraw'", ImageView.class);
        view7 = view;
        view.setOnClickListener(new CloseDrawClickListener(this,target));
        target.mTvAnswerShow = Utils.findRequiredViewAsType(source, R.id.tv_answer_show, "field 'mTvAnswerShow'", TextView.class);
        target.mIvAnswerDraw = Utils.findRequiredViewAsType(source, R.id.iv_answer_draw, "field 'mIvAnswerDraw'", ImageView.class);
        // The four answer actions follow the field-plus-listener pattern, each saved in its own
        // binding field (view8 to view11) for unbind.
        view = Utils.findRequiredView(source, R.id.iv_answer_good, "field 'mIvAnswerGood' and method 'onViewClickedWithAnswer'");
        target.mIvAnswerGood = Utils.castView(view, R.id.iv_answer_good, "field 'mIvAnswerGood'", ImageView.class);
        view8 = view;
        view.setOnClickListener(new AnswerGoodClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_answer_bad, "field 'mIvAnswerBad' and method 'onViewClickedWithAnswer'");
        target.mIvAnswerBad = Utils.castView(view, R.id.iv_answer_bad, "field 'mIvAnswerBad'", ImageView.class);
        view9 = view;
        view.setOnClickListener(new AnswerBadClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_answer_share, "field 'mIvAnswerShare' and method 'onViewClickedWithAnswer'");
        target.mIvAnswerShare = Utils.castView(view, R.id.iv_answer_share, "field 'mIvAnswerShare'", ImageView.class);
        view10 = view;
        view.setOnClickListener(new AnswerShareClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_answer_save, "field 'mIvAnswerSave' and method 'onViewClickedWithAnswer'");
        target.mIvAnswerSave = Utils.castView(view, R.id.iv_answer_save, "field 'mIvAnswerSave'", ImageView.class);
        view11 = view;
        view.setOnClickListener(new AnswerSaveClickListener(this,target));
        target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layout_answer, "field 'mLayoutAnswer'", CardView.class);
        view = Utils.findRequiredView(source, R.id.layout_vote_ready, "field 'mLayoutVoteReady'");
        target.mLayoutVoteReady = view;
        view = Utils.findRequiredView(source, R.id.layout_show, "field 'mLayoutShow'");
        target.mLayoutShow = view;
        target.mTvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'mTvShowTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_show_container, "field 'mLayoutShowContainer'");
        target.mLayoutShowContainer = view;
        target.mRvShow = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'mRvShow'", RecyclerView.class);
        target.mLayoutShareContainer = Utils.findRequiredViewAsType(source, R.id.layout_share_container, "field 'mLayoutShareContainer'", FrameLayout.class);
        // Share buttons use the same pattern, saved in view15 and view16.
        view = Utils.findRequiredView(source, R.id.tv_share_trend, "field 'mTvShareTrend' and method 'onViewClickedWithAnswer'");
        target.mTvShareTrend = Utils.castView(view, R.id.tv_share_trend, "field 'mTvShareTrend'", TextView.class);
        view15 = view;
        view.setOnClickListener(new ShareTrendClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_share_trend_ok, "field 'mTvShareTrendOK' and method 'onViewClickedWithAnswer'");
        target.mTvShareTrendOK = Utils.castView(view, R.id.tv_share_trend_ok, "field 'mTvShareTrendOK'", TextView.class);
        view16 = view;
        view.setOnClickListener(new ShareTrendOkClickListener(this,target));
        // The tool views below have no holder field: only the binding references them, so unbind
        // reaches them just through these fields and nulls nothing on the holder for them.
        view = Utils.findRequiredView(source, R.id.view_paint_size, "method 'onViewClickedWithBoard'");
        view17 = view;
        view.setOnClickListener(new PaintSizeClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.view_paint_color, "method 'onViewClickedWithBoard'");
        view18 = view;
        view.setOnClickListener(new PaintColorClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.view_eraser_size, "method 'onViewClickedWithBoard'");
        eraserSizeView = view;
        view.setOnClickListener(new EraserSizeClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.view_action_last, "method 'onViewClickedWithBoard'");
        actionLastView = view;
        view.setOnClickListener(new ActionLastClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.view_action_next, "method 'onViewClickedWithBoard'");
        actionNextView = view;
        view.setOnClickListener(new ActionNextClickListener(this,target));
    }

    @Override
    public void unbind() {
        GameDrawVoiceActivity.DrawVoiceHolder target = this.target;
        // A second call finds target already null and throws before touching any view field, which
        // also keeps it from calling setOnClickListener on the view fields that the first call
        // nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every holder field the constructor assigned, in constructor order, so the holder
        // no longer references the layout's views.
        target.mRvSeats = null;
        target.mTvReady = null;
        target.mTvInvite = null;
        target.mLayoutReady = null;
        target.mTvRole1 = null;
        target.mTvRole2 = null;
        target.mTvRole3 = null;
        target.mTvRole4 = null;
        target.mIvAvatarTurn = null;
        target.mTvNicknameTurn = null;
        target.mLayoutWhoTurn = null;
        target.mTvSelectWord = null;
        target.mTvSelectWordTips = null;
        target.mRvWords = null;
        target.mTvWord = null;
        target.mTvWordNext = null;
        target.mLayoutSelectWord = null;
        target.mLayoutDrawBoard = null;
        target.mDrawBoardView = null;
        target.mLayoutDrawTools = null;
        target.mTvInputAnswer = null;
        target.mTvAnswer = null;
        target.mLayoutAnswerShow = null;
        target.mIvUserShow = null;
        target.mTvNameShow = null;
        target.mIvCloseDraw = null;
        target.mTvAnswerShow = null;
        target.mIvAnswerDraw = null;
        target.mIvAnswerGood = null;
        target.mIvAnswerBad = null;
        target.mIvAnswerShare = null;
        target.mIvAnswerSave = null;
        target.mLayoutAnswer = null;
        target.mLayoutVoteReady = null;
        target.mLayoutShow = null;
        target.mTvShowTitle = null;
        target.mLayoutShowContainer = null;
        target.mRvShow = null;
        target.mLayoutShareContainer = null;
        target.mTvShareTrend = null;
        target.mTvShareTrendOK = null;

        // Detaches each listener before dropping the binding's reference; every one of these
        // fields was set in the constructor, so none is null on the first unbind. This covers both
        // the views with holder fields and the tool views referenced only here.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
        view10.setOnClickListener(null);
        view10 = null;
        view11.setOnClickListener(null);
        view11 = null;
        view15.setOnClickListener(null);
        view15 = null;
        view16.setOnClickListener(null);
        view16 = null;
        view17.setOnClickListener(null);
        view17 = null;
        view18.setOnClickListener(null);
        view18 = null;
        eraserSizeView.setOnClickListener(null);
        eraserSizeView = null;
        actionLastView.setOnClickListener(null);
        actionLastView = null;
        actionNextView.setOnClickListener(null);
        actionNextView = null;
    }
}
