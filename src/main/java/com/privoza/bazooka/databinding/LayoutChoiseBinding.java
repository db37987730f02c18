/*
 * Binds the layout_choise layout, a LinearLayout root, to a CheckBox, a RadioButton and two
 * TextViews. Both inflate overloads feed bind, which is the only caller of the private
 * constructor. bind resolves the four widgets by ID in the order check, price, radio, text, and
 * throws NullPointerException naming the first one absent. Both the CheckBox and the RadioButton
 * are required, so a layout that drops either fails bind.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

public final class LayoutChoiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView text;

  private LayoutChoiseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull TextView price, @NonNull RadioButton radio, @NonNull TextView text) {
    this.rootView = rootView;
    this.check = check;
    this.price = price;
    this.radio = radio;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root itself. Passing attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_choise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoiseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      // Looked up with com.mukesh.R.id.text rather than the app's R, so the layout's text view
      // must be tagged with that ID.
      id = com.mukesh.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new LayoutChoiseBinding((LinearLayout) rootView, check, price, radio, text);
    }
    // If only text is missing, id is com.mukesh.R.id.text, so the reported name comes from that
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
