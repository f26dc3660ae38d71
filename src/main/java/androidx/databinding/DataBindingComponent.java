package androidx.databinding;

/**
 * Hands binding adapters their instances. No layout here uses an instance binding adapter, so it
 * declares nothing.
 */
public interface DataBindingComponent {
}
