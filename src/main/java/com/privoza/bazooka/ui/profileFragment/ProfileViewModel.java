package com.privoza.bazooka.ui.profileFragment;

import androidx.lifecycle.ViewModel;

/**
 * The profile screen keeps no state of its own: its greeting comes from the stored user.
 */
public class ProfileViewModel extends ViewModel {
}
