/*
 * Wraps the profile_screen_end_arrow layout, whose FrameLayout root holds one required ImageView.
 * inflate creates the tree and delegates to bind, which builds the holder or throws a
 * NullPointerException naming the missing id.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privoza.bazooka.R;

public final class ProfileScreenEndArrowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView notificationMessageBadge;

  private ProfileScreenEndArrowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView notificationMessageBadge) {
    this.rootView = rootView;
    this.notificationMessageBadge = notificationMessageBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static ProfileScreenEndArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params; attaching is done by hand below, and attachToParent true requires
   * a non-null parent.
   */
  @NonNull
  public static ProfileScreenEndArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.profile_screen_end_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileScreenEndArrowBinding bind(@NonNull View rootView) {
    // The field name differs from the resource id notification_message_badge; the lookup uses the
    // id.
    ImageView notificationMessageBadge = rootView.findViewById(R.id.notification_message_badge);
    if (notificationMessageBadge == null) {
      String missingId = rootView.getResources().getResourceName(R.id.notification_message_badge);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root to FrameLayout; any other root type throws ClassCastException.
    return new ProfileScreenEndArrowBinding((FrameLayout) rootView, notificationMessageBadge);
  }
}
