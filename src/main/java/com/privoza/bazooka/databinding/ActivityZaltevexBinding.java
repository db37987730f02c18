/*
 * Wraps the FrameLayout root of activity_zaltevex. Both inflate forms go through bind, which casts
 * the root and keeps it for getRoot.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

/**
 * Binds activity_zaltevex, whose only view is its FrameLayout root.
 */
public final class ActivityZaltevexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityZaltevexBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZaltevexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZaltevexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that bind runs before addView; if attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_zaltevex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZaltevexBinding bind(@NonNull View rootView) {
    // An explicit check, so a null view fails here with the message rootView and not inside the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root view is not a FrameLayout.
    return new ActivityZaltevexBinding((FrameLayout) rootView);
  }
}
