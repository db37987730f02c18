/*
 * Extends ViewModel without adding any fields or methods.
 */
package com.privoza.bazooka.ui.brachesDetails;

import androidx.lifecycle.ViewModel;

public class OurBranchDetailsViewModel extends ViewModel {
}
