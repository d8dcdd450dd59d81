/*
 * Connects OTPActivity's three view fields and its resend handler to views in the inflated layout,
 * and releases them again in unbind. The one-argument constructor looks them up under the window's
 * decor view, so it needs setContentView to have run first; any id that is missing or has the
 * wrong type makes the lookup throw.
 */
package com.ixtezo.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaos.view.PinView;
import com.ixtezo.R;

public class OTPActivity_ViewBinding implements Unbinder {
  private OTPActivity target;

  private View view_resend;

  public OTPActivity_ViewBinding(OTPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OTPActivity_ViewBinding(final OTPActivity target, View source) {
    this.target = target;

    View view;
    target.lay_cons = Utils.findRequiredViewAsType(source, R.id.lay_cons, "field 'lay_cons'", ConstraintLayout.class);
    target.tx_mobile = Utils.findRequiredViewAsType(source, R.id.tx_mobile, "field 'tx_mobile'", AppCompatTextView.class);
    target.ed_otp = Utils.findRequiredViewAsType(source, R.id.ed_otp, "field 'ed_otp'", PinView.class);
    view = Utils.findRequiredView(source, R.id.tx_resend, "method 'resend'");
    view_resend = view;
    // The debouncing listener drops a second tap that lands before the first click has been
    // handled, so one press sends at most one resend request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
  }

  @Override
  public void unbind() {
    OTPActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_cons = null;
    target.tx_mobile = null;
    target.ed_otp = null;

    // Removing the listener drops the click handler's hold on the activity along with the stored
    // view.
    view_resend.setOnClickListener(null);
    view_resend = null;
  }
}
