/*
 * JPA static metamodel for BaseUserGroup that gives Criteria queries typed handles to the name,
 * description, member users, parent group and child groups, plus a string constant for each
 * property name.
 */
package nc.core.user.impl.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(BaseUserGroup.class)
public abstract class BaseUserGroup_ extends Actor_ {

    /**
     * These attributes are typed against the raw base classes, so queries through them see
     * BaseUser and BaseUserGroup rather than concrete subtypes.
     */
    public static volatile ListAttribute<BaseUserGroup, BaseUser> userList;

    public static volatile SingularAttribute<BaseUserGroup, BaseUserGroup> parentUserGroup;

    public static volatile SingularAttribute<BaseUserGroup, String> name;

    public static volatile SingularAttribute<BaseUserGroup, String> description;

    public static volatile ListAttribute<BaseUserGroup, BaseUserGroup> childUserGroupList;

    public static final String USER_LIST = "userList";

    public static final String PARENT_USER_GROUP = "parentUserGroup";

    public static final String NAME = "name";

    public static final String DESCRIPTION = "description";

    public static final String CHILD_USER_GROUP_LIST = "childUserGroupList";
}
