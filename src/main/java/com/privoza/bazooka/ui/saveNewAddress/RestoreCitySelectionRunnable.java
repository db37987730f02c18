/*
 * Posted to the city spinner after a list update, reselecting the position cached in the
 * fragment's static CityNamePos.
 */
package com.privoza.bazooka.ui.saveNewAddress;

class RestoreCitySelectionRunnable implements Runnable {
    final AddNewAddressFragment fragment;

    RestoreCitySelectionRunnable(AddNewAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.METCity.setSelection(AddNewAddressFragment.CityNamePos);
    }
}
