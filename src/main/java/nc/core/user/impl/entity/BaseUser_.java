/*
 * JPA static metamodel for BaseUser. It adds typed attributes for the user-group list, locale and
 * representative list to those inherited from Resource_, for use in type-safe Criteria queries.
 */
package nc.core.user.impl.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nc.core.baseDb.entity.Resource_;
import nc.core.systemutil.enums.LocaleEnum;

@StaticMetamodel(BaseUser.class)
public abstract class BaseUser_ extends Resource_ {
    /**
     * The persistence provider fills these volatile fields when it starts, so they are null before
     * then.
     */
    public static volatile ListAttribute<BaseUser, BaseUserGroup> userGroupList;
    public static volatile SingularAttribute<BaseUser, LocaleEnum> locale;
    public static volatile ListAttribute<BaseUser, BaseRepresentative> representativeList;

    /**
     * Plain name constants for the same attributes, usable even when the metamodel is not
     * populated.
     */
    public static final String USER_GROUP_LIST = "userGroupList";
    public static final String LOCALE = "locale";
    public static final String REPRESENTATIVE_LIST = "representativeList";
}
