package androidx.databinding;

/**
 * Stand-in for the DataBindingComponent interface that the data binding compiler writes into
 * each app; it is not that generated code. No layout here declares binding adapters, so the
 * interface is empty, as the compiler would leave it.
 */
public interface DataBindingComponent {
}
