/*
 * Binds GameGiftDialog to its layout and reads its colors and sizes. The constructor looks up
 * every required view and stores the typed fields on the dialog. For each clickable view it also
 * keeps the raw View in a field of this binding, so that unbind can detach the listener later.
 * Clicks go to handler classes built with this binding and the dialog: five views get
 * GameGiftViewClickListener, five get GameGiftCountClickListener, and the 1314, 520 and 188 labels
 * each get a class of their own. unbind may run once: it nulls the dialog's view fields, detaches
 * the listeners and drops the references, and a second call throws.
 */
package com.renverio.renverio.widget.dialog;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.ui.dialog.handlers.GameGiftViewClickListener;
import app.ui.dialog.handlers.GameGiftCountClickListener;
import app.ui.dialog.handlers.GameGiftCount520ClickListener;
import app.ui.dialog.handlers.GameGiftCount1314ClickListener;
import app.ui.dialog.handlers.GameGiftCount188ClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.RealtimeBlurView;

public class GameGiftDialog_ViewBinding implements Unbinder {
    public GameGiftDialog target;

    public View layoutContent;
    public View tvRecharge;
    public View layoutCountInput;
    public View tvReward;
    public View tvCountInput;
    public View tvCount1314;
    public View tvCount520;
    public View tvCount188;
    public View tvCount66;
    public View tvCount30;
    public View tvCount10;
    public View tvCount1;
    public View tvInputCountOk;

    public GameGiftDialog_ViewBinding(final GameGiftDialog target, View source) {
        this.target = target;

        // One local view is reused for each clickable lookup: find it, cast it into the dialog
        // field, keep it for unbind, then attach the listener.
        View view;
        // The description names both the field and the click method, so an error for a missing id
        // mentions both.
        view = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent' and method 'onViewClicked'");
        target.mLayoutContent = Utils.castView(view, R.id.layout_content,
                "field 'mLayoutContent'", InterceptLinearLayout.class);
        layoutContent = view;
        // The content area, recharge, count-input layout, reward and OK views all share the
        // GameGiftViewClickListener class, each with its own instance.
        view.setOnClickListener(new GameGiftViewClickListener(this, target));
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'",
                RecyclerView.class);
        target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'",
                TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'",
                TextView.class);
        target.mRvMic = Utils.findRequiredViewAsType(source, R.id.rv_mic, "field 'mRvMic'",
                RecyclerView.class);
        target.mCbGiveAll = Utils.findRequiredViewAsType(source, R.id.cb_give_all, "field 'mCbGiveAll'",
                CheckBox.class);
        target.mBlurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'mBlurView'",
                RealtimeBlurView.class);
        // mLayoutCount is declared as a plain View on the dialog, so it needs no typed lookup.
        target.mLayoutCount = Utils.findRequiredView(source, R.id.layout_count, "field 'mLayoutCount'");

        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onViewClicked'");
        target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
        tvRecharge = view;
        view.setOnClickListener(new GameGiftViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_count_input, "field 'mLayoutCountInput' and method 'onViewClicked'");
        target.mLayoutCountInput = Utils.castView(view, R.id.layout_count_input,
                "field 'mLayoutCountInput'", LinearLayout.class);
        layoutCountInput = view;
        view.setOnClickListener(new GameGiftViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reward, "field 'mTvReward' and method 'onViewClicked'");
        target.mTvReward = Utils.castView(view, R.id.tv_reward, "field 'mTvReward'",
                TextView.class);
        tvReward = view;
        view.setOnClickListener(new GameGiftViewClickListener(this, target));
        // Unlike the other views that carry a dialog field, tv_count_input is hooked to the count
        // handler class rather than the view handler class.
        view = Utils.findRequiredView(source, R.id.tv_count_input, "field 'mTvCountInput' and method 'onCountClicked'");
        target.mTvCountInput = Utils.castView(view, R.id.tv_count_input, "field 'mTvCountInput'",
                TextView.class);
        tvCountInput = view;
        view.setOnClickListener(new GameGiftCountClickListener(this, target));
        // The input text field and its panel are only stored on the dialog. They get no listener
        // here, so unbind only nulls them.
        target.mEtInputCount = Utils.findRequiredViewAsType(source, R.id.et_input_count,
                "field 'mEtInputCount'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_input_count_ok, "field 'mTvInputCountOk' and method 'onViewClicked'");
        target.mTvInputCountOk = Utils.castView(view, R.id.tv_input_count_ok,
                "field 'mTvInputCountOk'", TextView.class);
        tvInputCountOk = view;
        view.setOnClickListener(new GameGiftViewClickListener(this, target));
        target.mLayoutInputCount = Utils.findRequiredViewAsType(source, R.id.layout_input_count,
                "field 'mLayoutInputCount'", LinearLayout.class);

        // The preset labels have no field on the dialog. Only this binding keeps them, and only so
        // their listeners can be removed.
        view = Utils.findRequiredView(source, R.id.tv_count_1314, "method 'onCountClicked'");
        tvCount1314 = view;
        // 1314, 520 and 188 use dedicated classes, while 66, 30, 10 and 1 share
        // GameGiftCountClickListener.
        view.setOnClickListener(new GameGiftCount1314ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_count_520, "method 'onCountClicked'");
        tvCount520 = view;
        view.setOnClickListener(new GameGiftCount520ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_count_188, "method 'onCountClicked'");
        tvCount188 = view;
        view.setOnClickListener(new GameGiftCount188ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_count_66, "method 'onCountClicked'");
        tvCount66 = view;
        view.setOnClickListener(new GameGiftCountClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_count_30, "method 'onCountClicked'");
        tvCount30 = view;
        view.setOnClickListener(new GameGiftCountClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_count_10, "method 'onCountClicked'");
        tvCount10 = view;
        view.setOnClickListener(new GameGiftCountClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_count_1, "method 'onCountClicked'");
        tvCount1 = view;
        view.setOnClickListener(new GameGiftCountClickListener(this, target));

        // Colors and sizes are resolved through the root view's context, once at bind time, and
        // stored on the dialog as ints.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorIndicatorNormal = ContextCompat.getColor(context, R.color.color_80fff);
        target.mColorIndicatorSelected = ContextCompat.getColor(context, R.color.white);

        // getDimensionPixelSize rounds to whole pixels and returns at least 1 pixel for any
        // non-zero dimension.
        target.dp2 = res.getDimensionPixelSize(R.dimen.dp_2);
        target.dp0_5 = res.getDimensionPixelSize(R.dimen.dp_0_5);
        target.dp116 = res.getDimensionPixelSize(R.dimen.dp_116);
    }

    @Override
    public void unbind() {
        final GameGiftDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind fail the null check above.
        this.target = null;

        // Only the view fields are nulled. The color and size ints set in the constructor stay on
        // the dialog.
        target.mLayoutContent = null;
        target.mRvItems = null;
        target.mTvMyCoin = null;
        target.mTvCount = null;
        target.mRvMic = null;
        target.mCbGiveAll = null;
        target.mBlurView = null;
        target.mLayoutCount = null;
        target.mTvRecharge = null;
        target.mLayoutCountInput = null;
        target.mTvReward = null;
        target.mTvCountInput = null;
        target.mEtInputCount = null;
        target.mTvInputCountOk = null;
        target.mLayoutInputCount = null;

        // All thirteen kept clickable views have their listeners removed before being dropped, so
        // none keeps a handler that refers to the dialog.
        layoutContent.setOnClickListener(null);
        layoutContent = null;
        tvRecharge.setOnClickListener(null);
        tvRecharge = null;
        layoutCountInput.setOnClickListener(null);
        layoutCountInput = null;
        tvReward.setOnClickListener(null);
        tvReward = null;
        tvCountInput.setOnClickListener(null);
        tvCountInput = null;
        tvInputCountOk.setOnClickListener(null);
        tvInputCountOk = null;
        tvCount1314.setOnClickListener(null);
        tvCount1314 = null;
        tvCount520.setOnClickListener(null);
        tvCount520 = null;
        tvCount188.setOnClickListener(null);
        tvCount188 = null;
        tvCount66.setOnClickListener(null);
        tvCount66 = null;
        tvCount30.setOnClickListener(null);
        tvCount30 = null;
        tvCount10.setOnClickListener(null);
        tvCount10 = null;
        tvCount1.setOnClickListener(null);
        tvCount1 = null;
    }
}
