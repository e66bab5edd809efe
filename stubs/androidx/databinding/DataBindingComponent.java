package androidx.databinding;

/**
 * Stands for the data-binding runtime's DataBindingComponent (the runtime is not served): the
 * holder of binding adapters that a binding may be given. This app's bindings use none.
 */
public interface DataBindingComponent {
}
