/*
 * Looks up a payment row's image, radio button and title views by id and assigns them to the
 * holder's fields; unbind clears all three and the stored target.
 */
package com.privoza.bazooka.ui.cartStep2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privoza.bazooka.R;

public class paymentCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private paymentCartAdapter.ViewHolder target;

  public paymentCartAdapter$ViewHolder_ViewBinding(paymentCartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.IVPayment = Utils.findRequiredViewAsType(source, R.id.IVPayment, "field 'IVPayment'", ImageView.class);
    // Here RBChoice is a RadioButton, whose checked state and change listener the adapter drives,
    // unlike the ImageView markers in the address row.
    target.RBChoice = Utils.findRequiredViewAsType(source, R.id.RBChoice, "field 'RBChoice'", RadioButton.class);
    target.TVAddressName = Utils.findRequiredViewAsType(source, R.id.TVAddressName, "field 'TVAddressName'", TextView.class);
  }

  @Override
  public void unbind() {
    paymentCartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RBChoice = null;
    target.IVPayment = null;
    target.TVAddressName = null;
  }
}
