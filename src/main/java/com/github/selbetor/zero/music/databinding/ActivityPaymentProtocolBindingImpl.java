/*
 * Shows the payment protocol text from an ObservableField<String> on the activity in a single
 * TextView. setVariable(1) stores the activity and sets bit 0x2. A change to the field arrives
 * through onFieldChange as bit 0x1. invalidateAll sets 0x4. executeBindings copies and clears
 * these bits, registers the field as local field 0 with updateRegistration, and passes its current
 * string to setText. A missing activity or field leaves the text null.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.github.selbetor.zero.music.ui.pro.protocol.PaymentProtocolActivity;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityPaymentProtocolBindingImpl extends ActivityPaymentProtocolBinding  {

    // views
    public final TextView mboundView1;

    /**
     * The -1 start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public ActivityPaymentProtocolBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1
        );
        // Expects the root FrameLayout at index 0 and the TextView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        final int BoundSourcesCount = 2;

        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[BoundSourcesCount - 1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id, including a view model id, returns false.
        if (1 == variableId) {
            setActivity((PaymentProtocolActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setActivity(PaymentProtocolActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField registered in executeBindings. The
                // unchecked cast assumes it holds a String.
                return onChangeActivityProtocol((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityProtocol(ObservableField<String> ActivityProtocol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the text as stale so that the next pass reads get() again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> activityProtocol = null;
        String activityProtocolGet = null;
        PaymentProtocolActivity activity = this.activity;

        // 0x7 is 0x1|0x2|0x4. For example, a protocol change leaves 0x1, which is nonzero, so the
        // field is reread.
        if ((dirtyFlags & 0x7L) != 0) {

                if (activity != null) {
                    // read activity.protocol
                    activityProtocol = (ObservableField<String>) activity.protocolLazy.getValue();
                }
                // Uses updateRegistration rather than the LiveData variant because the source is
                // an ObservableField.
                updateRegistration(0, activityProtocol);

                if (activityProtocol != null) {
                    // read activity.protocol.get()
                    activityProtocolGet = activityProtocol.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the read, so the text is written exactly when it was
            // recomputed, including with null.
            TextViewBindingAdapter.setText(this.mboundView1, activityProtocolGet);
        }
    }
}
