/*
 * Defines an abstract data-binding base that keeps final references to the views of one layout,
 * filled once by its constructor. Concrete subclasses implement the two setters for a title string
 * and a LoginViewModel. The protected fields mTitleText and mViewModel are there for subclasses to
 * hold those values. The superclass constructor runs before any view field is assigned.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.ui.login.LoginViewModel;

/**
 * Holds the views of a screen bound to LoginViewModel plus a title string. Both variables are set
 * through the abstract setters that subclasses implement. Unlike the other bindings here,
 * rootLayout is a public field of this base.
 */
public abstract class aw extends ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once in the constructor, so the view set
     * cannot be swapped later. Callers and subclasses read these fields directly.
     */
    public final Button button;
    public final AppCompatCheckBox checkBoxFirst;
    public final AppCompatCheckBox checkBoxSecond;
    public final EditText editTextFirst;
    public final EditText editTextSecond;
    public final FrameLayout frameLayoutFirst;
    public final FrameLayout frameLayoutSecond;
    public final AppCompatImageView imageViewFirst;
    public final ImageView imageViewSecond;
    public final AppCompatImageView imageViewThird;
    public final LinearLayout linearLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout relativeLayoutFirst;
    public final RelativeLayout relativeLayoutSecond;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView textViewFirst;
    public final TextView textViewFourth;
    public final TextView textViewSecond;
    public final TextView textViewThird;
    /**
     * Nothing in this class writes this field, so it stays null unless a subclass assigns it.
     */
    protected String mTitleText;

    /**
     * The subclass decides how the title value reaches the views; this base only declares the
     * contract.
     */
    public abstract void setTitleText(String str);

    public abstract void setViewModel(LoginViewModel loginViewModel);
    /**
     * Like mTitleText, this starts as null and is never set by this class itself.
     */
    protected LoginViewModel mViewModel;

    /**
     * Parameter order differs from field order. rootLayout sits among the layouts, and button
     * comes after textViewSecond and before textViewThird. Subclasses must pass views in this
     * parameter order, not field order.
     */
    protected aw(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBoxFirst2, AppCompatCheckBox checkBoxSecond2, EditText editTextFirst2, EditText editTextSecond2, FrameLayout frameLayoutFirst2, FrameLayout frameLayoutSecond2, AppCompatImageView imageViewFirst2, ImageView imageViewSecond2, AppCompatImageView imageViewThird2, LinearLayout linearLayout2, ProgressBar progressBar2, RelativeLayout relativeLayoutFirst2, RelativeLayout relativeLayoutSecond2, ConstraintLayout rootLayout2, AppCompatTextView textViewFirst2, TextView textViewSecond2, Button button2, TextView textViewThird2, TextView textViewFourth2) {
        // Java requires this call first; _localFieldCount tells ViewDataBinding how many
        // observable local fields it tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are stored as given with no null check, so a null view argument leaves that
        // field null.
        this.checkBoxFirst = checkBoxFirst2;
        this.checkBoxSecond = checkBoxSecond2;
        this.editTextFirst = editTextFirst2;
        this.editTextSecond = editTextSecond2;
        this.frameLayoutFirst = frameLayoutFirst2;
        this.frameLayoutSecond = frameLayoutSecond2;
        this.imageViewFirst = imageViewFirst2;
        this.imageViewSecond = imageViewSecond2;
        this.imageViewThird = imageViewThird2;
        this.linearLayout = linearLayout2;
        this.progressBar = progressBar2;
        this.relativeLayoutFirst = relativeLayoutFirst2;
        this.relativeLayoutSecond = relativeLayoutSecond2;
        this.rootLayout = rootLayout2;
        this.textViewFirst = textViewFirst2;
        this.textViewSecond = textViewSecond2;
        // The button is assigned from its own slot between textViewSecond2 and textViewThird2, so
        // passing views in field order would put the wrong view here.
        this.button = button2;
        this.textViewThird = textViewThird2;
        this.textViewFourth = textViewFourth2;
    }
}
