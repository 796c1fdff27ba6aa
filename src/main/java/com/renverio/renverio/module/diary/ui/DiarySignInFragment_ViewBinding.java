/*
 * Binds a sign-in fragment's views to its fields and wires its click handlers, then reverses both
 * in unbind. The constructor looks up each view by id in the source view, casts it to the field's
 * type and assigns it on the target. It also keeps the heart and the two month arrows in fields of
 * its own so their listeners can be removed later. unbind may run only once: it clears the target
 * reference first, then nulls every bound field and detaches the three listeners.
 */
package com.renverio.renverio.module.diary.ui;

import butterknife.internal.Utils;

import app.diary.listener.SignInMonthNextClickListener;
import app.diary.listener.SignInMonthPreviousClickListener;
import app.diary.listener.SignInHeartClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.calendarview.CalendarView;

public class DiarySignInFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    public DiarySignInFragment target;

    /**
     * The three clickable views are held here, and not only on the fragment, so unbind can remove
     * their listeners; the month arrows have no fragment field at all.
     */
    public View viewHeart;
    public View viewMonthPrevious;
    public View viewMonthNext;

    /**
     * Expects source to contain every id below. A lookup that finds no view, or a view of another
     * type, fails at once instead of leaving a field null, and the quoted text names the field or
     * method in that failure message.
     */
    public DiarySignInFragment_ViewBinding(final DiarySignInFragment target, View source) {
        this.target = target;

        target.mVipHeadViewMe = Utils.findRequiredViewAsType(source, R.id.vip_head_me, "field 'mVipHeadViewMe'", VipHeadView.class);
        target.mVipHeadViewYou = Utils.findRequiredViewAsType(source, R.id.vip_head_you, "field 'mVipHeadViewYou'", VipHeadView.class);
        target.mTextViewMissYouDay = Utils.findRequiredViewAsType(source, R.id.tv_miss_you_day, "field 'mTextViewMissYouDay'", TextView.class);
        target.mTextViewYouMissDay = Utils.findRequiredViewAsType(source, R.id.tv_you_miss_day, "field 'mTextViewYouMissDay'", TextView.class);
        target.mVipNameMe = Utils.findRequiredViewAsType(source, R.id.vip_name_me, "field 'mVipNameMe'", VipTextView.class);
        target.mVipNameYou = Utils.findRequiredViewAsType(source, R.id.vip_name_you, "field 'mVipNameYou'", VipTextView.class);
        target.mTextViewTogetherDay = Utils.findRequiredViewAsType(source, R.id.tv_together_day_num, "field 'mTextViewTogetherDay'", TextView.class);
        target.mTextViewTogether = Utils.findRequiredViewAsType(source, R.id.tv_together, "field 'mTextViewTogether'", TextView.class);
        target.mRecyclerViewWeek = Utils.findRequiredViewAsType(source, R.id.recycler_view_week, "field 'mRecyclerViewWeek'", RecyclerView.class);
        target.mTextViewBottomTip = Utils.findRequiredViewAsType(source, R.id.iv_bottom_tip, "field 'mTextViewBottomTip'", TextView.class);
        target.mGroupSignIn = Utils.findRequiredViewAsType(source, R.id.group_sign_in, "field 'mGroupSignIn'", Group.class);
        target.mGroupSignInResult = Utils.findRequiredViewAsType(source, R.id.group_sign_in_result, "field 'mGroupSignInResult'", Group.class);
        target.mImageViewMoodMe = Utils.findRequiredViewAsType(source, R.id.iv_mood_me, "field 'mImageViewMoodMe'", ImageView.class);
        target.mImageViewMoodYou = Utils.findRequiredViewAsType(source, R.id.iv_mood_you, "field 'mImageViewMoodYou'", ImageView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTextViewDate'", TextView.class);
        // The heart is found once with the plain lookup and cast separately, because the same view
        // both fills mImageViewHeart and receives a click listener, as its description text says.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_heart, "field 'mImageViewHeart' and method 'onClick'");
        target.mImageViewHeart = Utils.castView(view, R.id.iv_heart, "field 'mImageViewHeart'", ImageView.class);
        viewHeart = view;
        // The listener is built with both this binding and the fragment.
        view.setOnClickListener(new SignInHeartClickListener(this, target));
        target.mTextViewExp = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_reward_exp, "field 'mTextViewExp'", TextView.class);
        target.mTextViewBean = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_reward_bean, "field 'mTextViewBean'", TextView.class);
        target.mTextViewCard = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_reward_card, "field 'mTextViewCard'", TextView.class);
        target.mImageViewExp = Utils.findRequiredViewAsType(source, R.id.iv_sign_in_reward_exp, "field 'mImageViewExp'", ImageView.class);
        target.mImageViewBean = Utils.findRequiredViewAsType(source, R.id.iv_sign_in_reward_bean, "field 'mImageViewBean'", ImageView.class);
        target.mImageViewCard = Utils.findRequiredViewAsType(source, R.id.iv_sign_in_reward_card, "field 'mImageViewCard'", ImageView.class);
        // The month arrows are bound only for clicks, so they live solely in this binding's
        // fields.
        viewMonthPrevious = Utils.findRequiredView(source, R.id.iv_month_previous, "method 'onClick'");
        viewMonthPrevious.setOnClickListener(new SignInMonthPreviousClickListener(this, target));
        viewMonthNext = Utils.findRequiredView(source, R.id.iv_month_next, "method 'onClick'");
        viewMonthNext.setOnClickListener(new SignInMonthNextClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Reads the target into a local and nulls the field before anything else, so a repeated
        // unbind throws IllegalStateException instead of clearing twice.
        DiarySignInFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field so the fragment keeps no reference to these views after
        // unbinding; any use of them before the next binding would hit null.
        target.mVipHeadViewMe = null;
        target.mVipHeadViewYou = null;
        target.mTextViewMissYouDay = null;
        target.mTextViewYouMissDay = null;
        target.mVipNameMe = null;
        target.mVipNameYou = null;
        target.mTextViewTogetherDay = null;
        target.mTextViewTogether = null;
        target.mRecyclerViewWeek = null;
        target.mTextViewBottomTip = null;
        target.mGroupSignIn = null;
        target.mGroupSignInResult = null;
        target.mImageViewMoodMe = null;
        target.mImageViewMoodYou = null;
        target.mCalendarView = null;
        target.mTextViewDate = null;
        target.mImageViewHeart = null;
        target.mTextViewExp = null;
        target.mTextViewBean = null;
        target.mTextViewCard = null;
        target.mImageViewExp = null;
        target.mImageViewBean = null;
        target.mImageViewCard = null;

        // Detaching the listeners drops each view's reference to a listener that holds this
        // binding and the fragment; nulling the fields releases the views from this binding too.
        viewHeart.setOnClickListener(null);
        viewHeart = null;
        viewMonthPrevious.setOnClickListener(null);
        viewMonthPrevious = null;
        viewMonthNext.setOnClickListener(null);
        viewMonthNext = null;
    }
}
