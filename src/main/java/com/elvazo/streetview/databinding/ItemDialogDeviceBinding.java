/*
 * Binds the item_dialog_device layout, whose root is a RelativeLayout, to typed references for its
 * copy, title and value text views. Both inflate overloads inflate the layout and then go through
 * bind. bind checks the three views in that order and either builds the binding or throws for the
 * first missing id.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;

public final class ItemDialogDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ItemDialogDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView copy,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.copy = copy;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_device, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The one-argument inflate always passes false, so it never
      // reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if bind is handed a root that is not a
      // RelativeLayout.
      return new ItemDialogDeviceBinding((RelativeLayout) rootView, copy, title, value);
    }
    // For example, with copy found but title missing, id is R.id.title, and its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
