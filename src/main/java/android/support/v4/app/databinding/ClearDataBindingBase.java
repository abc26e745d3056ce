/*
 * Exposes the controls of a data clearing view: one confirm Button, six AppCompatCheckBox fields
 * and five TextView fields. A subclass passes the views in, the constructor gives the binding
 * component, root and local field count to ViewDataBinding, and then it stores each view in a
 * final field. No state links the check boxes here; any select-all behaviour for cbAll must be
 * wired by whoever uses the fields.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout bound by ClearDataBinding.
 */
public abstract class ClearDataBindingBase extends ViewDataBinding {
    public final Button btnSure;
    public final AppCompatCheckBox cbAll;
    public final AppCompatCheckBox cbCacheData;
    public final AppCompatCheckBox cbFileData;
    public final AppCompatCheckBox cbPicData;
    public final AppCompatCheckBox cbTextData;
    public final AppCompatCheckBox cbVideoData;
    public final TextView tvCacheData;
    public final TextView tvFileData;
    public final TextView tvPicData;
    public final TextView tvTextData;
    public final TextView tvVideoData;

    /**
     * Most arguments share a type, so a misordered call still compiles and binds the wrong box or
     * label; only the position decides which field gets which view.
     */
    protected ClearDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button btnSure, AppCompatCheckBox cbAll, AppCompatCheckBox cbCacheData, AppCompatCheckBox cbFileData, AppCompatCheckBox cbPicData, AppCompatCheckBox cbTextData, AppCompatCheckBox cbVideoData, TextView tvCacheData, TextView tvFileData, TextView tvPicData, TextView tvTextData, TextView tvVideoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.cbAll = cbAll;
        this.cbCacheData = cbCacheData;
        this.cbFileData = cbFileData;
        this.cbPicData = cbPicData;
        this.cbTextData = cbTextData;
        this.cbVideoData = cbVideoData;
        this.tvCacheData = tvCacheData;
        this.tvFileData = tvFileData;
        this.tvPicData = tvPicData;
        this.tvTextData = tvTextData;
        this.tvVideoData = tvVideoData;
    }
}
