/*
 * Provides a drawing input panel: a draw board plus a toolbar for brush size, brush color, eraser
 * size, undo, redo, a frame toggle and a finish button. Finish exports the drawing as a PNG path
 * to a result callback. onViewClicked dispatches by view id, either opening a popup that is
 * created lazily and placed above the toolbar, or acting on the board directly. The finish button
 * is enabled once the board reports a point change, and disabled again when undo or clear leaves
 * the board empty. With the frame toggle on, export goes through the hidden InputDrawFrameView,
 * which wraps the drawing in a share card before it is saved.
 */
package com.renverio.renverio.widget.panel;

import com.effective.android.panel.view.panel.IPanelView;
import app.callback.ResultCallback;
import app.common.util.FileUtils2;

import ui.toast.ToastUtils;
import app.config.StoragePaths;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.game.ui.draw.DrawBoardView;
import com.renverio.renverio.module.game.ui.draw.DrawPaintColorPopWindow;
import com.renverio.renverio.module.game.ui.draw.DrawPaintSizePopWindow;
import com.renverio.renverio.widget.SquareImageView;

public class InputDrawPanelView extends FrameLayout implements IPanelView {

    /**
     * This is the id of the view that toggles this panel, read from the InputDrawPanelView
     * styleable; it is NO_ID when the attribute is absent.
     */
    public int triggerViewId;

    public DrawBoardView mDrawBoardView;
    public SquareImageView mViewPaintSize;
    public SquareImageView mViewPaintColor;
    public SquareImageView mViewEraserSize;
    public SquareImageView mViewActionLast;
    public SquareImageView mViewActionNext;
    public SquareImageView mViewActionFrame;
    public TextView mTvFinish;
    public LinearLayout mLayoutDrawTools;
    public InputDrawFrameView mDrawFrameView;

    public int mDp16;

    public int paintColor = Color.BLACK;// 画笔颜色
    /**
     * The brush and eraser popups share this field, so whichever size was picked last is the value
     * it holds.
     */
    public int selectedSize;// 画笔大小
    public ResultCallback<String> resultListener;
    /**
     * Holds the elapsed-realtime value of the last accepted finish click, used to debounce export.
     */
    public long lastFinishClickTime;
    public DrawPaintColorPopWindow paintColorPopup;
    /**
     * Holds the toolbar's on-screen position, captured once by cacheToolsLocation.
     */
    public int[] toolsLocation;
    public DrawPaintSizePopWindow paintSizePopup;
    public DrawPaintSizePopWindow eraserSizePopup;

    public InputDrawPanelView(Context context) {
        this(context, null);
    }

    public InputDrawPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputDrawPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.InputDrawPanelView);
        triggerViewId = ta.getResourceId(0, View.NO_ID);
        ta.recycle();

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_panel_input_draw, this, true);

        // Binding must run before initDrawBoard, which dereferences bound fields.
        ButterKnife.bind(this);

        initDrawBoard();
    }

    @Override
    public boolean isTriggerViewCanToggle() {
        return true;
    }

    @Override
    public boolean isShowing() {
        // isShown is true only while this view and all its ancestors are visible and the view is
        // attached to a window.
        return isShown();
    }

    public InputDrawPanelView setResultListener(ResultCallback<String> resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }

    public final void initDrawBoard() {
        // The frame toggle starts selected, so exports are framed by default.
        mViewActionFrame.setSelected(true);
        mDrawBoardView.setOnPointChangeListener(bean -> mTvFinish.setEnabled(true));
    }

    public void dismissPopups() {
        if (paintColorPopup != null) {
            paintColorPopup.dismiss();
        }
        if (paintSizePopup != null) {
            paintSizePopup.dismiss();
        }
        if (eraserSizePopup != null) {
            eraserSizePopup.dismiss();
        }
        // Besides closing any popup that was created, this also calls release on the draw board.
        mDrawBoardView.release();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_paint_size:
                showPaintSizePopup();
                break;
            case R.id.view_paint_color:
                showPaintColorPopup();
                break;
            case R.id.view_eraser_size:
                showEraserSizePopup();
                break;
            case R.id.view_action_last:
                mDrawBoardView.undo();
                // Finish is disabled once undo leaves no shapes, so an empty board cannot be
                // exported.
                if (!mDrawBoardView.hasShapes()) {
                    mTvFinish.setEnabled(false);
                }
                break;
            case R.id.view_action_next:
                mDrawBoardView.redo();
                break;
            case R.id.view_action_frame:
                mViewActionFrame.setSelected(!mViewActionFrame.isSelected());
                break;
            case R.id.tv_finish:
                long timeMillis = SystemClock.elapsedRealtime();
                // Clicks within one second of the last accepted one are dropped. If a click was
                // accepted at 5000 ms, a click at 5800 ms is ignored (800 is not over 1000), and
                // one at 6001 ms exports again; a gap of exactly 1000 ms is also ignored.
                if (timeMillis - lastFinishClickTime > 1000) {
                    exportImage();
                    lastFinishClickTime = timeMillis;
                }
                break;
            default:
                break;
        }
    }

    public final void showEraserSizePopup() {
        cacheToolsLocation();

        if (eraserSizePopup == null) {
            eraserSizePopup = new DrawPaintSizePopWindow(getContext(), true,
                    size -> {
                        // The size is read back from the popup rather than from the lambda
                        // argument. The eraser works by painting in white on the board.
                        selectedSize = eraserSizePopup.getSelectedSize();
                        mDrawBoardView.setColor(Color.WHITE);
                        mDrawBoardView.setSize(selectedSize);
                        eraserSizePopup.dismiss();
                    });
            // Clearing empties the board and disables finish, since nothing remains to export.
            eraserSizePopup.setClearListener(view -> {
                mDrawBoardView.clear();
                mTvFinish.setEnabled(false);
            });
        }
        // The popup's top-left corner sits at the toolbar's x, and at its y minus dp_16 minus the
        // toolbar height. For example, toolbar top 1800 px, height 120 px and dp_16 of 48 px give
        // y = 1632.
        eraserSizePopup.showAtLocation(mLayoutDrawTools, Gravity.TOP | Gravity.START,
                toolsLocation[0], toolsLocation[1] - mDp16 - mLayoutDrawTools.getHeight());
    }

    public final void cacheToolsLocation() {
        // The position is measured only on the first popup request and reused afterwards, so later
        // moves of the toolbar are not picked up.
        if (toolsLocation == null) {
            toolsLocation = new int[2];
            mLayoutDrawTools.getLocationOnScreen(toolsLocation);
        }
    }

    public final void showPaintColorPopup() {
        cacheToolsLocation();

        if (paintColorPopup == null) {
            paintColorPopup = new DrawPaintColorPopWindow(getContext(),
                    color -> {
                        paintColor = paintColorPopup.getSelectedColor();
                        mDrawBoardView.setColor(paintColor);
                        paintColorPopup.dismiss();
                    });
        }
        paintColorPopup.showAtLocation(mLayoutDrawTools, Gravity.TOP | Gravity.START,
                toolsLocation[0], toolsLocation[1] - mDp16 - mLayoutDrawTools.getHeight());
    }

    public final void showPaintSizePopup() {
        cacheToolsLocation();

        if (paintSizePopup == null) {
            paintSizePopup = new DrawPaintSizePopWindow(getContext(), false,
                    size -> {
                        selectedSize = paintSizePopup.getSelectedSize();
                        // The current brush color is reapplied, so picking a size after using the
                        // eraser switches drawing back from white to the brush color.
                        mDrawBoardView.setColor(paintColor);
                        mDrawBoardView.setSize(selectedSize);
                        paintSizePopup.dismiss();
                    });
        }
        paintSizePopup.selectSize(paintColor);
        paintSizePopup.showAtLocation(mLayoutDrawTools, Gravity.TOP | Gravity.START,
                toolsLocation[0], toolsLocation[1] - mDp16 - mLayoutDrawTools.getHeight());
    }

    public final void exportImage() {
        // Without a listener, nothing is exported.
        if (resultListener != null) {
            // The file is named by the current wall-clock millis, so exports in different
            // milliseconds get distinct files.
            String imagePath = StoragePaths.cacheImageDir + System.currentTimeMillis() + ".png";
            if (mViewActionFrame.isSelected()) {
                ToastUtils.showLoading("正在生成图片");
                // This is the board's height over its width; for example, 1080 wide and 1440 high
                // give 1.333, which setDrawRatio uses to size the drawing slot.
                float drawRatio = mDrawBoardView.getHeight() * 1.0f / mDrawBoardView.getWidth();
                mDrawFrameView.setDrawRatio(drawRatio);
                Bitmap shapeBitmap = mDrawBoardView.getBitmap();
                mDrawFrameView.setData(shapeBitmap);
                // The one-second delay gives the frame view time to lay out with the new image
                // height and data before it is drawn into the share bitmap. The loading toast is
                // not dismissed here.
                postDelayed(() -> {
                    Bitmap shareBitmap = mDrawFrameView.getShareBitmap();
                    FileUtils2.saveBitmap(shareBitmap, imagePath);
                    resultListener.onResult(imagePath);
                }, 1000);
            } else {
                // Unframed export saves the board bitmap directly and reports the path
                // synchronously.
                Bitmap shapeBitmap = mDrawBoardView.getBitmap();
                FileUtils2.saveBitmap(shapeBitmap, imagePath);
                resultListener.onResult(imagePath);
            }
        }
    }
}
