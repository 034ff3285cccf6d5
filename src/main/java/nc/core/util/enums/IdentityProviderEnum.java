/*
 * LOCAL is the provider SecurityUserServiceImpl gives each login it creates.
 */
package nc.core.util.enums;

public enum IdentityProviderEnum {
    LOCAL
}
