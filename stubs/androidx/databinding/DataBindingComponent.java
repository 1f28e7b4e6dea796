/*
 * Stand-in for the androidx.databinding runtime, which no registry here serves: a small working
 * replacement with only the members the app's binding classes call.
 */
package androidx.databinding;

/** The binding component type; the app passes none. */
public interface DataBindingComponent {
}
