package events

/** The action a dialog's button runs. */
typealias ConfirmAction = () -> Unit
