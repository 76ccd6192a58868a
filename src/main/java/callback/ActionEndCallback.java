package callback;

/** Told when a pet action's frames have all been played. */
public interface ActionEndCallback {
    void onActionEnd();
}
