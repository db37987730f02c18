/*
 * Keeps final references to the four views of fragment_our_branch_details for screen code to fill:
 * the branch name text, the full address text, a heading and the branches list. Static inflate and
 * bind overloads hand this layout id and a component, DataBindingUtil's by default, to
 * ViewDataBinding. The concrete subclass that results looks up the views and passes them to the
 * constructor here.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;

/**
 * Data binding class for fragment_our_branch_details (one branch: its name, address and delivery
 * areas); the layout declares no variables, so it holds the views only.
 */
public abstract class FragmentOurBranchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RVOurBranches;

  @NonNull
  public final TextView TVAddressFull;

  @NonNull
  public final TextView TVBranchName;

  @NonNull
  public final TextView TVBranchesText;

  /**
   * The views arrive already found and cast by the subclass. The local field count goes to the
   * parent, which uses it as the number of observable fields to track.
   */
  protected FragmentOurBranchDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView RVOurBranches, TextView TVAddressFull,
      TextView TVBranchName, TextView TVBranchesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RVOurBranches = RVOurBranches;
    this.TVAddressFull = TVAddressFull;
    this.TVBranchName = TVBranchName;
    this.TVBranchesText = TVBranchesText;
  }

  @NonNull
  public static FragmentOurBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOurBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOurBranchDetailsBinding>inflateInternal(inflater, R.layout.fragment_our_branch_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOurBranchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOurBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentOurBranchDetailsBinding>inflateInternal(inflater, R.layout.fragment_our_branch_details, null, false, component);
  }

  @NonNull
  public static FragmentOurBranchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOurBranchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_our_branch_details root, as bind looks up that layout and the
    // result is cast to this type.
    return (FragmentOurBranchDetailsBinding)bind(component, view, R.layout.fragment_our_branch_details);
  }
}
