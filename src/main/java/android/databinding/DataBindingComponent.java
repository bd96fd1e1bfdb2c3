package android.databinding;

/**
 * The app's data-binding component. No layout uses binding
 * adapters that need an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
