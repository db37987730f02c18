/*
 * Works the same as AreaRegionSelectRunnable: when run, it selects HomeFragment.RegionNamePos on
 * METRegion, read at run time rather than at post time.
 */
package com.privoza.bazooka.ui.homeFragment;

class RegionSelectRunnable implements Runnable {


    final HomeFragment fragment;

   RegionSelectRunnable(final HomeFragment fragment) {
       super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.METRegion.setSelection(HomeFragment.RegionNamePos);
    }
}
