/*
 * Static entry point holding two shared injectors, each created once when the class loads: a
 * LegacyInjector for any class and a DefaultInjector for Serializable classes. Each method only
 * forwards to one of them.
 */
package injection;

import java.io.Serializable;

public final class Injectors {

    public static final Injector injector = new LegacyInjector();
    public static final Injector serializableInjector = new DefaultInjector();

    public static <T> wrapper.Wrapper<T> getWrapper(Class<T> clazz) {
        return injector.getWrapper(clazz);
    }

    public static <T extends Serializable> wrapper.Wrapper<T> getSerializableWrapper(Class<T> clazz) {
        return serializableInjector.getWrapper(clazz);
    }

    public static <T> T getInstance(Class<T> clazz) {
        return injector.get(clazz);
    }

    public static <T extends Serializable> T getSerializableInstance(Class<T> clazz) {
        return serializableInjector.get(clazz);
    }
}
