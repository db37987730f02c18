/*
 * Stand-in for com.github.denzcoskun:ImageSlideshow (not served here): the tap callback of the
 * image slider, as the home screen implements it.
 */
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);

    void doubleClick(int position);
}
