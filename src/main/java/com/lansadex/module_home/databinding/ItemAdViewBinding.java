/*
 * Binds the item_ad_view layout, whose root is a single FrameLayout with no child lookups. bind
 * casts that root and stores it twice, as rootView and as itemAd, so both fields refer to the same
 * object. The inflate overloads create the view and pass its root to bind.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_home.R;

public final class ItemAdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemAd;

  private ItemAdViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemAd) {
    this.rootView = rootView;
    this.itemAd = itemAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the FrameLayout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdViewBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with a NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemAd is the root view itself, so adding views to itemAd adds them directly under the root;
    // a root that is not a FrameLayout throws ClassCastException.
    FrameLayout itemAd = (FrameLayout) rootView;

    return new ItemAdViewBinding((FrameLayout) rootView, itemAd);
  }
}
