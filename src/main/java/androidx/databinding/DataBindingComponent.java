package androidx.databinding;

/**
 * Empty, because every @BindingAdapter in the app (util.CustomBindingAdapter) is static.
 */
public interface DataBindingComponent {
}
