/*
 * Stand-in for com.github.denzcoskun:ImageSlideshow (not served here): one slide of the image
 * slider. The library takes its own ScaleTypes enum; the app only ever passes null, so the
 * platform's ImageView.ScaleType stands in for it (null keeps the slider's centre crop).
 */
package com.denzcoskun.imageslider.models;

import android.widget.ImageView;

public class SlideModel {
    private final String imageUrl;
    private final String title;
    private final ImageView.ScaleType scaleType;

    public SlideModel(String imageUrl, String title, ImageView.ScaleType scaleType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.scaleType = scaleType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }
}
