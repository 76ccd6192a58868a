/*
 * Binds BaseInjector to a JavaSerializer, optionally passing on the openMatrix flag.
 */
package injection;

import serialization.JavaSerializer;

public class DefaultInjector extends BaseInjector {

    public DefaultInjector() {
        super(new JavaSerializer());
    }

    public DefaultInjector(boolean openMatrix) {
        super(new JavaSerializer(), openMatrix);
    }

}
