/*
 * Abstract data-binding base that exposes a single text view and declares no bound variables.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoteBinding extends ViewDataBinding {

  public final TextView noteText;

  protected NoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteText = noteText;
  }
}
