/*
 * Holds the ten views of the statistics-and-add screen as public final fields so callers reach
 * them directly; unlike the other abstract bindings here, it declares no view-model variable and
 * no setState. StatisAddBindingImpl supplies the views from its slot array in this constructor's
 * parameter order.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class StatisAddBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.LinearLayout statisLayout;
    @NonNull
    public final android.widget.LinearLayout addLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton leftRadio;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rightRadio;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView statisRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addRecycler;

    /**
     * The parameter order is a contract with StatisAddBindingImpl, which passes slot 6 (ll_statis)
     * as statisLayout, slot 8 (ll_add) as addLayout, and slots 7 and 9 as statisRecycler and
     * addRecycler. Reordering parameters here without changing that call would swap the two panes.
     */
    protected StatisAddBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText searchEdit
        , android.widget.LinearLayout statisLayout
        , android.widget.LinearLayout addLayout
        , android.widget.ProgressBar progressBar
        , android.widget.RadioGroup radioGroup
        , androidx.appcompat.widget.AppCompatRadioButton leftRadio
        , androidx.appcompat.widget.AppCompatRadioButton rightRadio
        , android.widget.RelativeLayout titleLayout
        , androidx.recyclerview.widget.RecyclerView statisRecycler
        , androidx.recyclerview.widget.RecyclerView addRecycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.statisLayout = statisLayout;
        this.addLayout = addLayout;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.leftRadio = leftRadio;
        this.rightRadio = rightRadio;
        this.titleLayout = titleLayout;
        this.statisRecycler = statisRecycler;
        this.addRecycler = addRecycler;
    }
}
