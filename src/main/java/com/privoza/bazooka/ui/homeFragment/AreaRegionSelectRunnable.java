/*
 * Restores the area spinner's saved position: when run, it selects HomeFragment.RegionNamePos,
 * read at that moment rather than when posted.
 */
package com.privoza.bazooka.ui.homeFragment;

class AreaRegionSelectRunnable implements Runnable {


    final HomeFragment fragment;

   AreaRegionSelectRunnable(final HomeFragment fragment) {
       this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.METRegion.setSelection(HomeFragment.RegionNamePos);
    }
}
