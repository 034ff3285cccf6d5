/*
 * Locales a user can be given; English is the only one.
 */
package nc.core.systemutil.enums;

public enum LocaleEnum {
    EN
}
