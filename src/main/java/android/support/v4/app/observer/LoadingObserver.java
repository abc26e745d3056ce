/*
 * Observer that builds a LoadingDialog from the given context, shows it on true and dismisses it
 * on false.
 */
package android.support.v4.app.observer;

import android.content.Context;

import androidx.lifecycle.s;

import com.lorranex.weight.dialogs.LoadingDialog;

public class LoadingObserver implements s {
    private LoadingDialog dialog;

    public void showLoading(Boolean loading) {
        if (dialog == null) {
            return;
        }
        if (loading) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }

    public LoadingObserver(Context context) {
        dialog = new LoadingDialog(context);
    }

    @Override
    public void onChanged(Object value) {
        // Values must be non-null Booleans; a null is unboxed in showLoading and throws.
        showLoading((Boolean) value);
    }

}
