/*
 * Connects an InputDrawPanelView to its layout. The constructor finds the draw board, the seven
 * toolbar controls, the tools layout and the frame view by id, and stores them in the target. It
 * gives each control its own click listener object, built from this binding and the target, and
 * copies the dp_16 size. The binding also keeps a second reference to each clickable view, so
 * unbind can detach the listeners after the target fields are nulled. Because lookups happen in
 * this constructor, the target can use its fields only after binding returns.
 */
package com.renverio.renverio.widget.panel;

import butterknife.internal.Utils;

import app.chat.panel.item.InputDrawActionFrameClick;
import app.chat.panel.item.InputDrawActionLastClick;
import app.chat.panel.item.InputDrawActionNextClick;
import app.chat.panel.item.InputDrawEraserSizeClick;
import app.chat.panel.item.InputDrawFinishClick;
import app.chat.panel.item.InputDrawPaintColorClick;
import app.chat.panel.item.InputDrawPaintSizeClick;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.game.ui.draw.DrawBoardView;
import com.renverio.renverio.widget.SquareImageView;

public class InputDrawPanelView_ViewBinding implements Unbinder {
    public InputDrawPanelView target;

    public View paintSizeView;
    public View paintColorView;
    public View eraserSizeView;
    public View actionLastView;
    public View actionNextView;
    public View actionFrameView;
    public View finishView;

    public InputDrawPanelView_ViewBinding(InputDrawPanelView target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if an id is missing; the typed variants also throw on a class
        // mismatch.
        target.mDrawBoardView = Utils.findRequiredViewAsType(source, R.id.draw_board_view, "field 'mDrawBoardView'", DrawBoardView.class);
        // Each clickable control is found once as a plain View, then cast to the field type, kept
        // for unbind and given its listener; one view serves all three uses.
        view = Utils.findRequiredView(source, R.id.view_paint_size, "field 'mViewPaintSize' and method 'onViewClicked'");
        target.mViewPaintSize = Utils.castView(view, R.id.view_paint_size, "field 'mViewPaintSize'", SquareImageView.class);
        paintSizeView = view;
        view.setOnClickListener(new InputDrawPaintSizeClick(this, target));
        view = Utils.findRequiredView(source, R.id.view_paint_color, "field 'mViewPaintColor' and method 'onViewClicked'");
        target.mViewPaintColor = Utils.castView(view, R.id.view_paint_color, "field 'mViewPaintColor'", SquareImageView.class);
        paintColorView = view;
        view.setOnClickListener(new InputDrawPaintColorClick(this, target));
        view = Utils.findRequiredView(source, R.id.view_eraser_size, "field 'mViewEraserSize' and method 'onViewClicked'");
        target.mViewEraserSize = Utils.castView(view, R.id.view_eraser_size, "field 'mViewEraserSize'", SquareImageView.class);
        eraserSizeView = view;
        view.setOnClickListener(new InputDrawEraserSizeClick(this, target));
        view = Utils.findRequiredView(source, R.id.view_action_last, "field 'mViewActionLast' and method 'onViewClicked'");
        target.mViewActionLast = Utils.castView(view, R.id.view_action_last, "field 'mViewActionLast'", SquareImageView.class);
        actionLastView = view;
        view.setOnClickListener(new InputDrawActionLastClick(this, target));
        view = Utils.findRequiredView(source, R.id.view_action_next, "field 'mViewActionNext' and method 'onViewClicked'");
        target.mViewActionNext = Utils.castView(view, R.id.view_action_next, "field 'mViewActionNext'", SquareImageView.class);
        actionNextView = view;
        view.setOnClickListener(new InputDrawActionNextClick(this, target));
        view = Utils.findRequiredView(source, R.id.view_action_frame, "field 'mViewActionFrame' and method 'onViewClicked'");
        target.mViewActionFrame = Utils.castView(view, R.id.view_action_frame, "field 'mViewActionFrame'", SquareImageView.class);
        actionFrameView = view;
        view.setOnClickListener(new InputDrawActionFrameClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onViewClicked'");
        target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
        finishView = view;
        view.setOnClickListener(new InputDrawFinishClick(this, target));
        // The target uses this layout's screen position and height to place the toolbar popups
        // above it.
        target.mLayoutDrawTools = Utils.findRequiredViewAsType(source, R.id.layout_tools, "field 'mLayoutDrawTools'", LinearLayout.class);
        // This is the hidden card view that the target draws into for framed exports.
        target.mDrawFrameView = Utils.findRequiredViewAsType(source, R.id.draw_frame_view, "field 'mDrawFrameView'", InputDrawFrameView.class);

        Resources res = source.getContext().getResources();
        // This is the pixel gap left between the toolbar and the popups shown above it.
        target.mDp16 = res.getDimensionPixelSize(R.dimen.dp_16);
    }

    @Override
    public void unbind() {
        InputDrawPanelView target = this.target;
        // A second unbind call throws rather than acting on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDrawBoardView = null;
        target.mViewPaintSize = null;
        target.mViewPaintColor = null;
        target.mViewEraserSize = null;
        target.mViewActionLast = null;
        target.mViewActionNext = null;
        target.mViewActionFrame = null;
        target.mTvFinish = null;
        target.mLayoutDrawTools = null;
        target.mDrawFrameView = null;

        // Listeners are removed through the binding's own copies of the views, since the target
        // fields were nulled just above and no longer hold them.
        paintSizeView.setOnClickListener(null);
        paintSizeView = null;
        paintColorView.setOnClickListener(null);
        paintColorView = null;
        eraserSizeView.setOnClickListener(null);
        eraserSizeView = null;
        actionLastView.setOnClickListener(null);
        actionLastView = null;
        actionNextView.setOnClickListener(null);
        actionNextView = null;
        actionFrameView.setOnClickListener(null);
        actionFrameView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
