package app.launcher

/** The launch step reported to the launcher's listener; reaching it runs nothing more. */
enum class LaunchState : () -> Unit {
    PRIVACY_AGREED;

    /**
     * Invoking does nothing; the value only marks the step reached.
     */
    override fun invoke() {
    }
}
