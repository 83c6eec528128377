/*
 * Binds the item_vr_list layout. It exposes four views below a RelativeLayout root: a hot-mark
 * icon, a rounded image, a people-count label and a title. inflate creates the views and hands the
 * root to bind. bind checks the four children in field order and either returns a binding holding
 * all of them or throws for the first one it cannot find.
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

import ps.center.views.layout.RoundImageView;

public final class ItemVrListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hotMark;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView peopleNumber;

  @NonNull
  public final TextView title;

  private ItemVrListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hotMark,
      @NonNull RoundImageView image, @NonNull TextView peopleNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.hotMark = hotMark;
    this.image = image;
    this.peopleNumber = peopleNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an item with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false. When
    // attachToParent is set, the view is added explicitly, and a null parent then fails at that
    // call.
    View root = inflater.inflate(R.layout.item_vr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so every required view must be a descendant of
      // the item's root.
      id = R.id.hotMark;
      ImageView hotMark = ViewBindings.findChildViewById(rootView, id);
      if (hotMark == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.peopleNumber;
      TextView peopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is why every field can be
      // marked NonNull.
      return new ItemVrListBinding((RelativeLayout) rootView, hotMark, image, peopleNumber, title);
    }
    // id was reassigned before each lookup, so it names whichever of the four views broke out of
    // the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
