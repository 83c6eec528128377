/*
 * Binds the more_login_layout screen. Its RelativeLayout root holds a back button, a background
 * and an icon image, a LinearLayout container, phone and WeChat login labels, and the app-name
 * label. bind looks up each child by ID in declaration order and stops at the first one missing.
 * It reuses the root itself for rootLayout instead of looking it up. inflate creates the tree and
 * always ends in bind, so a binding exists only when every view resolved.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;

public final class MoreLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView phoneLogin;

  /**
   * The same object as rootView and getRoot(); the layout's root carries this ID, so it is exposed
   * as a field too.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView wxLogin;

  private MoreLoginLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView bg, @NonNull ImageView icon, @NonNull LinearLayout layout,
      @NonNull TextView phoneLogin, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvAppName, @NonNull TextView wxLogin) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bg = bg;
    this.icon = icon;
    this.layout = layout;
    this.phoneLogin = phoneLogin;
    this.rootLayout = rootLayout;
    this.tvAppName = tvAppName;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the parent's layout params on the root. addView below
    // does the attaching when requested, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.more_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLoginLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so leaving the block through break carries
    // the failing ID to the exception below.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.phone_login;
      TextView phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      // Not looked up: findChildViewById only searches descendants, so the root's own ID would
      // never be found that way. The cast reuses rootView directly.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.wx_login;
      TextView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // All seven looked-up views are non-null at this point; rootLayout and the first argument
      // refer to the same view.
      return new MoreLoginLayoutBinding((RelativeLayout) rootView, backBtn, bg, icon, layout,
          phoneLogin, rootLayout, tvAppName, wxLogin);
    }
    // Turns the failing numeric ID into its resource name, for example the wx_login entry when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
