package androidx.databinding;

/**
 * Stands in for the interface the Android build generates from binding adapters. No layout here
 * uses an instance binding adapter, so it declares nothing.
 */
public interface DataBindingComponent {
}
