/*
 * Connects CareerActivity's annotated fields to the views in its layout and sends taps on the date
 * text and the submit button to date_picker and submit. The one-argument constructor searches the
 * activity's decor view, and the two-argument constructor does the lookups. The two clickable
 * views are kept so that unbind can detach their listeners and clear every field.
 */
package com.ixtezo.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;
import com.ixtezo.R;

public class CareerActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as already released.
   */
  private CareerActivity target;

  private View view_dob;

  private View view_submit;

  public CareerActivity_ViewBinding(CareerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CareerActivity_ViewBinding(final CareerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type. A
    // layout change that drops a view therefore fails at bind time, not later.
    target.lay_cons = Utils.findRequiredViewAsType(source, R.id.lay_cons, "field 'lay_cons'", ConstraintLayout.class);
    target.id_progress = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'id_progress'", SpinKitView.class);
    target.id_toolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'id_toolbar'", Toolbar.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", AppCompatEditText.class);
    target.ed_parent_name = Utils.findRequiredViewAsType(source, R.id.ed_parent_name, "field 'ed_parent_name'", AppCompatEditText.class);
    View view;
    // The date text is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tx_dob, "field 'tx_dob' and method 'date_picker'");
    target.tx_dob = Utils.castView(view, R.id.tx_dob, "field 'tx_dob'", AppCompatTextView.class);
    view_dob = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // dispatching, so a quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date_picker();
      }
    });
    target.ed_district = Utils.findRequiredViewAsType(source, R.id.ed_district, "field 'ed_district'", AppCompatEditText.class);
    target.ed_school = Utils.findRequiredViewAsType(source, R.id.ed_school, "field 'ed_school'", AppCompatEditText.class);
    target.tab_qualification = Utils.findRequiredViewAsType(source, R.id.tab_qualification, "field 'tab_qualification'", TabLayout.class);
    target.ed_year_passing = Utils.findRequiredViewAsType(source, R.id.ed_year_passing, "field 'ed_year_passing'", AppCompatEditText.class);
    target.ed_email = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'ed_email'", AppCompatEditText.class);
    target.ed_mobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'ed_mobile'", AppCompatEditText.class);
    target.tab_help = Utils.findRequiredViewAsType(source, R.id.tab_help, "field 'tab_help'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_submit, "method 'submit'");
    view_submit = view;
    // Submit taps are debounced the same way as the date taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    CareerActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_cons = null;
    target.id_progress = null;
    target.id_toolbar = null;
    target.ed_name = null;
    target.ed_parent_name = null;
    target.tx_dob = null;
    target.ed_district = null;
    target.ed_school = null;
    target.tab_qualification = null;
    target.ed_year_passing = null;
    target.ed_email = null;
    target.ed_mobile = null;
    target.tab_help = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view_dob.setOnClickListener(null);
    view_dob = null;
    view_submit.setOnClickListener(null);
    view_submit = null;
  }
}
