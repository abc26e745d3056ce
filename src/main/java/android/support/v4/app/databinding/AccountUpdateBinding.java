/*
 * Holds typed references to the views of an account-update screen: two checkboxes, a container,
 * three text inputs with three matching labels, and an included title layout that has its own
 * TextPairBaseBinding. A concrete subclass supplies the views through the constructor and
 * implements setUser, which takes the PasswordViewModel the layout binds to.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.ui.user.account.update.PasswordViewModel;

public abstract class AccountUpdateBinding extends ViewDataBinding {
    @Bindable
    protected PasswordViewModel user;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbAgree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbDefault;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final EditText etFirst;
    @NonNull
    public final EditText etSecond;
    @NonNull
    public final EditText etThird;
    @NonNull
    public final TextPairBaseBinding viewActivityTitle;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;

    protected AccountUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   androidx.appcompat.widget.AppCompatCheckBox cbAgree, androidx.appcompat.widget.AppCompatCheckBox cbDefault, android.widget.LinearLayout llContainer, android.widget.EditText etFirst, android.widget.EditText etSecond, android.widget.EditText etThird, TextPairBaseBinding viewActivityTitle,
                                   android.widget.TextView tvFirst, android.widget.TextView tvSecond, android.widget.TextView tvThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgree = cbAgree;
        this.cbDefault = cbDefault;
        this.llContainer = llContainer;
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.etThird = etThird;
        this.viewActivityTitle = viewActivityTitle;
        // Runs after the field is assigned, because the call reads this.viewActivityTitle. It
        // registers the included title as a contained binding of this one, so the title is tied to
        // this parent for rebinds.
        setContainedBinding(this.viewActivityTitle);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    public abstract void setUser(@Nullable PasswordViewModel user);
}
