package androidx.databinding;

/**
 * The binding-adapter component the data binding compiler generates for each app. The app
 * declares no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
