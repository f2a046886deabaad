package androidx.databinding;

/**
 * The app sets no binding adapters of its own through a component, so this holds nothing.
 */
public interface DataBindingComponent {
}
