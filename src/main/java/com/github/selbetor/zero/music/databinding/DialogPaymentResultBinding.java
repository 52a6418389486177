/*
 * Abstract base for the payment result dialog binding, holding the icon view passed in by the
 * subclass and the result variable that its setVariable assigns.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import payment.PaymentResult;

public abstract class DialogPaymentResultBinding extends ViewDataBinding {

	public final ImageView iconView;

	public PaymentResult result;

	public static final int emptyValue = 0;

	public DialogPaymentResultBinding(final DataBindingComponent dataBindingComponent, final View root, final ImageView iconView) {
		super(dataBindingComponent, root, 0);
		this.iconView = iconView;
	}
}
