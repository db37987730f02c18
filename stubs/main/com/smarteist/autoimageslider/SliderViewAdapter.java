/*
 * Stand-in for com.github.smarteist:autoimageslider (not served here): the adapter base class of
 * its SliderView, with only the members the app's SliderAdapterExample uses. The app builds and
 * fills such an adapter but never hands it to a slider view, so nothing here shows its pages.
 */
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * The library's adapter extends PagerAdapter; this stub has no base class.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Tells the slider view showing the adapter to redraw; no view shows it here. */
    public void notifyDataSetChanged() {
    }

    /** Holds one page's views. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
