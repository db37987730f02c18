/*
 * Wraps the country row layout: a ConstraintLayout root, also exposed as clCountry, with a
 * TextView, an ImageView and a second TextView. Both inflate overloads end in bind. bind checks
 * the three children in order and throws with the resource name of the first missing view.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TVCountryName;

  /**
   * Same object as rootView and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final TextView tvChange;

  private ItemCountryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TVCountryName,
      @NonNull ConstraintLayout clCountry, @NonNull ImageView ivCountryIcon,
      @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.TVCountryName = TVCountryName;
    this.clCountry = clCountry;
    this.ivCountryIcon = ivCountryIcon;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method gets the layout root back. The later addView applies
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.TVCountryName;
      TextView TVCountryName = rootView.findViewById(id);
      if (TVCountryName == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast runs after TVCountryName is found and
      // before ivCountryIcon is searched, so a wrong root type throws ClassCastException at that
      // point.
      ConstraintLayout clCountry = (ConstraintLayout) rootView;

      id = R.id.ivCountryIcon;
      ImageView ivCountryIcon = rootView.findViewById(id);
      if (ivCountryIcon == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      return new ItemCountryBinding((ConstraintLayout) rootView, TVCountryName, clCountry,
          ivCountryIcon, tvChange);
    }
    // id holds the id of the lookup that returned null, turned here into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
