/*
 * Switches the given view to VISIBLE on true and GONE on false, so the hidden view takes no layout
 * space.
 */
package com.lorranex.observer;

import android.view.View;

import androidx.lifecycle.Observer;

public class ProgressBarObserver implements Observer<Boolean> {

    private View view;

    public ProgressBarObserver(View view) {
        this.view = view;
    }

    @Override
    public void onChanged(Boolean is) {
        if (is) {
            this.view.setVisibility(View.VISIBLE);
        } else {
            this.view.setVisibility(View.GONE);
        }
    }

}
