/*
 * Web contract for roles: each method is bound by a Spring mapping annotation to an HTTP method
 * and path, covering listing, lookup, saving, deletion and assignment to actors.
 */
package nc.core.user.util.services;

import java.util.List;
import java.util.UUID;

import nc.core.user.util.domain.role.RoleDetails;
import nc.core.user.util.domain.role.RoleFilter;
import nc.core.user.util.domain.role.RoleList;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;

public interface RoleControllerService {

  @PostMapping("/role/list")
  RoleList list(RoleFilter filter);

  @GetMapping("/role/representative/{representativeUuid}")
  List<RoleDetails> listRolesByRepresentativeUuid(UUID representativeUuid);

  @GetMapping("/role/representative/{representativeUuid}/withPermissionCheck")
  List<RoleDetails> listRolesByRepresentativeUuidWithPermissionCheck(UUID representativeUuid);

  @GetMapping("/role/userGroup/{userGroupUuid}")
  List<RoleDetails> listRolesByUserGroupUuid(UUID userGroupUuid);

  /**
   * The two get overloads are told apart by path: a UUID at /role/{roleUuid}, a name under
   * /role/name/.
   */
  @GetMapping("/role/{roleUuid}")
  RoleDetails get(UUID roleUuid);

  @GetMapping("/role/name/{roleName}")
  RoleDetails get(String roleName);

  /**
   * Shares the path of get by UUID; the DELETE method alone selects this one.
   */
  @DeleteMapping("/role/{roleUuid}")
  void delete(UUID roleUuid);

  @PostMapping("/role")
  RoleDetails save(RoleDetails roleDetails, Boolean init);

  /**
   * Assignment and its removal share one path and differ only in HTTP method, PUT or DELETE.
   */
  @PutMapping("/role/{roleUuid}/actor/{actorUuid}")
  void assignRoleToActor(UUID roleUuid, UUID actorUuid, Boolean init);

  @DeleteMapping("/role/{roleUuid}/actor/{actorUuid}")
  void unAssignRoleToActor(UUID roleUuid, UUID actorUuid, Boolean init);
}
