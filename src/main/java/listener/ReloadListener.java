package listener;

/** Asked to load again when the user taps a LoadingView that shows an error or no content. */
public interface ReloadListener {
    void onReload();
}
