/*
 * Holds typed references to the views of the meal_details_fragment layout. It also offers static
 * ways to create them, either by inflating the layout or by binding a view already built from it.
 * Every inflate and bind overload passes the layout's resource id to the data binding library. The
 * library builds a concrete subclass, which hands the located views up through the protected
 * constructor. The three overloads without a component argument fill in DataBindingUtil's default
 * component, and the deprecated overloads take an explicit one.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.ui.utils.TouchImageView;

/**
 * Abstract, so only a subclass that can locate each view constructs it. Every field is final and
 * is set once in the constructor.
 */
public abstract class MealDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and is assigned straight from the constructor argument of
   * the same name, so it is usable as soon as the binding exists.
   */
  @NonNull
  public final TextView BTNAddToCart;

  @NonNull
  public final TextView BTNDecrement;

  @NonNull
  public final TextView BTNIncrement;

  @NonNull
  public final TouchImageView IMGMeal;

  @NonNull
  public final RecyclerView RVChoices;

  @NonNull
  public final RecyclerView RVSize;

  @NonNull
  public final TextView TVAddItemChoices;

  @NonNull
  public final TextView TVChooseSize;

  @NonNull
  public final TextView TVItemNumber;

  @NonNull
  public final TextView TVMealDescription;

  @NonNull
  public final TextView TVMealTitle;

  @NonNull
  public final TextView TVNumberOfItems;

  @NonNull
  public final TextView TVPriceSelection;

  @NonNull
  public final TextView TXTPrice;

  @NonNull
  public final TextView TXTUnavailableBranches;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clIMGMeal;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Views must be passed in parameter order. Swapping two arguments of the same type, such as any
   * two of the many TextViews, still compiles but stores a reference to the wrong view.
   */
  protected MealDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BTNAddToCart, TextView BTNDecrement, TextView BTNIncrement, TouchImageView IMGMeal,
      RecyclerView RVChoices, RecyclerView RVSize, TextView TVAddItemChoices,
      TextView TVChooseSize, TextView TVItemNumber, TextView TVMealDescription,
      TextView TVMealTitle, TextView TVNumberOfItems, TextView TVPriceSelection, TextView TXTPrice,
      TextView TXTUnavailableBranches, ConstraintLayout clData, ConstraintLayout clIMGMeal,
      View divider, View divider2, View divider3, View divider4) {
    // _localFieldCount goes to the base class, which uses it to size its per-field observer
    // storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.BTNAddToCart = BTNAddToCart;
    this.BTNDecrement = BTNDecrement;
    this.BTNIncrement = BTNIncrement;
    this.IMGMeal = IMGMeal;
    this.RVChoices = RVChoices;
    this.RVSize = RVSize;
    this.TVAddItemChoices = TVAddItemChoices;
    this.TVChooseSize = TVChooseSize;
    this.TVItemNumber = TVItemNumber;
    this.TVMealDescription = TVMealDescription;
    this.TVMealTitle = TVMealTitle;
    this.TVNumberOfItems = TVNumberOfItems;
    this.TVPriceSelection = TVPriceSelection;
    this.TXTPrice = TXTPrice;
    this.TXTUnavailableBranches = TXTUnavailableBranches;
    this.clData = clData;
    this.clIMGMeal = clIMGMeal;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  @NonNull
  public static MealDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is added under root only when attachToRoot is true. With a null root nothing is
    // attached and no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates meal_details_fragment and returns the binding the library creates
    // for that layout id, typed as this class.
    return ViewDataBinding.<MealDetailsFragmentBinding>inflateInternal(inflater, R.layout.meal_details_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is supplied on this path, so the inflated root is never attached and its XML layout
   * params are not resolved against a container.
   */
  @NonNull
  public static MealDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MealDetailsFragmentBinding>inflateInternal(inflater, R.layout.meal_details_fragment, null, false, component);
  }

  public static MealDetailsFragmentBinding bind(@NonNull View view) {
    // Binds to a view that already holds the inflated meal_details_fragment layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MealDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id, and the cast assumes the view
    // came from this layout.
    return (MealDetailsFragmentBinding)bind(component, view, R.layout.meal_details_fragment);
  }
}
