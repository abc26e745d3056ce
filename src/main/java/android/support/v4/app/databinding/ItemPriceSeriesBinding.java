/*
 * Holds the views of a price-series row (two icons, a LinearLayout, a fixed text view and two text
 * views bound to firstText and secondText) and declares the setters the subclass uses to mark
 * those texts for rebinding. The views are final and set once in the constructor; the two strings
 * start as null.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a two-text row with update and reset icons; the subclass supplies the rebinding
 * of the two texts.
 */
public abstract class ItemPriceSeriesBinding extends ViewDataBinding {

    public final AppCompatImageView resetIcon;

    public final AppCompatImageView updateIcon;
    public final TextView jhjText;
    public final LinearLayout multipleLayout;
    /**
     * Only kept in sync by the setters; changing this field directly does not refresh the view.
     */
    protected String secondText;
    public final TextView secondTextView;
    /**
     * Like secondText, it reaches firstTextView only through setFirstText.
     */
    protected String firstText;
    public final TextView firstTextView;

    /**
     * Implementations store the text, mark its own dirty bit and request a rebind.
     */
    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);
    

    /**
     * Parameter order differs from field order; subclasses must pass views in exactly this order.
     */
    protected ItemPriceSeriesBinding(Object obj, View view, int i, AppCompatImageView resetIcon, AppCompatImageView updateIcon, LinearLayout multipleLayout, TextView jhjText, TextView secondTextView, TextView firstTextView) {
        super(obj, view, i);
        this.resetIcon     = resetIcon;
        this.updateIcon     = updateIcon;
        this.multipleLayout = multipleLayout;
        this.jhjText    = jhjText;
        this.secondTextView    = secondTextView;
        this.firstTextView    = firstTextView;
    }
}
