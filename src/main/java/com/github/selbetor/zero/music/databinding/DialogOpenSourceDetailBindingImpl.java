/*
 * Binds an open-source library entry to a dialog layout with name, developer, version, license and
 * description texts plus a close button. The constructor maps the seven layout views, caches them
 * in fields and calls invalidateAll, which marks a full rebind. setVariable stores the dialog for
 * variable id 3 and schedules a rebind. executeBindings then reads dialog.item, writes its texts
 * and hides the description when it is empty. Clicks on the close button reach onAction through
 * the shared ViewClickListener, which dismisses the bound dialog.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import com.github.selbetor.zero.music.ui.setting.os.OpenSourceViewModel;
import com.github.selbetor.zero.widget.ZeroButton;

import valbevel.dialog.BaseDialog;

import opensource.OpenSourceDetailDialog;

import kotlin.text.StringsKt;

public class DialogOpenSourceDetailBindingImpl extends DialogOpenSourceDetailBinding implements ViewActionCallback {

    public final ViewClickListener callback;

    /**
     * Pending-rebind bits: 1 means the dialog variable changed and 2 means a full invalidate,
     * which also wires the close button. Bits 4 and 8 are set inside executeBindings to record
     * whether the description is shown or hidden.
     */
    public long dirtyFlags;

    public final TextView descriptionText;

    public final ZeroButton closeButton;

    public final TextView developerText;

    public final TextView licenseText;

    public final TextView nameText;

    public final TextView versionText;

    public DialogOpenSourceDetailBindingImpl(final DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, null));
    }

    private DialogOpenSourceDetailBindingImpl(final DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        super(dataBindingComponent, root, 0);
        this.dirtyFlags = -1L;

        ((ScrollView) bindings[0]).setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.closeButton = (ZeroButton) bindings[6];
        this.closeButton.setTag(null);
        this.developerText = (TextView) bindings[2];
        this.developerText.setTag(null);
        this.licenseText = (TextView) bindings[4];
        this.licenseText.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.versionText = (TextView) bindings[3];
        this.versionText.setTag(null);

        setRootTag(root);
        // Action id 1 is handed back to onAction, which does not look at the id.
        this.callback = new ViewClickListener(this, 1);
        // Replaces the initial -1 flags with 2, so the first executeBindings writes all texts and
        // attaches the click listener even before any dialog is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setVariable call during binding sets
        // new bits that request another pass instead of being cleared here.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isEmpty = false;
        String dialogItemVersion = null;
        int descriptionTextVisibility = 0;
        OpenSourceDetailDialog dialog = this.dialog;
        String dialogItemName = null;
        String dialogItemDescription = null;
        String dialogItemDeveloper = null;
        String dialogItemLicense = null;
        OpenSourceViewModel.OpenSourceItem dialogItem = null;
        String format = "";
        // Mask 3 covers both a dialog change and a full invalidate. With a null dialog every text
        // stays null and the description stays visible.
        if ((dirtyFlags & 3L) != 0L) {
            if (dialog != null) {
                dialogItem = dialog.item;
                // Version is shown prefixed with "v", or empty when blank
                if (!StringsKt.isBlank(dialogItem.getVersion())) {
                    format = "v" + dialogItem.getVersion();
                }
                // For version "2.0" the view shows "v2.0". When dialog is null, dialogItemVersion
                // stays null rather than "".
                dialogItemVersion = format;
            }
            if (dialogItem != null) {
                dialogItemName = dialogItem.getName();
                dialogItemDescription = dialogItem.getDescription();
                dialogItemDeveloper = dialogItem.getDeveloper();
                dialogItemLicense = dialogItem.getLicense();
            }
            // A null description counts as not empty, so only an empty string hides the view. A
            // description of "" sets bit 8 and visibility 8 (View.GONE), while null or "abc" sets
            // bit 4 and leaves visibility 0 (View.VISIBLE).
            isEmpty = dialogItemDescription != null ? dialogItemDescription.isEmpty() : false;
            if ((dirtyFlags & 3L) != 0L) {
                if (isEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }
        if ((dirtyFlags & 8L) != 0L) {
            descriptionTextVisibility = 8;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, dialogItemDescription);
            this.descriptionText.setVisibility(descriptionTextVisibility);
            TextViewBindingAdapter.setText(this.developerText, dialogItemDeveloper);
            TextViewBindingAdapter.setText(this.licenseText, dialogItemLicense);
            TextViewBindingAdapter.setText(this.nameText, dialogItemName);
            TextViewBindingAdapter.setText(this.versionText, dialogItemVersion);
        }
        // Only a full invalidate attaches the click listener and enables the button; a dialog
        // change alone leaves them as they were.
        if ((dirtyFlags & 2L) != 0L) {
            this.closeButton.setOnClickListener(this.callback);
            closeButton.setEnabled(true);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Id 3 is the only variable this layout accepts; any other id returns false, so the caller
        // knows it was not consumed.
        if (3 == variableId) {
            this.dialog = (OpenSourceDetailDialog) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            b = false;
        }
        return b;
    }

    // Close button dismisses the dialog
    @Override
    public final void onAction(final int n, final View view) {
        final BaseDialog dialog = this.dialog;
        // Until setVariable supplies a dialog, a click does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
