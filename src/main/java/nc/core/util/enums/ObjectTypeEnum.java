/*
 * Object types the code distinguishes; only USER is defined.
 */
package nc.core.util.enums;

public enum ObjectTypeEnum {
    USER
}
