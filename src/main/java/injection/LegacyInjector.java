/*
 * Binds BaseInjector to an ObjectSerializer, optionally passing on the openMatrix flag.
 */
package injection;

import serialization.ObjectSerializer;

public class LegacyInjector extends BaseInjector {

    public LegacyInjector() {
        super(new ObjectSerializer());
    }

    public LegacyInjector(boolean openMatrix) {
        super(new ObjectSerializer(), openMatrix);
    }

}
