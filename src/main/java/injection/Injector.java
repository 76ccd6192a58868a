/*
 * Lookup contract that returns either an instance or a wrapper for a class.
 */
package injection;

public interface Injector {
    <T> T get(Class<T> clazz);
    <T> wrapper.Wrapper<T> getWrapper(Class<T> clazz);
}
