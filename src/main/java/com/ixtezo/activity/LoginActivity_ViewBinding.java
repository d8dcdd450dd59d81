/*
 * Binds LoginActivity's layout root and mobile field by ID, sends clicks on the get-OTP button to
 * get_otp, and undoes all of this in unbind. Every lookup is required, so a missing or mistyped
 * view fails at bind time rather than later.
 */
package com.ixtezo.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtezo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view_get_otp;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.lay_cons = Utils.findRequiredViewAsType(source, R.id.lay_cons, "field 'lay_cons'", ConstraintLayout.class);
    target.ed_mobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'ed_mobile'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tx_get_otp, "method 'get_otp'");
    view_get_otp = view;
    // Debounced, so rapid repeat taps start OTPActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.get_otp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_cons = null;
    target.ed_mobile = null;

    view_get_otp.setOnClickListener(null);
    view_get_otp = null;
  }
}
