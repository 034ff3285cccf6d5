package nc.core.util.enums;

/**
 * GeneralException prefixes its message with the constant's name, so renaming a constant changes
 * message text.
 */
public enum MessageCodes {
    GEN_Unimplemented,
    PERMISSION_Denied,
    ROLE_NotFound,
    ROLE_OwnerUuidNotSpecified,
    ACTOR_NotFound,
    USER_NotFound,
    USER_NotActive,
    USER_NotValid,
    USER_Deleted,
    USER_GROUP_NotFound,
    REPRESENTATIVE_NotFound,
    REPRESENTATIVE_NotActive
}
