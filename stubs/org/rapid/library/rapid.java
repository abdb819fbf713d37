// Stand-in for the rapid library.
package org.rapid.library;

import org.rapid.library.rapids.Build;

public class rapid {
    public static Build getBuild() {
        return new Build();
    }
}
