/*
 * Gives typed access to the dialog_result layout: a title, a result text and two ShapeTextView
 * buttons, daMaoXian and zhenXinHua, under a ShapeConstraintLayout root. inflate builds the view
 * tree and hands it to bind, which resolves the four ids in order da_mao_xian, result, title,
 * zhen_xin_hua and fails on the first one that is absent.
 */
package com.lansadex.module_luck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_luck.R;

public final class DialogResultBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView daMaoXian;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeTextView zhenXinHua;

  private DialogResultBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView daMaoXian, @NonNull TextView result, @NonNull TextView title,
      @NonNull ShapeTextView zhenXinHua) {
    this.rootView = rootView;
    this.daMaoXian = daMaoXian;
    this.result = result;
    this.title = title;
    this.zhenXinHua = zhenXinHua;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the inflated root, which bind needs; when
    // attachToParent is true the root is added to the parent here, so parent must not be null.
    View root = inflater.inflate(R.layout.dialog_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the shared error path with id still set, so later lookups never
    // run once one view is missing.
    missingId: {
      id = R.id.da_mao_xian;
      ShapeTextView daMaoXian = ViewBindings.findChildViewById(rootView, id);
      if (daMaoXian == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zhen_xin_hua;
      ShapeTextView zhenXinHua = ViewBindings.findChildViewById(rootView, id);
      if (zhenXinHua == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeConstraintLayout.
      return new DialogResultBinding((ShapeConstraintLayout) rootView, daMaoXian, result, title,
          zhenXinHua);
    }
    // The id is turned into its full resource name, such as package:id/result, so the exception
    // names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
