/*
 * Base callback for swipe-to-delete lists: it allows only left swipes and refuses moves, so
 * subclasses supply only onSwiped.
 */
package com.privoza.bazooka.ui.savedAddresses;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-left callback for a list whose rows are deleted by swiping; the user of it says in
 * onSwiped what a swipe does. Rows are not moved.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    final Context mContext;

    SwipeToDeleteCallback(Context context) {
        // No drag directions are given, so rows are never dragged; LEFT is the only swipe.
        super(0, ItemTouchHelper.LEFT);
        mContext = context;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }
}
