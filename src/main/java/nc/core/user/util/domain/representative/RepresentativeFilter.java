/*
 * Holds no criteria; the representative list operation takes it as its argument.
 */
package nc.core.user.util.domain.representative;

public class RepresentativeFilter {
}
