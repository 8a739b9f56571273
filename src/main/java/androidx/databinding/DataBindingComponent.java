package androidx.databinding;

/**
 * The component the data binding compiler generates for an app. It is empty because the app
 * declares no instance binding adapters.
 */
public interface DataBindingComponent {
}
