/*
 * Resolves the two views of the activity_vr_web layout, returnBtn and webView, under a
 * RelativeLayout root. bind finds them in that order and returns a binding only if both exist;
 * otherwise it throws a NullPointerException with the missing id's resource name.
 */
package com.elvazo.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.streetview.R;

/**
 * Unlike ActivityStreetWebBinding, this binding has no nested title binding; its only control
 * besides the WebView is returnBtn.
 */
public final class ActivityVrWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final WebView webView;

  private ActivityVrWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView returnBtn,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.returnBtn = returnBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVrWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVrWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vr_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVrWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.returnBtn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast of rootView comes last, so a root that is not a RelativeLayout still passes both
      // lookups before failing with ClassCastException.
      return new ActivityVrWebBinding((RelativeLayout) rootView, returnBtn, webView);
    }
    // Example: if returnBtn is present and webView is absent, id stays at R.id.webView, so that
    // name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
