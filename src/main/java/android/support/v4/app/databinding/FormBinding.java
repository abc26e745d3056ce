/*
 * Abstract binding for a form item with three variables: an image URL, a text and an enabled flag.
 * A subclass such as FormBindingImpl implements the setters and writes the values into its views.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    protected String imageUrl;
    protected String text;
    protected Boolean enabled;

    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public abstract void setImageUrl(String imageUrl);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setText(String text);

}
