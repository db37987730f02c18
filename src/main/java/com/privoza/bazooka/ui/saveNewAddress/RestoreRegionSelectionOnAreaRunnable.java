/*
 * Posted after the area list is rebuilt on a city pick, reselecting the area position held in
 * static RegionNamePos.
 */
package com.privoza.bazooka.ui.saveNewAddress;

class RestoreRegionSelectionOnAreaRunnable implements Runnable {
    final AddNewAddressFragment fragment;

    RestoreRegionSelectionOnAreaRunnable(AddNewAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.METRegion.setSelection(AddNewAddressFragment.RegionNamePos);
    }
}
