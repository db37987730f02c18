/*
 * Abstract row base for RecyclerView adapters; subclasses reset and fill their own views.
 */
package com.privoza.bazooka.ui.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the adapters' rows: onBind fills a row for a position, after clear() has reset it.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void clear();

    protected abstract void getSelected();

    /**
     * A subclass that overrides onBind should call super so that clear still runs first.
     */
    public void onBind(int position) {
        clear();
    }
}
