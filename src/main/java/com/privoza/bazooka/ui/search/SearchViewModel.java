/*
 * An empty ViewModel obtained by the search screen.
 */
package com.privoza.bazooka.ui.search;

import androidx.lifecycle.ViewModel;

public class SearchViewModel extends ViewModel {

}
