/*
 * Representative service bound to this application's Representative entity and its details, list
 * and filter types, reading through RepresentativeDao.
 */
package nc.security.services;

import java.util.List;
import java.util.UUID;

import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.user.impl.services.BaseRepresentativeService;
import nc.core.user.util.domain.representative.BaseRepresentativeDetails;
import nc.core.user.util.domain.representative.RepresentativeFilter;
import nc.core.user.util.domain.representative.RepresentativeList;
import nc.core.util.enums.IdentityProviderEnum;
import nc.core.util.enums.MessageCodes;
import nc.core.util.enums.ResourceStatusEnum;
import nc.core.util.exceptions.GeneralException;
import nc.security.dao.RepresentativeDao;
import nc.security.entity.Representative;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@TransactionalForThrowable
public class RepresentativeServiceImpl
    implements BaseRepresentativeService<Representative, BaseRepresentativeDetails, RepresentativeList, RepresentativeFilter> {

    @Autowired
    private RepresentativeDao representativeDao;

    @Override
    public Representative getActiveRepresentative(UUID representativeUuid) {
        // A missing UUID becomes a GeneralException coded REPRESENTATIVE_NotFound rather than an
        // empty result.
        Representative representative = representativeDao.findById(representativeUuid).orElseThrow(
            () -> new GeneralException(MessageCodes.REPRESENTATIVE_NotFound, String.format("Representative with uuid %s not found", representativeUuid)));
        // A found representative must also be ACTIVE; any other status, null included, throws
        // REPRESENTATIVE_NotActive, so a returned representative is always ACTIVE.
        if (!ResourceStatusEnum.ACTIVE.equals(representative.getResourceStatusEnum())) {
            throw new GeneralException(MessageCodes.REPRESENTATIVE_NotActive, String.format("Representative with uuid %s is not active", representativeUuid));
        }
        return representative;
    }

    @Override
    public List<BaseRepresentativeDetails> listByLogin(IdentityProviderEnum identityProvider, String login) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public BaseRepresentativeDetails save(BaseRepresentativeDetails representativeDetails, Boolean init, List<UUID> ownerUuidList) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public void delete(UUID representativeUuid, List<UUID> ownerUuidList) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public RepresentativeList list(RepresentativeFilter filter) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public BaseRepresentativeDetails get(UUID representativeUuid, boolean init, List<UUID> ownerUuidList) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }

    @Override
    public void changeRepresentativeStatus(UUID representativeUuid, ResourceStatusEnum status, List<UUID> ownerUuidList) {
        throw new GeneralException(MessageCodes.GEN_Unimplemented, getClass().getCanonicalName());
    }
}
