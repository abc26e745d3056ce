/*
 * Abstract binding for a value-editing layout that exposes a save button, three text inputs and a
 * close icon as public final fields. The subclass resolves the views and passes them in the
 * constructor's order, and each is stored once.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ValueEditBinding extends ViewDataBinding {

    public final MaterialButton saveButton;
    public final AppCompatEditText valueEdit1;
    public final AppCompatEditText valueEdit2;
    public final AppCompatEditText valueEdit3;
    public final ImageView closeIcon;

    /**
     * The three edit texts share a type, so swapping their arguments would compile but would put
     * the wrong inputs in valueEdit1 to valueEdit3.
     */
    protected ValueEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnSave, androidx.appcompat.widget.AppCompatEditText etValue1
            , androidx.appcompat.widget.AppCompatEditText etValue2, androidx.appcompat.widget.AppCompatEditText etValue3
            , android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = btnSave;
        this.valueEdit1 = etValue1;
        this.valueEdit2 = etValue2;
        this.valueEdit3 = etValue3;
        this.closeIcon = ivClose;
    }
}
