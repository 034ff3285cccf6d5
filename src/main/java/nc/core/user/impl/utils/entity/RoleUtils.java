/*
 * Maps role entities to RoleDetails transfer objects and back, wraps converted pages in a
 * RoleList, and applies edits from details onto an existing entity. Both list conversions run
 * through the stream overload, which maps each role with newRoleDetails, so every output shares
 * one field mapping.
 */
package nc.core.user.impl.utils.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import nc.core.systemutil.utils.DateUtils;
import nc.core.user.impl.entity.Role;
import nc.core.user.util.domain.role.RoleDetails;
import nc.core.user.util.domain.role.RoleList;
import nc.core.user.util.utils.domain.role.RoleDetailsUtils;
import nc.core.util.enums.ResourceStatusEnum;

public class RoleUtils extends RoleDetailsUtils {

    public static List<RoleDetails> newRoleDetailsList(List<Role> roleList) {
        return newRoleDetailsList(roleList.stream());
    }

    public static List<RoleDetails> newRoleDetailsList(Stream<Role> roleStream) {
        // Collects in the stream's encounter order; an empty stream yields an empty list.
        return roleStream.map(RoleUtils::newRoleDetails).collect(Collectors.toList());
    }

    public static RoleDetails newRoleDetails(Role role) {

        return new RoleDetails(
                role.getUuid(),
                role.getOwnerUuid(),

                role.getCreatedDate(),
                role.getLastModifiedDate(),

                role.getResourceStatusEnum(),

                role.getName(),
                role.getDescription()
        );
    }

    public static Role newRole(RoleDetails roleDetails) {

        // Status is forced to ACTIVE whatever the details hold, the second argument is left null
        // and the trailing list starts empty.
        return new Role(
                roleDetails.getUuid(),
                null,

                ResourceStatusEnum.ACTIVE,

                roleDetails.getName(),
                roleDetails.getDescription(),

                new ArrayList<>()
        );
    }

    public static RoleList newRoleList(int pageSize, int totalElements, List<Role> roleList) {
        List<RoleDetails> roleDetailsList = newRoleDetailsList(roleList);
        return new RoleList(pageSize, totalElements, roleDetailsList);
    }

    public static Role updateRole(Role role, RoleDetails roleDetails) {

        role.setName(roleDetails.getName());
        role.setDescription(roleDetails.getDescription());
        // Only name and description come from the details; uuid and status stay untouched, and the
        // same instance is returned after its timestamp is refreshed.
        role.setLastModifiedDate(DateUtils.nowTimeStamp());
        return role;
    }


}
