/*
 * Gives typed access to one layout: a LinearLayout root containing a single TextView. Either
 * inflate overload inflates the layout and calls bind, which resolves the TextView by id. A
 * missing view throws; otherwise bind returns an instance holding both views.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComsanssleyuancomSanssLeyuanZtmzro14ActivityFpiivc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCrsnrj;

  private ComsanssleyuancomSanssLeyuanZtmzro14ActivityFpiivc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCrsnrj) {
    this.rootView = rootView;
    this.tvTextCrsnrj = tvTextCrsnrj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComsanssleyuancomSanssLeyuanZtmzro14ActivityFpiivc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComsanssleyuancomSanssLeyuanZtmzro14ActivityFpiivc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is its own top view. The optional parent just
    // shapes layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.comsanssleyuancom_sanss_leyuan_ztmzro14_activity_fpiivc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComsanssleyuancomSanssLeyuanZtmzro14ActivityFpiivc2Binding bind(@NonNull View rootView) {
    // Falls through to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_crsnrj;
      TextView tvTextCrsnrj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCrsnrj == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the layout's root; another view type throws
      // ClassCastException.
      return new ComsanssleyuancomSanssLeyuanZtmzro14ActivityFpiivc2Binding((LinearLayout) rootView,
          tvTextCrsnrj);
    }
    // The break is the only way here, and id keeps the value whose lookup failed, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
