/*
 * Abstract binding for a logistics row. It holds a LogisticsInfo variable and two text views,
 * tvDefault and tvCompany. LogisticsBindingImpl writes the company, or the name when the company
 * is empty, into tvCompany and does not write tvDefault.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.LogisticsInfo;

public abstract class LogisticsBinding extends ViewDataBinding {

    public final TextView tvDefault;
    public final AppCompatTextView tvCompany;
    protected LogisticsInfo logistics;

    protected LogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDefault, AppCompatTextView tvCompany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDefault = tvDefault;
        this.tvCompany = tvCompany;
    }

    public abstract void setLogistics(LogisticsInfo logistics);

}
