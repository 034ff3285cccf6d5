/*
 * JPA static metamodel for Actor that gives Criteria queries typed access to the role list
 * attribute, alongside a constant holding its property name.
 */
package nc.core.user.impl.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nc.core.baseDb.entity.Resource_;

@StaticMetamodel(Actor.class)
public abstract class Actor_ extends Resource_ {

    public static volatile ListAttribute<Actor, Role> roleList;

    public static final String ROLE_LIST = "roleList";
}
