package app.callback;

/** What the desktop pet overlay asks of the service that shows it. */
public interface PetCallback {
    /** The menu's first button. */
    void onPrimaryAction();

    /** The menu's second button. */
    void onSecondaryAction();

    /** The user closed the pet. */
    void exit();

    /** The user saved a new size and transparency for this pet. */
    void onSettingsChanged(String petId, float size, float alpha);

    /** A text for the pet to say when it has none of its own. */
    String getTipText();
}
