/*
 * Stand-in for com.github.denzcoskun:ImageSlideshow (not served here): the home screen's image
 * slider, with only the members the app calls. It shows one slide at a time (image loaded with
 * Picasso, title over it when there is one), turns to the next slide every period once
 * startSliding is called, and reports a tap with the shown slide's position to the listener (a
 * second tap within the double-tap timeout as doubleClick).
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One ImageView shows the current slide, with no swiping and no indicator dots. The library's
     * slider pages through its slides in a ViewPager with dots.
     */
    private final ImageView imageView;
    private final TextView titleView;
    private List<SlideModel> slides = new ArrayList<>();
    private int position;
    private long period;
    private ItemClickListener itemClickListener;
    private long lastTapTime;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!slides.isEmpty()) {
                show((position + 1) % slides.size());
            }
            handler.postDelayed(this, period);
        }
    };

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x80000000);
        titleView.setPadding(24, 12, 24, 12);
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(v -> onTap());
    }

    public void setImageList(List<SlideModel> imageList) {
        slides = new ArrayList<>(imageList);
        if (!slides.isEmpty()) {
            show(0);
        }
    }

    /** Turns the slides every changeablePeriod ms, until the view is detached. */
    public void startSliding(long changeablePeriod) {
        period = changeablePeriod;
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, period);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (period > 0) {
            startSliding(period);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private void show(int index) {
        position = index;
        SlideModel slide = slides.get(index);
        imageView.setScaleType(slide.getScaleType() != null ? slide.getScaleType() : ImageView.ScaleType.CENTER_CROP);
        if (slide.getImageUrl() == null || slide.getImageUrl().isEmpty()) {
            imageView.setImageDrawable(null);
        } else {
            Picasso.get().load(slide.getImageUrl()).into(imageView);
        }
        boolean hasTitle = slide.getTitle() != null && !slide.getTitle().isEmpty();
        titleView.setText(hasTitle ? slide.getTitle() : "");
        titleView.setVisibility(hasTitle ? VISIBLE : GONE);
    }

    private void onTap() {
        if (itemClickListener == null || slides.isEmpty()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (lastTapTime != 0 && now - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
            lastTapTime = 0;
            itemClickListener.doubleClick(position);
        } else {
            lastTapTime = now;
            itemClickListener.onItemSelected(position);
        }
    }
}
