/*
 * Drawing board on a SurfaceView that keeps an ordered list of shapes, draws local touch strokes
 * and replays remote stroke commands. A touch down creates a shape of the current shapeType and
 * adds it to shapes. Each move extends that shape and repaints every shape on a white background.
 * A touch up ends the stroke. Each touch point is also reported in dp to the listener through the
 * shared drawBean. Remote commands posted through postDrawCmd run one at a time on a single-thread
 * executor, are scaled from the sender's board size to this view, and are applied only while
 * drawEnabled is false. The shapes list and redoStack together give undo and redo, and
 * handleDrawCmd, undo, redo and clearBoard take the monitor of this and then of surfaceHolder, in
 * that order.
 */
package com.renverio.renverio.module.game.ui.draw;

import app.game.draw.DrawShape;
import app.game.draw.FillCircle;
import app.game.draw.FillRect;
import app.game.draw.FreePath;
import app.game.draw.PointShape;
import app.game.draw.StrokeCircle;
import app.game.draw.StrokeLine;
import app.game.draw.StrokeRect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.renverio.renverio.bean.game.GameDrawCmdDrawBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.disposables.CompositeDisposable;
import app.log.util.LogUtil;

public class DrawBoardView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Single-thread executor created in init; it runs handleDrawCmd for each posted command in the
     * order posted, and release shuts it down.
     */
    public ExecutorService executor;
    public final SurfaceHolder surfaceHolder;
    public CompositeDisposable disposable;
    /**
     * Shared Paint passed to every shape's draw call; init sets it to white with the default
     * stroke width.
     */
    public Paint paint;

    /**
     * Raw sizes in px from the last measure specs; they are the scale target for remote points and
     * are sent, converted to dp, as this board's size.
     */
    public int viewWidth;
    public int viewHeight;
    public float density;

    /**
     * Sender's board size taken from the last remote "begin" command; while either is zero, scaleX
     * or scaleY returns the coordinate unchanged.
     */
    public int remoteWidth;
    public int remoteHeight;

    public Bitmap cacheBitmap;

    /**
     * Shape under construction; both the touch and remote paths add it to shapes when it starts,
     * so redraws of shapes already include it while it grows, and it is set to null when the
     * stroke ends.
     */
    public DrawShape currentShape = null;
    public int strokeColor = Color.BLACK;
    public int strokeWidth;

    /**
     * Copy-on-write so the touch thread and the executor thread can add shapes while another
     * thread iterates; list order is paint order, and the last element is what undo removes.
     */
    public List<DrawShape> shapes = new CopyOnWriteArrayList<>();
    /**
     * Shapes taken off by undo, most recent last; cleared whenever a new stroke begins or the
     * board is cleared.
     */
    public List<DrawShape> redoStack = new ArrayList<>();
    public ShapeType shapeType = ShapeType.Path;
    /**
     * One instance reused for every touch event: init() is called on it and its fields are
     * refilled each time, and the same object is passed to the listener, so a listener that keeps
     * it past the call sees later overwrites.
     */
    public GameDrawCmdDrawBean drawBean = new GameDrawCmdDrawBean();
    public OnPointChangeListener pointChangeListener;
    /**
     * True lets local touches draw; false ignores touches and makes handleDrawCmd apply remote
     * commands, so only one of the two sources draws at a time.
     */
    public boolean drawEnabled = true;

    public interface OnPointChangeListener {
        void onPointChanged(GameDrawCmdDrawBean point);
    }

    public DrawBoardView(Context context) {
        super(context);
        surfaceHolder = getHolder();
        init();
    }

    public DrawBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceHolder = getHolder();
        init();
    }

    public DrawBoardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        surfaceHolder = getHolder();
        init();
    }

    /**
     * Runs from each constructor after surfaceHolder is assigned, because it registers the
     * callback on it; the default stroke of 4dp is stored in px.
     */
    public final void init() {
        executor = Executors.newSingleThreadExecutor();
        disposable = new CompositeDisposable();
        surfaceHolder.addCallback(this);
        setFocusable(true);

        density = getResources().getDisplayMetrics().density;
        strokeWidth = toPx(4);

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel, e.g. 4dp at density 2.625 gives
     * 10.5 + 0.5 = 11px.
     */
    public final int toPx(float dp) {
        return (int) (dp * density + 0.5F);
    }

    /**
     * Inverse of toPx with the same rounding, e.g. 540px at density 3.0 gives 180dp.
     */
    public final int toDp(float px) {
        return (int) (px / density + 0.5F);
    }

    /**
     * Stores the raw spec sizes rather than the measured dimensions, so an AT_MOST spec records
     * the maximum allowed size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * A SurfaceView's pixels are not kept once its surface is destroyed, so the stored shapes are
     * repainted whenever a new surface is created.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        redrawAll();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) { }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A cancelled gesture is consumed with no "end" sent and currentShape left as it is.
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                LogUtil.log("ACTION_CANCEL");
                return true;
            default:
                break;
        }

        // Returning true even when drawing is disabled keeps the view as the gesture target, so
        // touches do not pass through to views below.
        if (!drawEnabled) return true;
        Canvas canvas;
        try {
            float x = event.getX();
            float y = event.getY();
            // Points are sent in dp so that a receiver with another density can scale them against
            // the board size sent with "begin".
            drawBean.init();
            drawBean.getPoint()[0] = toDp(x);
            drawBean.getPoint()[1] = toDp(y);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Starting a stroke discards redo history, so redo cannot bring back shapes
                    // after a new edit.
                    redoStack.clear();
                    // 创建新的形状
                    createShape(x, y);

                    // The shape is added at touch down, so the move redraws paint it as part of
                    // shapes; the contains check stops a duplicate entry.
                    if (null != currentShape && !shapes.contains(currentShape)) {
                        shapes.add(currentShape);
                    }
                    drawBean.setType("begin");
                    drawBean.setW(toDp(strokeWidth));
                    drawBean.setColor(strokeColor);
                    // Sends this board's size in dp so that the receiver can compute the scale as
                    // its width divided by this value.
                    drawBean.setSize(new int[]{toDp(viewWidth), toDp(viewHeight)});
                    canvas = surfaceHolder.lockCanvas();
                    if (null != canvas) {
                        canvas.drawColor(Color.WHITE);
                        // The loop draws from a snapshot of shapes.
                        List<DrawShape> copy = new ArrayList<>(shapes);
                        for (DrawShape shape : copy) {
                            if (null != shape) {
                                shape.draw(canvas, paint);
                            }
                        }
                    }

                    unlockCanvas(canvas);
                    break;
                // Repaints all shapes, which already include currentShape, then extends
                // currentShape to the new point and draws it once more on top.
                case MotionEvent.ACTION_MOVE:
                    drawBean.setType("move");
                    canvas = surfaceHolder.lockCanvas();
                    canvas.drawColor(Color.WHITE);
                    List<DrawShape> copy = new ArrayList<>(shapes);
                    for (DrawShape shape : copy) {
                        if (null != shape) {
                            shape.draw(canvas, paint);
                        }
                    }
                    if (null != currentShape) {
                        currentShape.moveTo(x, y);
                        currentShape.draw(canvas, paint);
                    }

                    surfaceHolder.unlockCanvasAndPost(canvas);
                    break;
                // The finished shape is already in shapes, so ending only drops the reference.
                case MotionEvent.ACTION_UP:
                    drawBean.setType("end");
                    currentShape = null;
                    break;
                default:
                    break;
            }
            // Reached for every action except cancel, including actions with no case above, for
            // which no type is set on drawBean after init().
            if (null != pointChangeListener)
                pointChangeListener.onPointChanged(drawBean);
        }catch (Exception e){
            LogUtil.log(e);
        }
        return true;
    }

    /**
     * Multiplies before dividing to keep integer precision, e.g. sender width 360dp, viewWidth
     * 1080px and x = 180 give 180 * 1080 / 360 = 540px.
     */
    public final int scaleX(int x) {
        if (remoteWidth != 0) {
            return x * viewWidth / remoteWidth;
        }
        return x;
    }

    public final int scaleY(int y) {
        if (remoteHeight != 0) {
            return y * viewHeight / remoteHeight;
        }
        return y;
    }

    /**
     * Builds currentShape from shapeType with the colour and width current at this moment, so
     * later setColor or setSize calls only affect shapes created afterwards; Point takes no width.
     */
    public final void createShape(float x, float y) {
        switch (shapeType) {
            case Point:
                currentShape = new PointShape(x, y, strokeColor);
                break;
            case Path:
                currentShape = new FreePath(x, y, strokeWidth, strokeColor);
                break;
            case Line:
                currentShape = new StrokeLine(x, y, strokeWidth, strokeColor);
                break;
            case Rect:
                currentShape = new StrokeRect(x, y, strokeWidth, strokeColor);
                break;
            case Circle:
                currentShape = new StrokeCircle(x, y, strokeWidth, strokeColor);
                break;
            case FillEcRect:
                currentShape = new FillRect(x, y, strokeWidth, strokeColor);
                break;
            case FilledCircle:
                currentShape = new FillCircle(x, y, strokeWidth, strokeColor);
                break;
        }
    }

    /**
     * Allocates a new ARGB_4444 bitmap, with 4 bits per channel, at the current view size on every
     * call and stores it in cacheBitmap before drawing into it.
     */
    public Bitmap getBitmap() {
        cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(cacheBitmap);
        drawContent(canvas);
        return cacheBitmap;
    }

    /**
     * Folds an in-progress shape that is not yet in shapes into the list and clears currentShape
     * before painting.
     */
    public final void drawContent(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (null != currentShape && !shapes.contains(currentShape)) {
            shapes.add(currentShape);
            currentShape = null;
        }
        // Iterating the copy-on-write list walks the snapshot taken when the loop starts.
        for (DrawShape shape : shapes) {
            if (null != shape) {
                shape.draw(canvas, paint);
            }
        }
        canvas.drawBitmap(cacheBitmap, 0, 0, paint);
    }

    /**
     * lockCanvas returns null when no surface is available, so a null canvas is skipped, and a
     * failed post is only printed.
     */
    public final void unlockCanvas(Canvas canvas) {
        if (null != canvas) {
            try {
                surfaceHolder.unlockCanvasAndPost(canvas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean hasShapes() {
        return shapes.size() > 0;
    }

    public void setType(ShapeType shapeType) {
        this.shapeType = shapeType;
    }

    /**
     * Only affects shapes created after the call.
     */
    public void setColor(int color) {
        this.strokeColor = color;
    }

    public void setColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // strokeColor is then left unchanged.
        strokeColor = Color.parseColor(color);
    }

    /**
     * Takes the width in dp and stores it in px for the next shape.
     */
    public void setSize(int size) {
        strokeWidth = toPx(size);
    }

    public void setDraw(boolean ableDraw) {
        drawEnabled = ableDraw;
    }

    public void setOnPointChangeListener(OnPointChangeListener pointChangeListener) {
        this.pointChangeListener = pointChangeListener;
    }

    /**
     * Keeps the RGB channels and forces alpha to 255, e.g. 0x80FF0000 becomes 0xFFFF0000.
     */
    public final int toOpaqueColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(255, red, green, blue);
    }

    /**
     * 在单线程中按顺序处理远程绘画指令
     */
    public synchronized void postDrawCmd(GameDrawCmdDrawBean cmdBean) {
        // The lock covers only the submission; ordering comes from the single worker thread taking
        // tasks first in, first out.
        executor.execute(() -> handleDrawCmd(cmdBean));
    }

    /**
     * Locks this and then surfaceHolder, the same order used by undo, redo and clear, so these
     * paths never hold the two monitors in opposite order.
     */
    public final synchronized void handleDrawCmd(GameDrawCmdDrawBean cmdBean) {
        synchronized (surfaceHolder) {
            Canvas canvas = null;
            try {
                // Remote commands are applied only while local drawing is disabled, so the drawing
                // side never replays its own stroke.
                if (!drawEnabled) {
                    int[] points = cmdBean.getPoint();
                    float x = points[0];
                    float y = points[1];
                    switch (cmdBean.getType()) {
                        // Dropping currentShape makes the next command start a new shape.
                        case "end":
                            if (null != currentShape) {
                                currentShape = null;
                            }
                            break;
                        // Repaints the stored shapes, then extends currentShape to the scaled
                        // point. If no shape is in progress, one is created at that point first,
                        // and it is drawn on the canvas when one was locked.
                        case "move":
                            canvas = surfaceHolder.lockCanvas();
                            if (null != canvas) {
                                canvas.drawColor(Color.WHITE);
                                // 重绘已有的图形
                                for (DrawShape shape : shapes) {
                                    if (null != shape) {
                                        shape.draw(canvas, paint);
                                    }
                                }
                            }
                            // 绘制当前图形
                            if (null == currentShape) {
                                createShape(scaleX((int) x), scaleY((int) y));
                            }
                            currentShape.moveTo(scaleX((int) x), scaleY((int) y));
                            if (null != canvas) {
                                currentShape.draw(canvas, paint);
                            }
                            break;
                        // Takes the sender's colour, width and board size before creating the
                        // shape, so scaleX and scaleY already use the new remote size for the
                        // start point.
                        case "begin":
                            redoStack.clear();
                            strokeColor = toOpaqueColor(cmdBean.getColor());
                            // The width arrives in dp and is stored in px for this screen.
                            strokeWidth = toPx(cmdBean.getW());
                            remoteWidth = cmdBean.getSize()[0];
                            remoteHeight = cmdBean.getSize()[1];
                            createShape(scaleX((int) x), scaleY((int) y));
                            // Adding the shape at begin means later move redraws include it as
                            // part of shapes.
                            if (!shapes.contains(currentShape)) {
                                shapes.add(currentShape);
                            }
                            canvas = surfaceHolder.lockCanvas();
                            if (null != canvas) {
                                canvas.drawColor(Color.WHITE);
                                // 重绘已有的图形
                                for (DrawShape shape : shapes) {
                                    if (null != shape) {
                                        shape.draw(canvas, paint);
                                    }
                                }
                            }
                            break;
                        // redo and undo lock this and surfaceHolder again; Java monitors are
                        // reentrant, so calling them while holding both locks does not block.
                        case "forward":
                            redo();
                            break;
                        case "goback":
                            undo();
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even after an exception or an early break, so the surface is never left
                // locked.
                unlockCanvas(canvas);
            }
        }
    }

    /**
     * Each constant selects one shape class in createShape.
     */
    public enum ShapeType {
        Point, Path, Line,
        Rect, Circle,
        FillEcRect, FilledCircle
    }

    /**
     * Moves the last shape onto redoStack and repaints the rest; with no shapes it returns at once
     * without repainting.
     */
    public synchronized void undo() {
        synchronized (surfaceHolder) {
            Canvas canvas = null;
            try {
                if (null == shapes || shapes.size() <= 0) return;
                DrawShape shape = shapes.remove(shapes.size() - 1);
                redoStack.add(shape);
                canvas = surfaceHolder.lockCanvas();
                if (null != canvas) {
                    canvas.drawColor(Color.WHITE);
                    for (DrawShape drawShape : shapes) {
                        if (null != drawShape) {
                            drawShape.draw(canvas, paint);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                unlockCanvas(canvas);
            }
        }
    }

    /**
     * Takes back the most recently undone shape, e.g. shapes [A, B] undone twice gives redoStack
     * [B, A], and one redo restores A to give shapes [A].
     */
    public synchronized void redo() {
        synchronized (surfaceHolder) {
            Canvas canvas = null;
            try {
                if (null == redoStack || redoStack.size() <= 0) return;
                DrawShape shape = redoStack.remove(redoStack.size() - 1);
                shapes.add(shape);
                canvas = surfaceHolder.lockCanvas();
                if (null != canvas) {
                    canvas.drawColor(Color.WHITE);
                    for (DrawShape drawShape : shapes) {
                        if (null != drawShape) {
                            drawShape.draw(canvas, paint);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                unlockCanvas(canvas);
            }
        }
    }

    /**
     * Disposes disposable, shuts the executor down and drops all strokes and redo history. The
     * surface is not repainted.
     */
    public void release() {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // shutdown lets commands already queued still run, and any postDrawCmd after this is
        // rejected by the executor.
        executor.shutdown();
        if (null != redoStack) redoStack.clear();
        if (null != shapes) shapes.clear();
    }

    /**
     * Locks this before clearBoard locks surfaceHolder, in the same order as handleDrawCmd, undo
     * and redo.
     */
    public synchronized void clear() {
        clearBoard();
    }

    /**
     * Drops the in-progress shape, the redo history and all shapes, then paints the surface plain
     * white.
     */
    public final void clearBoard() {
        synchronized (surfaceHolder) {
            Canvas canvas = null;
            try {
                currentShape = null;
                redoStack.clear();
                if (null != shapes && shapes.size() > 0) {
                    shapes.clear();
                }
                canvas = surfaceHolder.lockCanvas();
                if (null != canvas) {
                    canvas.drawColor(Color.WHITE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                unlockCanvas(canvas);
            }
        }
    }


    /**
     * 重绘Canvas的所有图形
     */
    public final synchronized void redrawAll() {
        // Locks only this, not surfaceHolder; with no shapes the surface is left plain white, and
        // the finally block still posts the canvas.
        Canvas canvas = null;
        try {
            canvas = surfaceHolder.lockCanvas();
            // A null canvas means no surface yet, so there is nothing to paint or unlock.
            if (null == canvas) return;
            canvas.drawColor(Color.WHITE);
            if (null == shapes || shapes.size() == 0) {
                return;
            }
            for (DrawShape shape : shapes) {
                if (null != shape) {
                    shape.draw(canvas, paint);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            unlockCanvas(canvas);
        }
    }
}
