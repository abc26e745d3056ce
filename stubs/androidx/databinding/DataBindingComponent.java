// Stand-in for the androidx data binding runtime (DataBindingComponent), written for this project: the
// bindings of this app use static adapters only, so the component carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
