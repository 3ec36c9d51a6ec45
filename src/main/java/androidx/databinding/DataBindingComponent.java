package androidx.databinding;

/**
 * The component that binding adapters needing an instance are looked up on. The app declares no
 * such adapters, so it has no methods; the data binding runtime refers to it by this name.
 */
public interface DataBindingComponent {
}
