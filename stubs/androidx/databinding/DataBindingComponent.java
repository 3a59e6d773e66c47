// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served here):
// the component interface that generated bindings pass around. It holds nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
