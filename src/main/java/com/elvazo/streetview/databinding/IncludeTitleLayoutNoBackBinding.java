/*
 * Binds the include_title_layout_no_back title bar, whose only required child is a title TextView
 * under a RelativeLayout root. inflate inflates detached, adds the root to a parent on request and
 * calls bind. The screen bindings above also reach this class through bind, passing the view found
 * under their titleLayout id. As with the other title bars, the titleLayout field is the root
 * itself.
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

public final class IncludeTitleLayoutNoBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Holds the same RelativeLayout as rootView; it is not a separate child view.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  private IncludeTitleLayoutNoBackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView title, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleLayoutNoBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleLayoutNoBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the bar's own root as the result. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.include_title_layout_no_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleLayoutNoBackBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Only one lookup can fail here, so a thrown error from this method always names title.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root doubles as titleLayout. A root of another type fails here with ClassCastException
      // before the constructor runs.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      // When called from a screen binding, the root passed in is that screen's included title
      // view, so this binding wraps part of the screen's tree.
      return new IncludeTitleLayoutNoBackBinding((RelativeLayout) rootView, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
