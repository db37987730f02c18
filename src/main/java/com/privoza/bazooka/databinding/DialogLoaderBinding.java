/*
 * Binds the loader dialog layout to typed fields: a ScrollView root holding a card, a
 * ConstraintLayout and a progress bar. inflate inflates that layout and passes it to bind, which
 * looks up the three children in order and either builds the binding or throws, naming the first
 * ID it could not find.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

public final class DialogLoaderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cd;

  @NonNull
  public final ConstraintLayout dialogRatingLayout;

  @NonNull
  public final ProgressBar progressBar;

  private DialogLoaderBinding(@NonNull ScrollView rootView, @NonNull CardView cd,
      @NonNull ConstraintLayout dialogRatingLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cd = cd;
    this.dialogRatingLayout = dialogRatingLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after a detached inflate keeps the result rooted at the layout, not at parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cd, then dialog_rating_layout, then progress_bar; a break leaves id at the one
    // that failed, and the later ones are not searched.
    missingId: {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Here the root must be a ScrollView; any other root type fails this cast before the binding
      // exists.
      return new DialogLoaderBinding((ScrollView) rootView, cd, dialogRatingLayout, progressBar);
    }
    // The resource name makes the error identify the view by its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
