/*
 * Binds the layout_additions layout, whose root is a LinearLayout, to four typed fields: an
 * ImageView, a RecyclerView and two TextViews. inflate builds the tree and passes it to bind,
 * which alone calls the private constructor. bind looks each widget up by ID in a fixed order and
 * throws for the first one missing. Unlike the ConstraintLayout bindings, the root has no second
 * public field and is reached only through getRoot.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

public final class LayoutAdditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Only the reference is kept, so the caller must set an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView listrecycle;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView type;

  private LayoutAdditionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull RecyclerView listrecycle, @NonNull TextView text, @NonNull TextView type) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.listrecycle = listrecycle;
    this.text = text;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_additions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdditionsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.listrecycle;
      RecyclerView listrecycle = rootView.findViewById(id);
      if (listrecycle == null) {
        break missingId;
      }

      // This ID comes from the com.mukesh.R class, not the app's R, so the layout's text view must
      // carry that ID for the lookup to succeed.
      id = com.mukesh.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // succeed.
      return new LayoutAdditionsBinding((LinearLayout) rootView, arrow, listrecycle, text, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
