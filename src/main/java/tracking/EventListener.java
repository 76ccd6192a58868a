/*
 * Callback contract for reporting timing measurements and single events by category.
 */
package tracking;

public interface EventListener {
    void logTiming(String eventCategory, long duration, long size, int status, boolean receiveDuration);
    void logEvent(String eventCategory, int eventAction1, boolean eventAction2, String exception);
}
