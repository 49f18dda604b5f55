package androidx.databinding;

/**
 * What the data binding compiler generates for the app: the component type of DataBindingUtil's
 * calls; the app's layouts need no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
