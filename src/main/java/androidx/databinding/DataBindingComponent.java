package androidx.databinding;

/**
 * The app-level binding component: no binding adapter of this app needs an instance.
 */
public interface DataBindingComponent {
}
