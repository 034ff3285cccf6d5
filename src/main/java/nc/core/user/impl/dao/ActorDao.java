/*
 * Spring Data JPA repository for Actor entities keyed by UUID, offering only the inherited CRUD
 * and paging methods.
 */
package nc.core.user.impl.dao;

import java.util.UUID;

import nc.core.user.impl.entity.Actor;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ActorDao extends JpaRepository<Actor, UUID> {}
