/*
 * A single no-argument action, run by the privacy dialog listeners.
 */
package callbacks;

public interface Callback {
    void call();
}
