package nc.core.user.util.domain.user;

/**
 * A user's password, for the identity provider that holds it; this service stores none.
 */
public class Password {
}
