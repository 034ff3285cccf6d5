/*
 * JPA metamodel for IdEntity: the provider fills id at startup, and ID holds the same property
 * name as a string.
 */
package nc.core.baseDb.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(IdEntity.class)
public abstract class IdEntity_ {

    public static volatile SingularAttribute<IdEntity, Integer> id;

    public static final String ID = "id";
}
