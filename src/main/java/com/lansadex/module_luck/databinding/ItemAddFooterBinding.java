/*
 * Wraps the item_add_footer layout, whose root is itself a ShapeTextView with no child ids to look
 * up, so the binding holds only that root.
 */
package com.lansadex.module_luck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_luck.R;

public final class ItemAddFooterBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  private ItemAddFooterBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that it, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.item_add_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFooterBinding bind(@NonNull View rootView) {
    // There is no child lookup here; the only failure paths are this null check and the
    // ShapeTextView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAddFooterBinding((ShapeTextView) rootView);
  }
}
