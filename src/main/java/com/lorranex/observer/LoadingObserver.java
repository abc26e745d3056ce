/*
 * Shows the LoadingDialog built in the constructor, optionally with a message, when the observed
 * LiveData emits true, and dismisses that same dialog on false.
 */
package com.lorranex.observer;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.lorranex.weight.dialogs.LoadingDialog;

public class LoadingObserver implements Observer<Boolean> {

    private LoadingDialog dialog;

    public LoadingObserver(Context context) {
        dialog = new LoadingDialog(context);
    }

    public LoadingObserver(Context context,String message) {
        dialog = new LoadingDialog(context,message);
    }

    @Override
    public void onChanged(Boolean is) {
        if (dialog == null) {
            return;
        }

        if (is) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }
}
