/*
 * Callback that receives one InvocationSource per accept call.
 */
package app.verify;

public interface InvocationSourceConsumer {
    void accept(InvocationSource invocationSource);
}
