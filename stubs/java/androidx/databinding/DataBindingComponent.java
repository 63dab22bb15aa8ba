// Stand-in for androidx.databinding DataBindingComponent (databinding, not served). The compiler
// generates its getters only for instance binding adapters; this app has none.
package androidx.databinding;

public interface DataBindingComponent {
}
