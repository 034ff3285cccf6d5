/*
 * Representative details adding no fields to ResourceDetails; RepresentativeList pages this type.
 */
package nc.core.user.util.domain.representative;

import nc.core.util.domain.ResourceDetails;

public class BaseRepresentativeDetails extends ResourceDetails {
}
