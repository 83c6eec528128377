/*
 * Binds the include_title_layout title bar, a RelativeLayout root holding a return ImageView and a
 * title TextView. inflate inflates detached, attaches only on request and delegates to bind. bind
 * requires returnBtn and then title, and throws on the first one missing. The titleLayout field is
 * not looked up: it is the root itself.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;

public final class IncludeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView, so titleLayout and getRoot() refer to one view.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  private IncludeTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView returnBtn, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.returnBtn = returnBtn;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the bar's own root. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each break skips construction and reaches the throw, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.returnBtn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No lookup is done here. The cast makes titleLayout the root itself, and a root that is not
      // a RelativeLayout throws ClassCastException at this point.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      return new IncludeTitleLayoutBinding((RelativeLayout) rootView, returnBtn, title,
          titleLayout);
    }
    // Example: a root that contains title but no returnBtn is reported with the id/returnBtn
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
