/*
 * Connects SplashActivity's layout and progress view fields to views in the inflated layout and
 * nulls them in unbind. There is no click handler to wire, and a missing or wrongly typed view
 * makes the constructor throw.
 */
package com.ixtezo.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixtezo.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.lay_cons = Utils.findRequiredViewAsType(source, R.id.lay_cons, "field 'lay_cons'", ConstraintLayout.class);
    target.id_progress = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'id_progress'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_cons = null;
    target.id_progress = null;
  }
}
