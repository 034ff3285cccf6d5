/*
 * JPA metamodel for Role, inheriting the Resource_ attributes; the provider fills the typed
 * attributes at startup.
 */
package nc.core.user.impl.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nc.core.baseDb.entity.Resource_;

@StaticMetamodel(Role.class)
public abstract class Role_ extends Resource_ {

    public static volatile SingularAttribute<Role, String> name;

    public static volatile SingularAttribute<Role, String> description;

    public static volatile ListAttribute<Role, Actor> owners;

    /**
     * The string constants must match Role's property names, because queries built from them
     * resolve by name.
     */
    public static final String NAME = "name";

    public static final String DESCRIPTION = "description";

    public static final String OWNERS = "owners";
}
