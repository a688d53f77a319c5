package unnamed;

/** Hears the confirm button of the one-line toolbar recommendation popup. */
public interface OneLineConfirmListener {
    void onConfirm();
}
