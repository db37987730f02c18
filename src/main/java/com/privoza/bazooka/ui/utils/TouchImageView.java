/*
 * Keeps one Matrix that maps the drawable into the view: fit() sets it to the fitting scale,
 * zoomBy() multiplies it around a focus point within fitScale to fitScale * MAX_ZOOM, and
 * scrolling adds translations to it. Every change runs keepInView() before setImageMatrix(), so on
 * each axis the image is either centred or reaches both edges. Touch events go to the scale
 * detector first and reach the gesture detector only while no pinch is running.
 */
package com.privoza.bazooka.ui.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that fits its image, then zooms it by pinching or double tapping (up to MAX_ZOOM
 * times the fitted size) and pans it by dragging while zoomed. A single tap still reaches the
 * click listener.
 */
public class TouchImageView extends ImageView {
    private static final float MAX_ZOOM = 4f;

    /**
     * Only uniform scales and translations are ever applied, so MSCALE_X alone gives the zoom.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Reused buffer for Matrix.getValues, so reading the scale on each touch allocates nothing.
     */
    private final float[] values = new float[9];
    /** The scale at which the whole image fits the view. */
    private float fitScale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the MATRIX scale type ImageView draws with the matrix given to setImageMatrix; the
        // other scale types compute their own.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event, so it is applied step by
                // step and zoomBy clamps the running result.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the previous position minus the new one, so negating
                // them moves the image with the finger; keepInView then undoes the move along any
                // axis where the image fits inside the view.
                matrix.postTranslate(-distanceX, -distanceY);
                keepInView();
                setImageMatrix(matrix);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles the zoom: back to fit when zoomed, otherwise twice the
                // fitted scale centred on the tap.
                if (isZoomed()) {
                    fit();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes without a second tap, so a double
                // tap never also clicks.
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Called from ImageView's constructor too, before this class's fields are set.
        if (matrix != null) {
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // fit() does nothing while the size is 0, so a drawable set before layout is fitted here;
        // a resize also drops any zoom.
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Skipping the gesture detector during a pinch keeps the two-finger motion from also
        // panning or counting as a tap.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // While zoomed a drag pans the image; otherwise a scrolling parent may take it.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(isZoomed() || event.getPointerCount() > 1);
        }
        // Always consumes the event, so the detectors get the whole stream from ACTION_DOWN on.
        return true;
    }

    private void fit() {
        Drawable drawable = getDrawable();
        // A view not yet laid out, or a drawable without a positive intrinsic size, leaves the
        // matrix as it was.
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // View 1080x1920, image 2000x1000: min(0.54, 1.92) gives 0.54, an image of 1080x540, which
        // keepInView then moves down by (1920 - 540) / 2 = 690.
        fitScale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        // setScale replaces the whole matrix, dropping any earlier zoom and pan.
        matrix.setScale(fitScale, fitScale);
        keepInView();
        setImageMatrix(matrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = currentScale();
        // With fitScale 0.5 (so a cap of 2.0), a current scale of 1.6 and factor 1.5: 2.4 clamps
        // to 2.0, so the matrix is post-scaled by 2.0 / 1.6 = 1.25.
        float target = Math.max(fitScale, Math.min(scale * factor, fitScale * MAX_ZOOM));
        matrix.postScale(target / scale, target / scale, focusX, focusY);
        keepInView();
        setImageMatrix(matrix);
    }

    private float currentScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private boolean isZoomed() {
        // The 1% margin treats scales within float rounding of fitScale as not zoomed.
        return currentScale() > fitScale * 1.01f;
    }

    /** Centres the image along a side where it is smaller than the view, else closes any gap at the edges. */
    private void keepInView() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Mapping the drawable's bounds through the matrix gives its rectangle in view
        // coordinates.
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(bounds);
        matrix.postTranslate(shift(bounds.left, bounds.right, getWidth()),
                shift(bounds.top, bounds.bottom, getHeight()));
    }

    private static float shift(float start, float end, float size) {
        if (end - start <= size) {
            // In a 1080 view, an image spanning 100 to 640 moves by 270 - 100 = 170, so it spans
            // 270 to 810.
            return (size - (end - start)) / 2 - start;
        }
        // An image spanning 50 to 2000 moves by -50; one spanning -1000 to 900 in a 1080 view
        // moves by 180 so its end meets the edge.
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
