package app.task

/**
 * An action run once a dialog is answered.
 */
typealias PendingAction = () -> Unit
