/*
 * Exposes role operations as a REST controller that hands each call to RoleService, adding
 * identity data from the injected AuthenticationToken where the service takes it. Most operations
 * pass the token's owner UUID list so the service can scope the work to the caller's owners, and
 * save also passes the caller's user UUID. The list endpoint picks one of three service queries
 * from the filter's assignment flag.
 */
package nc.core.user.impl.controller;

import java.util.List;
import java.util.UUID;

import nc.core.user.impl.services.RoleService;
import nc.core.user.util.domain.role.RoleDetails;
import nc.core.user.util.domain.role.RoleFilter;
import nc.core.user.util.domain.role.RoleList;
import nc.core.user.util.services.RoleControllerService;
import nc.core.util.configs.AuthenticationToken;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RoleController implements RoleControllerService {

  @Autowired private RoleService roleService;

  @Autowired private AuthenticationToken authenticationToken;

  @Override
  public RoleList list(@RequestBody RoleFilter filter) {
    RoleList roleList;
    // isAssignedToSpecifiedActor returns a Boolean with three states. Null means no assignment
    // filter and falls through to the plain list, true lists roles assigned to the owner, and
    // false lists roles not assigned to it.
    if (filter.isAssignedToSpecifiedActor() != null) {
      if (filter.isAssignedToSpecifiedActor()) {
        roleList = roleService.listAssignedToOwner(filter);
      } else {
        roleList = roleService.listNotAssignedToOwner(filter);
      }
    } else {
      roleList = roleService.list(filter);
    }
    return roleList;
  }

  @Override
  public List<RoleDetails> listRolesByRepresentativeUuid(
      @PathVariable("representativeUuid") UUID representativeUuid) {
    return roleService.listRolesByRepresentativeUuid(representativeUuid);
  }

  @Override
  public List<RoleDetails> listRolesByRepresentativeUuidWithPermissionCheck(
      @PathVariable("representativeUuid") UUID representativeUuid) {
    // Unlike listRolesByRepresentativeUuid above, this variant passes the caller's owner UUID list
    // to the service along with the representative UUID.
    return roleService.listRolesByRepresentativeUuidWithPermissionCheck(
        representativeUuid, authenticationToken.getOwnerUuidList());
  }

  public List<RoleDetails> listRolesByUserGroupUuid(
      @PathVariable("userGroupUuid") UUID userGroupUuid) {
    return roleService.listRolesByUserGroupUuid(
        userGroupUuid, authenticationToken.getOwnerUuidList());
  }

  @Override
  public RoleDetails get(@PathVariable("roleUuid") UUID roleUuid) {
    return roleService.getRoleDetails(roleUuid, authenticationToken.getOwnerUuidList());
  }

  @Override
  public RoleDetails get(@PathVariable("roleName") String roleName) {
    return roleService.getRoleDetailsByName(roleName);
  }

  @Override
  public void delete(@PathVariable("roleUuid") UUID roleUuid) {
    roleService.delete(roleUuid, authenticationToken.getOwnerUuidList());
  }

  @Override
  public RoleDetails save(
      @RequestBody RoleDetails roleDetails,
      @RequestParam(value = "init", required = false) Boolean init) {
    // The optional init query parameter arrives as a null Boolean when absent and is turned into
    // false before the call, so the service always receives true or false. The assign and unassign
    // methods below default it the same way.
    return roleService.save(
        roleDetails,
        (init != null) ? init : false,
        authenticationToken.getUserUuid(),
        authenticationToken.getOwnerUuidList());
  }

  @Override
  public void assignRoleToActor(
      @PathVariable("roleUuid") UUID roleUuid,
      @PathVariable("actorUuid") UUID actorUuid,
      @RequestParam(value = "init", required = false) Boolean init) {
    roleService.assignRoleToActor(
        roleUuid, actorUuid, (init != null) ? init : false, authenticationToken.getOwnerUuidList());
  }

  @Override
  public void unAssignRoleToActor(
      @PathVariable("roleUuid") UUID roleUuid,
      @PathVariable("actorUuid") UUID actorUuid,
      @RequestParam(value = "init", required = false) Boolean init) {
    roleService.unAssignRoleToActor(
        roleUuid, actorUuid, (init != null) ? init : false, authenticationToken.getOwnerUuidList());
  }
}
