/*
 * View binding for the payment card layout. inflate() inflates the layout and delegates to bind(),
 * which finds the four child views by id and fails fast, naming the first one absent. The fields
 * are final and set only by the private constructor, so a binding comes only from these two
 * factories.
 */
package com.cybefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cybefen.sdk.R;

/**
 * Binds view_payment_card; all four child views are required and the root must be a FrameLayout.
 */
public final class ViewPaymentCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icNFCFlag;

  @NonNull
  public final ProgressBar icNFCScanningProgress;

  @NonNull
  public final View viewNFCTransparentBack;

  @NonNull
  public final WebView webView;

  private ViewPaymentCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView icNFCFlag,
      @NonNull ProgressBar icNFCScanningProgress, @NonNull View viewNFCTransparentBack,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.icNFCFlag = icNFCFlag;
    this.icNFCScanningProgress = icNFCScanningProgress;
    this.viewNFCTransparentBack = viewNFCTransparentBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then added by hand, so bind() always receives the
    // layout's own root rather than parent. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result, so breaking out of the labelled
    // block leaves the first absent view's id for the message.
    missingId: {
      id = R.id.icNFCFlag;
      ImageView icNFCFlag = rootView.findViewById(id);
      if (icNFCFlag == null) {
        break missingId;
      }

      id = R.id.icNFCScanningProgress;
      ProgressBar icNFCScanningProgress = rootView.findViewById(id);
      if (icNFCScanningProgress == null) {
        break missingId;
      }

      id = R.id.viewNFCTransparentBack;
      View viewNFCTransparentBack = rootView.findViewById(id);
      if (viewNFCTransparentBack == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs only after all four views are found, and it throws ClassCastException if the
      // root is not a FrameLayout.
      return new ViewPaymentCardBinding((FrameLayout) rootView, icNFCFlag, icNFCScanningProgress,
          viewNFCTransparentBack, webView);
    }
    // getResourceName gives the full package:type/entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
