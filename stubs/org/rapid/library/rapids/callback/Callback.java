// Stand-in for rapid's Callback.
package org.rapid.library.rapids.callback;

public interface Callback {
    void callback(Object o);
}
