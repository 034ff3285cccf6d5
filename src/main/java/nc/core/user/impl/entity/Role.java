/*
 * JPA entity for a named role granted to actors through the actor_role join table. The named
 * native query reads that table from the actor side and returns the roles linked to one actor
 * uuid. The owners list maps the same table from the role side, so changing that list changes
 * which actors hold the role.
 */
package nc.core.user.impl.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedNativeQuery;

import nc.core.baseDb.entity.Resource;
import nc.core.util.enums.ResourceStatusEnum;

/**
 * Selects every role row that has an actor_role row whose actor_uuid equals the :actorUuid
 * parameter.
 */
@NamedNativeQuery(
    name = "listRolesByActor",
    query = "select * from role as role join actor_role on actor_role.role_uuid=role.uuid "
        + "where actor_role.actor_uuid = :actorUuid ",
    resultClass = Role.class)
@Entity
public class Role extends Resource {

    private String name;
    private String description;
    private List<Actor> owners = new ArrayList<>();

    /**
     * Resource receives a fresh empty list as its fourth argument, while the owners list passed in
     * is kept by reference.
     */
    public Role(UUID uuid, UUID ownerUuid, ResourceStatusEnum resourceStatusEnum, String name, String description, List<Actor> owners) {
        super(uuid, ownerUuid, resourceStatusEnum, new ArrayList<>());
        this.name = name;
        this.description = description;
        this.owners = owners;
    }

    /**
     * No-argument constructor needed by JPA to instantiate the entity.
     */
    protected Role() {
    }

    /**
     * A name is mandatory and unique in the database, so at most one role matches a given name,
     * and saving a second role with the same name fails.
     */
    @Column(nullable = false, unique = true)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Column
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Owners load lazily, so reading this list needs an open persistence context.
     */
    @ManyToMany(fetch = FetchType.LAZY, targetEntity = Actor.class)
    @JoinTable(name = "actor_role", joinColumns = @JoinColumn(name = "role_uuid"), inverseJoinColumns = @JoinColumn(name = "actor_uuid"))
    public List<Actor> getOwners() {
        return owners;
    }

    public void setOwners(List<Actor> owners) {
        this.owners = owners;
    }
}
