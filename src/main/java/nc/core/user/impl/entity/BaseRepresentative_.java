/*
 * JPA static metamodel for BaseRepresentative that exposes the login and represented-user
 * attributes, typed to the base classes, plus their property names for Criteria queries.
 */
package nc.core.user.impl.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(BaseRepresentative.class)
public abstract class BaseRepresentative_ extends Actor_ {

    public static volatile SingularAttribute<BaseRepresentative, BaseUser> representedUser;

    public static volatile SingularAttribute<BaseRepresentative, BaseLogin> login;

    public static final String REPRESENTED_USER = "representedUser";

    public static final String LOGIN = "login";
}
