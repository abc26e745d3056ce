/*
 * Holds typed references to a product filter layout's views: a text field, two linear layouts, a
 * progress bar, a radio group with two options, a content container and two lists. The class is
 * abstract, so a concrete binding class passes the views in through the protected constructor, and
 * every reference stays fixed afterwards.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Callers use these public fields to reach the views, so changing them changes the API of every
 * binding built on this class.
 */
public abstract class ProductFilterBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton firstRadio;
    @NonNull
    public final AppCompatRadioButton secondRadio;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RadioGroup radioGroup;
    
    /**
     * The parameter order differs from the field order, with editText first; a subclass must
     * follow the parameter list, because swapping the two RecyclerViews or the two radio buttons
     * would still compile.
     */
    protected ProductFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , LinearLayout topLayout
        , LinearLayout bottomLayout
        , ProgressBar progressBar
        , RadioGroup radioGroup
        , AppCompatRadioButton firstRadio
        , AppCompatRadioButton secondRadio
        , RelativeLayout contentLayout
        , RecyclerView recyclerView
        , RecyclerView secondRecyclerView
    ) {
        // The local field count is handed to the base class, which sizes its table of observed
        // objects with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }
}
