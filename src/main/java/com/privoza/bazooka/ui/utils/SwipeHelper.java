/*
 * Turns a left swipe on a list row into a strip of tappable buttons: the row slides only as far as
 * its buttons are wide, and the buttons are painted in the gap. Three parts share swipedPos and
 * buttonsBuffer: onSwiped records the open row, onChildDraw builds and paints its buttons, and the
 * touch listener maps a later tap to a button or closes the row. recoverSwipedItem is the only way
 * back to the closed state; it resets both and redraws the row. Subclasses supply each row's
 * buttons in instantiateUnderlayButton and receive clicks through each button's listener.
 */
package com.privoza.bazooka.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Swiping a row left reveals the buttons that instantiateUnderlayButton gives for it, drawn under
 * the row; a tap on a revealed button calls its listener with the row's adapter position, and any
 * other tap closes the row again. The helper attaches itself to the list it is built with.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    /** The width of one underlay button, in dp. */
    private static final int BUTTON_WIDTH_DP = 80;

    private final RecyclerView recyclerView;
    /**
     * Width of one button in pixels, for example 80 dp at density 2.0 gives 160 px; it is used
     * both for drawing and for hit-testing.
     */
    private final int buttonWidth;
    /** The buttons of each row shown or being swiped, by adapter position. */
    private final Map<Integer, List<UnderlayButton>> buttonsBuffer = new HashMap<>();
    /** The adapter position of the row that shows its buttons, or -1. */
    private int swipedPos = -1;

    /**
     * Sees every touch before the rows do, so that a tap on a revealed button does not also click
     * the row; it is added before the ItemTouchHelper, which would otherwise take the touch to
     * swipe the row again.
     */
    private final RecyclerView.OnItemTouchListener onItemTouchListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // Only a down event while a row is open needs handling; every other event passes on to
            // the rows and the swipe helper.
            if (swipedPos < 0 || e.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            if (buttonAt(e.getX(), e.getY()) != null) {
                // Returning true sends the rest of this gesture to onTouchEvent below instead of
                // to the rows.
                return true;
            }
            // A touch elsewhere closes the open row and still reaches the rows, so it can start a
            // new swipe or a click.
            recoverSwipedItem();
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                // The position and the button are taken before recoverSwipedItem, which resets
                // swipedPos to -1 and empties the buffer that buttonAt reads.
                int pos = swipedPos;
                UnderlayButton button = buttonAt(e.getX(), e.getY());
                recoverSwipedItem();
                // The button under the lift point is used, which may differ from the one pressed
                // if the finger moved; null means no click.
                if (button != null) {
                    button.onClick(pos);
                }
            }
        }
    };

    public SwipeHelper(Context context, RecyclerView recyclerView) {
        super(0, ItemTouchHelper.LEFT);
        this.recyclerView = recyclerView;
        // Converts dp to pixels, truncated to an int.
        buttonWidth = (int) (BUTTON_WIDTH_DP * context.getResources().getDisplayMetrics().density);
        recyclerView.addOnItemTouchListener(onItemTouchListener);
        // The ItemTouchHelper attached here drives the swipe and calls back into this class.
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    /** Adds the buttons to show under the row of this holder. */
    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    /** Keeps the swiped row open on its buttons; a row open before closes. */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // A position of -1 leaves no row open.
        int pos = viewHolder.getAdapterPosition();
        if (swipedPos != pos) {
            // Closing the previous row also clears the whole buffer, so its buttons are rebuilt
            // when they are next drawn.
            recoverSwipedItem();
        }
        swipedPos = pos;
    }

    /** The row follows the finger only as far as its buttons are wide, and they show beside it. */
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int pos = viewHolder.getAdapterPosition();
        float translationX = dX;
        View itemView = viewHolder.itemView;
        // Only a leftward swipe of a bound, laid-out row is reshaped; the width check keeps the
        // division below from dividing by zero, and anything else is drawn by super with dX
        // unchanged.
        if (pos >= 0 && actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0 && itemView.getWidth() > 0) {
            List<UnderlayButton> buttons = buttonsOf(pos, viewHolder);
            // Scales the finger's travel to the buttons' total width: with 2 buttons of 160 px on
            // a 1080 px row, a full swipe of dX = -1080 moves the row -1080 × 2 × 160 / 1080 =
            // -320 px.
            translationX = dX * buttons.size() * buttonWidth / itemView.getWidth();
            float right = itemView.getRight();
            // Each button gets an equal share of the uncovered strip, 160 px in that example;
            // Math.max keeps a row without buttons from dividing by zero, and there translationX
            // is 0 anyway.
            float width = -translationX / Math.max(buttons.size(), 1);
            // Buttons are laid out from the row's new right edge rightwards to its original one.
            float left = right + translationX;
            for (UnderlayButton button : buttons) {
                button.onDraw(c, new RectF(left, itemView.getTop(), left + width, itemView.getBottom()));
                left += width;
            }
        }
        // super moves the row by the scaled translation, not by dX.
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Builds a row's buttons once and caches them by position until recoverSwipedItem clears the
     * buffer; instantiateUnderlayButton runs only on a cache miss.
     */
    private List<UnderlayButton> buttonsOf(int pos, RecyclerView.ViewHolder viewHolder) {
        List<UnderlayButton> buttons = buttonsBuffer.get(pos);
        if (buttons == null) {
            buttons = new ArrayList<>();
            instantiateUnderlayButton(viewHolder, buttons);
            buttonsBuffer.put(pos, buttons);
        }
        return buttons;
    }

    /** The revealed button at this point of the list, or null. */
    private UnderlayButton buttonAt(float x, float y) {
        // A row scrolled off screen has no holder, so no tap can hit its buttons.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(swipedPos);
        if (viewHolder == null) {
            return null;
        }
        View itemView = viewHolder.itemView;
        List<UnderlayButton> buttons = buttonsOf(swipedPos, viewHolder);
        // The hit area is the rightmost buttons.size() × buttonWidth pixels, which matches the
        // drawn buttons once the row is fully swiped.
        float left = itemView.getRight() - buttons.size() * buttonWidth;
        if (y < itemView.getTop() || y > itemView.getBottom() || x < left || x >= itemView.getRight()) {
            return null;
        }
        // The index comes from the offset: with left at 1080 - 320 = 760, a tap at x = 900 gives
        // (900 - 760) / 160 = 0, the first button; the x < right test keeps the index below the
        // size.
        return buttons.get((int) ((x - left) / buttonWidth));
    }

    /** Closes the open row, which is drawn again in place. */
    private void recoverSwipedItem() {
        int pos = swipedPos;
        // State is reset before notifying, so a redraw caused by the change already sees no open
        // row.
        swipedPos = -1;
        buttonsBuffer.clear();
        if (pos >= 0 && recyclerView.getAdapter() != null) {
            // notifyItemChanged rebinds the row, which puts it back in place.
            recyclerView.getAdapter().notifyItemChanged(pos);
        }
    }

    /**
     * Receives the adapter position of the row whose button was tapped.
     */
    public interface UnderlayButtonClickListener {
        void onClick(int pos);
    }

    /** A button under a swiped row: its colour, its image if imageResId is not 0, and its text. */
    public static class UnderlayButton {
        private final Context context;
        private final String text;
        private final int imageResId;
        private final int color;
        private final UnderlayButtonClickListener clickListener;

        public UnderlayButton(Context context, String text, int imageResId, int color, UnderlayButtonClickListener clickListener) {
            this.context = context;
            this.text = text;
            this.imageResId = imageResId;
            this.color = color;
            this.clickListener = clickListener;
        }

        void onClick(int pos) {
            clickListener.onClick(pos);
        }

        /**
         * Fills the rect with the colour, draws the image, if any, just above the middle, and
         * draws the white text centred on the middle line.
         */
        void onDraw(Canvas c, RectF rect) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            c.drawRect(rect, paint);
            float textTop = rect.centerY();
            if (imageResId != 0) {
                Drawable image = ContextCompat.getDrawable(context, imageResId);
                if (image != null) {
                    // The image side is a third of the rect's shorter side, for example 53 px for
                    // a 160 × 200 rect; the image sits with its bottom on the centre line, which
                    // is also where textTop ends up.
                    int size = (int) Math.min(rect.width(), rect.height()) / 3;
                    int left = (int) (rect.centerX() - size / 2f);
                    int top = (int) (rect.centerY() - size);
                    image.setBounds(left, top, left + size, top + size);
                    image.draw(c);
                    textTop = top + size;
                }
            }
            paint.setColor(Color.WHITE);
            // Converts 14 sp to pixels with the font scale.
            paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            // Subtracting half of descent plus ascent centres the glyph height on textTop.
            c.drawText(text, rect.centerX(), textTop - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
