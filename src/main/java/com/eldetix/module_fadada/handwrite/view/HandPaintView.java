/*
 * Records each single-finger touch as a Stroke, a path plus the color chosen at touch-down, and
 * redraws all strokes in order on every invalidate. Undo and redo move strokes between two stacks,
 * and starting any new stroke empties the redo stack. getBitmap renders the same drawing onto a
 * white bitmap the size of the view, which the signature page saves as its result.
 */
package com.eldetix.module_fadada.handwrite.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手写签名画板：单指书写，支持撤销、恢复、清空和更换画笔颜色
 */
public class HandPaintView extends View {

    private final List<Stroke> strokes = new ArrayList<>();//已画的笔画
    private final List<Stroke> undoneStrokes = new ArrayList<>();//撤销的笔画，可恢复
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Non-null only between ACTION_DOWN and ACTION_UP or ACTION_CANCEL; move and up events are
     * ignored when it is null.
     */
    private Stroke currentStroke;
    private int paintColor = Color.BLACK;
    /**
     * Previous touch point, used as the quadratic control point for the next segment.
     */
    private float lastX, lastY;

    public HandPaintView(Context context) {
        this(context, null);
    }

    public HandPaintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandPaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The stroke keeps the color current at touch-down, so setPaintColor never
                // recolors a stroke already drawn.
                currentStroke = new Stroke(paintColor);
                currentStroke.path.moveTo(x, y);
                strokes.add(currentStroke);
                // Starting a new stroke discards redo history, since undone strokes would no
                // longer follow the latest one.
                undoneStrokes.clear();
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentStroke != null) {
                    // Curves to the midpoint with the old point as control, which smooths the
                    // line. Example: last (0,0), now (10,4) gives control (0,0) and end point
                    // (5,2).
                    currentStroke.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (currentStroke != null) {
                    // Closes the gap between the last midpoint and the finger's final position.
                    currentStroke.path.lineTo(x, y);
                    currentStroke = null;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                //手势被外层（滚动）接管，丢掉这一笔
                if (currentStroke != null) {
                    strokes.remove(currentStroke);
                    currentStroke = null;
                    invalidate();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Stroke stroke : strokes) {
            // One shared Paint is reused, so its color is set per stroke before drawing.
            paint.setColor(stroke.color);
            canvas.drawPath(stroke.path, paint);
        }
    }

    /**
     * 撤销上一笔
     */
    public void undo() {
        if (!strokes.isEmpty()) {
            // Moves the newest stroke onto the undone stack, so redo restores strokes in reverse
            // order of undoing.
            undoneStrokes.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    /**
     * 恢复上一次撤销的笔画
     */
    public void redo() {
        if (!undoneStrokes.isEmpty()) {
            strokes.add(undoneStrokes.remove(undoneStrokes.size() - 1));
            invalidate();
        }
    }

    /**
     * 清空画板
     */
    public void clear() {
        strokes.clear();
        // Clearing both lists means a cleared pad cannot be restored with redo.
        undoneStrokes.clear();
        invalidate();
    }

    public void setPaintColor(int paintColor) {
        // Only affects strokes started after this call.
        this.paintColor = paintColor;
    }

    public boolean isEmpty() {
        return strokes.isEmpty();
    }

    /**
     * 白底的签名图片
     */
    public Bitmap getBitmap() {
        // The bitmap covers the whole view, including parts scrolled out of sight in the
        // container. createBitmap throws if the view has not been laid out yet and has zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // draw paints the view's background and then onDraw over the white fill.
        draw(canvas);
        return bitmap;
    }

    private static class Stroke {
        final Path path = new Path();
        final int color;

        Stroke(int color) {
            this.color = color;
        }
    }
}
