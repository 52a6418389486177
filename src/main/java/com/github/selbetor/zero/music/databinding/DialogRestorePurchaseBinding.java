/*
 * Base binding for the restore-purchase dialog: it keeps the key and name EditTexts plus public
 * slots for a ProPayViewModel and a RestorePurchaseDialog. It reserves one observable slot through
 * the count of 1 passed to the base class.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.flow.ProPayViewModel;

import app.ui.pro2.RestorePurchaseDialog;

public abstract class DialogRestorePurchaseBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public ProPayViewModel dialogState;
    public RestorePurchaseDialog viewState;

    public final EditText keyEdit;
    public final EditText nameEdit;

    public DialogRestorePurchaseBinding(DataBindingComponent bindingComponent, View root, EditText keyEdit, EditText nameEdit) {
        super(bindingComponent, root, 1);
        this.keyEdit = keyEdit;
        this.nameEdit = nameEdit;
    }
}
