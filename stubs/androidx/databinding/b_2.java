/*
 * Stand-in for the androidx.databinding runtime, which no registry here serves: a small working
 * replacement under the names the app's binding classes call.
 */
package androidx.databinding;

/** The binding component type; the app passes none. */
public interface b_2 {
}
