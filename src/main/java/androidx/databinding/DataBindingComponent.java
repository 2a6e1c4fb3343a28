package androidx.databinding;

/**
 * The component that a data binding build generates; this app's bindings use no binding adapters
 * of their own, so it declares nothing.
 */
public interface DataBindingComponent {
}
