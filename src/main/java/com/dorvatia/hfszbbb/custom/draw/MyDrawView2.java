package com.dorvatia.hfszbbb.custom.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * A transparent drawing layer. Each stroke keeps its own Paint and Path, so settings changed later
 * affect only the strokes drawn after them, and undo/redo move whole strokes.
 */
public class MyDrawView2 extends View {
    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> redoStrokes = new ArrayList<>();
    private MyDrawView.TypeEnum drawType = MyDrawView.TypeEnum.LINE;
    private boolean is_fill_shape;
    /** Width for pen, shapes and eraser alike. */
    private int brushSize = 20;
    private int brushColor = Color.BLACK;
    /** 1 marks the companion layer of a sticker, which leaves touches on the sticker below to it. */
    private int type;
    /** Image placed by setBitmap, drawn centred and fitted under the strokes. */
    private Bitmap bitmap;
    private Stroke current;
    private float startX, startY;

    public MyDrawView2(Context context) {
        super(context);
    }

    public MyDrawView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDrawType(MyDrawView.TypeEnum drawType) {
        this.drawType = drawType;
    }

    public void setIs_fill_shape(boolean is_fill_shape) {
        this.is_fill_shape = is_fill_shape;
    }

    public void setBrushSize(int size) {
        brushSize = size;
    }

    /** The eraser shares the brush size, so presets and the seek bar both reach it. */
    public void setEraserSize(int size) {
        brushSize = size;
    }

    public void setBrushColor(int color) {
        brushColor = color;
    }

    public void setBitmap(String url) {
        Glide.with(getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bitmap = resource;
                invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                bitmap = null;
                invalidate();
            }
        });
    }

    /** Removes every stroke and the placed image; the background stays. */
    public void clear() {
        strokes.clear();
        redoStrokes.clear();
        bitmap = null;
        invalidate();
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            redoStrokes.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!redoStrokes.isEmpty()) {
            strokes.add(redoStrokes.remove(redoStrokes.size() - 1));
            invalidate();
        }
    }

    /** True when there is nothing to undo. */
    public boolean isCanvasEmpty() {
        return strokes.isEmpty();
    }

    /** True when an undone stroke can be brought back. */
    public boolean isHasRedo() {
        return !redoStrokes.isEmpty();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The sticker lies just below its companion layer and takes the touches that start on it.
        if (type == 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
            ViewGroup parent = (ViewGroup) getParent();
            View sticker = parent.getChildAt(parent.indexOfChild(this) - 1);
            if (sticker.isShown() && sticker.dispatchTouchEvent(event)) {
                return false;
            }
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                startY = y;
                current = new Stroke(newPaint());
                current.path.moveTo(x, y);
                strokes.add(current);
                redoStrokes.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    shape(current.path, x, y);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    current = null;
                }
                break;
        }
        invalidate();
        return true;
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(brushSize);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        boolean shape = drawType == MyDrawView.TypeEnum.RECTANGLE || drawType == MyDrawView.TypeEnum.CIRCLE
                || drawType == MyDrawView.TypeEnum.TRIANGLE;
        paint.setStyle(shape && is_fill_shape ? Paint.Style.FILL : Paint.Style.STROKE);
        // The card is white, so painting white hides what lies beneath, also on lower layers.
        paint.setColor(drawType == MyDrawView.TypeEnum.ERASER ? Color.WHITE : brushColor);
        return paint;
    }

    /** Extends a freehand path, or rebuilds the figure from the start point to (x, y). */
    private void shape(Path path, float x, float y) {
        if (drawType == MyDrawView.TypeEnum.LINE || drawType == MyDrawView.TypeEnum.ERASER) {
            path.lineTo(x, y);
            return;
        }
        path.reset();
        RectF box = new RectF(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y));
        switch (drawType) {
            case STRAIT:
            case ARROW:
                path.moveTo(startX, startY);
                path.lineTo(x, y);
                if (drawType == MyDrawView.TypeEnum.ARROW) {
                    double angle = Math.atan2(y - startY, x - startX);
                    float head = 20 + brushSize * 2;
                    for (double side : new double[]{-Math.PI / 6, Math.PI / 6}) {
                        path.moveTo(x, y);
                        path.lineTo(x - head * (float) Math.cos(angle + side), y - head * (float) Math.sin(angle + side));
                    }
                }
                break;
            case RECTANGLE:
                path.addRect(box, Path.Direction.CW);
                break;
            case CIRCLE:
                path.addOval(box, Path.Direction.CW);
                break;
            case TRIANGLE:
                path.moveTo((startX + x) / 2, startY);
                path.lineTo(x, y);
                path.lineTo(startX, y);
                path.close();
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            float w = bitmap.getWidth() * scale;
            float h = bitmap.getHeight() * scale;
            float left = (getWidth() - w) / 2;
            float top = (getHeight() - h) / 2;
            canvas.drawBitmap(bitmap, null, new RectF(left, top, left + w, top + h), null);
        }
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    private static class Stroke {
        final Paint paint;
        final Path path = new Path();

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }
}
