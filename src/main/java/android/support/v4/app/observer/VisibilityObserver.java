/*
 * Observer that sets a view to VISIBLE on true and GONE on false, so the hidden view gives up its
 * layout space.
 */
package android.support.v4.app.observer;

import android.view.View;

import androidx.lifecycle.s;

public class VisibilityObserver implements s {
    private View view;

    public void updateVisibility(Boolean loading) {
        if (loading) {
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
    }

    public VisibilityObserver(View view) {
        this.view = view;
    }

    @Override
    public void onChanged(Object value) {
        updateVisibility((Boolean) value);
    }

}
