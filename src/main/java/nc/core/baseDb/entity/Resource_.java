/*
 * JPA static metamodel of the Resource entity: typed attribute handles for criteria queries, which
 * the persistence provider fills in when it starts, plus the same attribute names as string
 * constants for lookups by name.
 */
package nc.core.baseDb.entity;

import java.sql.Timestamp;
import java.util.UUID;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nc.core.util.enums.ResourceStatusEnum;

@StaticMetamodel(Resource.class)
public abstract class Resource_ {

    public static volatile SingularAttribute<Resource, UUID> uuid;

    public static volatile SingularAttribute<Resource, UUID> ownerUuid;

    public static volatile SingularAttribute<Resource, ResourceStatusEnum> resourceStatusEnum;

    public static volatile ListAttribute<Resource, Permission> permissionList;

    public static volatile SingularAttribute<Resource, Timestamp> createdDate;

    public static volatile SingularAttribute<Resource, Timestamp> lastModifiedDate;

    /**
     * Each constant equals its attribute's field name, so it can be passed to root.get(...) where
     * a name arrives as text, such as the paging helper's orderBy.
     */
    public static final String UUID = "uuid";

    public static final String OWNER_UUID = "ownerUuid";

    public static final String RESOURCE_STATUS_ENUM = "resourceStatusEnum";

    public static final String PERMISSION_LIST = "permissionList";

    public static final String CREATED_DATE = "createdDate";

    public static final String LAST_MODIFIED_DATE = "lastModifiedDate";
}
