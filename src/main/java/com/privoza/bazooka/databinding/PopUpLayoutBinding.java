/*
 * Gives typed access to a card, three text buttons and a vertical line from pop_up_layout. The
 * binding is built either by inflating that layout or by looking the views up in an existing root.
 * inflate always delegates to bind. bind searches for each view in turn and either builds the
 * binding or throws, naming the first view it could not find.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

/**
 * Constructed only through bind, so all six stored references are non-null in every instance.
 */
public final class PopUpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView CVLanguage;

  @NonNull
  public final TextView btnArabic;

  @NonNull
  public final TextView btnEnglish;

  @NonNull
  public final TextView btnLanguage;

  @NonNull
  public final View verticalLine;

  private PopUpLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView CVLanguage,
      @NonNull TextView btnArabic, @NonNull TextView btnEnglish, @NonNull TextView btnLanguage,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.CVLanguage = CVLanguage;
    this.btnArabic = btnArabic;
    this.btnEnglish = btnEnglish;
    this.btnLanguage = btnLanguage;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params.
    // Attaching is done by hand below, which keeps the returned root the layout's own view rather
    // than the parent.
    View root = inflater.inflate(R.layout.pop_up_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A labeled block lets each failed lookup jump straight to the error path, skipping the
    // remaining lookups.
    missingId: {
      id = R.id.CVLanguage;
      CardView CVLanguage = (CardView) rootView.findViewById(id);
      if (CVLanguage == null) {
        break missingId;
      }

      id = R.id.btnArabic;
      TextView btnArabic = (TextView) rootView.findViewById(id);
      if (btnArabic == null) {
        break missingId;
      }

      id = R.id.btnEnglish;
      TextView btnEnglish = (TextView) rootView.findViewById(id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      TextView btnLanguage = (TextView) rootView.findViewById(id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root. Passing a child view
      // throws ClassCastException.
      return new PopUpLayoutBinding((ConstraintLayout) rootView, CVLanguage, btnArabic, btnEnglish,
          btnLanguage, verticalLine);
    }
    // Reached only by a break, so id still holds the missing view's resource id. For example, it
    // holds R.id.btnEnglish when the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
