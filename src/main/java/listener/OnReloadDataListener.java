package listener;

/** The reload listener that a paged adapter hands to its LoadingView footer. */
public interface OnReloadDataListener extends ReloadListener {
}
