package androidx.databinding;

/**
 * The data-binding compiler's generated component interface. The app declares no binding
 * adapters that need instance methods, so it has no members.
 */
public interface DataBindingComponent {
}
