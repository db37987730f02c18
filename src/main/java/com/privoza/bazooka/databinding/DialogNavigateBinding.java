/*
 * Binds the navigate dialog layout: a ScrollView root with an image, a title, two TextViews used
 * as buttons, a card and an inner ConstraintLayout. Callers either inflate the layout or hand an
 * existing view to bind, which resolves all six children by ID and only then constructs the
 * binding. Fields are public and final, so callers read the views directly and cannot replace them
 * after binding.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

public final class DialogNavigateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView IVmeal;

  @NonNull
  public final TextView btnCheckOut;

  @NonNull
  public final TextView btnOrderAnother;

  @NonNull
  public final CardView cd;

  @NonNull
  public final ConstraintLayout dialogRatingLayout;

  @NonNull
  public final TextView dialogRatingTitle;

  /**
   * Private; bind is the only path that builds one, and it does so only after every lookup has
   * succeeded.
   */
  private DialogNavigateBinding(@NonNull ScrollView rootView, @NonNull ImageView IVmeal,
      @NonNull TextView btnCheckOut, @NonNull TextView btnOrderAnother, @NonNull CardView cd,
      @NonNull ConstraintLayout dialogRatingLayout, @NonNull TextView dialogRatingTitle) {
    this.rootView = rootView;
    this.IVmeal = IVmeal;
    this.btnCheckOut = btnCheckOut;
    this.btnOrderAnother = btnOrderAnother;
    this.cd = cd;
    this.dialogRatingLayout = dialogRatingLayout;
    this.dialogRatingTitle = dialogRatingTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned root as the ScrollView itself; attaching with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavigateBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in declared order; the first null breaks out with id holding that view's ID. If
    // btnOrderAnother is missing, IVmeal and btnCheckOut are found, id ends at
    // R.id.btnOrderAnother and the remaining three are never searched.
    missingId: {
      id = R.id.IVmeal;
      ImageView IVmeal = rootView.findViewById(id);
      if (IVmeal == null) {
        break missingId;
      }

      id = R.id.btnCheckOut;
      TextView btnCheckOut = rootView.findViewById(id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.btnOrderAnother;
      TextView btnOrderAnother = rootView.findViewById(id);
      if (btnOrderAnother == null) {
        break missingId;
      }

      id = R.id.cd;
      CardView cd = rootView.findViewById(id);
      if (cd == null) {
        break missingId;
      }

      id = R.id.dialog_rating_layout;
      ConstraintLayout dialogRatingLayout = rootView.findViewById(id);
      if (dialogRatingLayout == null) {
        break missingId;
      }

      id = R.id.dialog_rating_title;
      TextView dialogRatingTitle = rootView.findViewById(id);
      if (dialogRatingTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new DialogNavigateBinding((ScrollView) rootView, IVmeal, btnCheckOut, btnOrderAnother,
          cd, dialogRatingLayout, dialogRatingTitle);
    }
    // Converts the integer ID into its resource name so the exception points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
