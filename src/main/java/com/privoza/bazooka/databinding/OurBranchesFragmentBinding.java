/*
 * Gives typed access to the single RecyclerView of our_branches_fragment. It creates the binding
 * either by inflating that layout or by binding a view already built from it. Every overload
 * passes the layout id to the data binding library, which constructs the concrete subclass. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.privoza.bazooka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;

public abstract class OurBranchesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RVOurBranches;

  /**
   * The list is stored once and never reassigned, so it refers to the same view for the binding's
   * life.
   */
  protected OurBranchesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RVOurBranches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RVOurBranches = RVOurBranches;
  }

  @NonNull
  public static OurBranchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OurBranchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OurBranchesFragmentBinding>inflateInternal(inflater, R.layout.our_branches_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OurBranchesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OurBranchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always returns a detached root, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<OurBranchesFragmentBinding>inflateInternal(inflater, R.layout.our_branches_fragment, null, false, component);
  }

  public static OurBranchesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OurBranchesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from our_branches_fragment.
    return (OurBranchesFragmentBinding)bind(component, view, R.layout.our_branches_fragment);
  }
}
