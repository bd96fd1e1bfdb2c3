package android.databinding;

/**
 * The component that the data-binding compiler generates for the app. No layout uses binding
 * adapters that need an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
