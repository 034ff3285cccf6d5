/*
 * Service contract for representatives, generic over the entity, details, list and filter types so
 * each implementation can supply its own subclasses. save, delete, get and
 * changeRepresentativeStatus each take a list of owner uuids. save and get also take an init flag.
 * getActiveRepresentative returns the entity itself rather than a details object; RoleServiceImpl
 * reads the represented user from that entity.
 */
package nc.core.user.impl.services;

import java.util.List;
import java.util.UUID;

import nc.core.user.impl.entity.BaseRepresentative;
import nc.core.user.util.domain.representative.BaseRepresentativeDetails;
import nc.core.user.util.domain.representative.RepresentativeFilter;
import nc.core.user.util.domain.representative.RepresentativeList;
import nc.core.util.enums.IdentityProviderEnum;
import nc.core.util.enums.ResourceStatusEnum;

public interface BaseRepresentativeService<TRepresentative extends BaseRepresentative, TRepresentativeDetails extends BaseRepresentativeDetails,
    TRepresentativeList extends RepresentativeList, TRepresentativeFilter extends RepresentativeFilter> {

    List<TRepresentativeDetails> listByLogin(IdentityProviderEnum identityProvider, String login);

    TRepresentativeDetails save(TRepresentativeDetails representativeDetails, Boolean init, List<UUID> ownerUuidList);

    void delete(UUID representativeUuid, List<UUID> ownerUuidList);

    TRepresentativeList list(TRepresentativeFilter filter);

    TRepresentative getActiveRepresentative(UUID representativeUuid);

    TRepresentativeDetails get(UUID representativeUuid, boolean init, List<UUID> ownerUuidList);

    void changeRepresentativeStatus(UUID representativeUuid, ResourceStatusEnum status, List<UUID> ownerUuidList);
}
