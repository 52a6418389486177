package purchase;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.DialogQrBinding;

import ml.sky233.zero.music.R;

import valbevel.dialog.BaseDialog;

/**
 * The licence dialog (dialog_qr) of the licence status screen: a title ({@link #name}), the
 * licence's details ({@link #value}) and its QR; the button closes it.
 */
public final class LicenseInfoDialog extends BaseDialog<DialogQrBinding> {
    public final String name;
    public final String value;
    public final Drawable qrImage;

    public LicenseInfoDialog(String name, String value, Drawable qrImage) {
        super(inflater -> DataBindingUtil.inflate((LayoutInflater) inflater, R.layout.dialog_qr, null, false));
        this.name = name;
        this.value = value;
        this.qrImage = qrImage;
    }

    @Override
    public void init() {
        getBinding().qrImage.setImageDrawable(qrImage);
    }
}
