/*
 * When run, selects the saved CityNamePos on the fragment's METCity spinner, reading the static
 * position at run time.
 */
package com.privoza.bazooka.ui.homeFragment;

class CitySelectRunnable implements Runnable {



    final HomeFragment fragment;

   CitySelectRunnable(final HomeFragment fragment) {
       this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.METCity.setSelection(HomeFragment.CityNamePos);
    }
}
