package androidx.databinding;

/** Normally written by the data-binding compiler, one getter per instance binding adapter; the app has none. */
public interface DataBindingComponent {
}
