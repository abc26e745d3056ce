/*
 * Holds the views of a progress overlay, a ProgressBar and a message TextView, plus a bindable
 * message string. ProgressBindingImpl fills the fields and implements setMessage, which stores the
 * string and schedules the text update.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvMessage;
    @Bindable
    protected String message;

    protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ProgressBar progressBar, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }

    public abstract void setMessage(@Nullable String message);
}
