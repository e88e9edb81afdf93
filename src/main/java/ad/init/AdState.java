package ad.init;

/**
 * The ad SDK's init state: Idle, Success, AdLoadError, BlockedByPrivacyDialog.
 */
public interface AdState {
}
