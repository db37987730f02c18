/*
 * Posted after the first area list arrives in onActivityCreated, reselecting the area position
 * cached in static RegionNamePos.
 */
package com.privoza.bazooka.ui.saveNewAddress;

class RestoreRegionSelectionRunnable implements Runnable {
    final AddNewAddressFragment fragment;

    RestoreRegionSelectionRunnable(AddNewAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.METRegion.setSelection(AddNewAddressFragment.RegionNamePos);
    }
}
