package unnamed

/** Told which link of a modal sheet's header (NidModalHeaderView.setType) was tapped. */
interface AccountListListener {
    fun onFindAndSignUpTypeClicked()

    fun onAddOtherIdTypeClicked()
}
