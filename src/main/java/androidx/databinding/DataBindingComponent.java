package androidx.databinding;

/**
 * App-level component the binding classes are built with. All binding adapters in the app are
 * static, so it offers no adapter instances.
 */
public interface DataBindingComponent {
}
