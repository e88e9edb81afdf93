/*
 * Kinds of device permission, declared in a fixed order.
 */
package search;

public enum PermissionType {
    READ_EXTERNAL_STORAGE,
    WRITE_EXTERNAL_STORAGE,
    READ_PHONE_STATE,
    CALL_PHONE,
    READ_CALL_LOG,
    READ_CONTACTS,
    ANSWER_PHONE_CALLS,
    CAMERA,
    LOCATION
}
