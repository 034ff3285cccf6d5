/*
 * Drives the role REST endpoints end to end through MockMvc against the full application context:
 * listing with filters, paging and order, lookups, saving, deleting, assigning roles to actors,
 * and the permission and validation errors. MockMvc runs requests on the test's thread, so each
 * request joins the test transaction and sees rows the helpers saved straight through the DAOs.
 * That transaction is rolled back after each test, so tests never see each other's data. Requests
 * carry the signed-in user and the owner list as headers, which the request-scoped token reads.
 * Service errors reach the test wrapped in NestedServletException.
 */
package nc.security;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.persistence.EntityManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.JsonPath;
import nc.core.baseDb.services.PermissionService;
import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.systemutil.enums.LocaleEnum;
import nc.core.util.enums.MessageCodes;
import nc.core.util.enums.ResourceStatusEnum;
import nc.core.util.utils.permission.PermissionDetailsUtils;
import nc.security.dao.RepresentativeDao;
import nc.security.dao.UserDao;
import nc.security.dao.UserGroupDao;
import nc.security.entity.Representative;
import nc.security.entity.User;
import nc.security.entity.UserGroup;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.util.NestedServletException;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class RoleControllerTest {

    /**
     * ME signs every request and holds the permissions the helpers create. OTHER holds none, so
     * calls made as OTHER provoke PERMISSION_Denied.
     */
    private static final UUID ME = UUID.randomUUID();
    private static final UUID OTHER = UUID.randomUUID();

    @Autowired private MockMvc mockMvc;
    @Autowired private ObjectMapper objectMapper;
    @Autowired private PermissionService permissionService;
    @Autowired private UserDao userDao;
    @Autowired private UserGroupDao userGroupDao;
    @Autowired private RepresentativeDao representativeDao;
    /**
     * Used to flush and clear the persistence context, so later reads load from the database
     * rather than from cached objects.
     */
    @Autowired private EntityManager entityManager;

    /** Calls the service as the owner, signed in as ME, and answers the JSON body. */
    private String call(MockHttpServletRequestBuilder request, Object body, UUID owner) throws Exception {
        // The token splits ownerUuidList on commas, so one UUID here means the caller acts for
        // that single owner. The content type is set even when there is no body.
        request.header("userUuid", ME).header("ownerUuidList", owner).contentType(MediaType.APPLICATION_JSON);
        if (body != null) {
            request.content(objectMapper.writeValueAsString(body));
        }
        // An exception thrown by the controller is not turned into a response here. It escapes
        // perform() and is caught by assertError. A null result comes back as an empty body.
        return mockMvc.perform(request).andReturn().getResponse().getContentAsString();
    }

    private String call(MockHttpServletRequestBuilder request, Object body) throws Exception {
        return call(request, body, ME);
    }

    private UUID saveRole(String name, String description) throws Exception {
        // Roles are created through the endpoint as ME. The save and delete tests show this gives
        // ME the right to edit the new role, which the other tests rely on.
        return UUID.fromString(JsonPath.read(call(post("/role"), Map.of("name", name, "description", description)), "$.uuid"));
    }

    private UserGroup saveGroup(String name, UserGroup parent, AccessRightEnum accessRight) {
        // The DAO saves the group with no permission at all, so the next line grants ME the chosen
        // right. VIEW-only groups let tests check that calls needing EDIT are refused.
        UserGroup group = userGroupDao.save(new UserGroup(null, null, name, null, null, parent, null));
        permissionService.save(PermissionDetailsUtils.newPermissionDetails(ME, accessRight, group.getUuid()));
        return group;
    }

    /** A representative of a user who belongs to a group: the representative and the group have a role each. */
    private Representative saveRepresentative(ResourceStatusEnum userStatus) throws Exception {
        User user = userDao.save(new User(null, null, userStatus, new ArrayList<>(), LocaleEnum.EN, "Ann", "ann@example.org"));
        UserGroup group = saveGroup("Group", null, AccessRightEnum.EDIT);
        // Both sides of the many-to-many link are set so the in-memory objects agree. A later test
        // checks that this still yields one link, not two.
        user.getUserGroupList().add(group);
        group.getUserList().add(user);
        saveGroup("Other group", null, AccessRightEnum.EDIT);
        Representative representative = representativeDao.save(new Representative(null, ResourceStatusEnum.ACTIVE, null, null, user));
        // ME holds no permission on the representative, so the assignment uses init=true. The save
        // test shows that this flag lets a call through without the permission check.
        call(put("/role/" + saveRole("Own", "") + "/actor/" + representative.getUuid()).param("init", "true"), null);
        call(put("/role/" + saveRole("Of group", "") + "/actor/" + group.getUuid()).param("init", "true"), null);
        // A role with no actor; it must not appear in the representative's list.
        saveRole("Unassigned", "");
        return representative;
    }

    /**
     * A [*] path makes JsonPath return a list; its element type is taken on trust.
     */
    private List<String> names(String json, String path) {
        return JsonPath.read(json, path);
    }

    private void assertError(MessageCodes messageCode, Executable call) {
        NestedServletException exception = assertThrows(NestedServletException.class, call);
        // GeneralException prefixes its message with the code, so matching the start of the
        // cause's message identifies the error. The full message is shown if the assertion fails.
        assertTrue(exception.getCause().getMessage().startsWith(messageCode.name()), exception.getCause().getMessage());
    }

    @Test
    void listsRolesMatchingFilterPagedAndOrdered() throws Exception {
        saveRole("Alpha One", "first role");
        saveRole("Alpha Two", "second role");
        saveRole("Beta", "second role");
        saveRole("Alpha Ignored", "first role");

        // The name filter ignores case and drops the ignored name, leaving Alpha One and Alpha
        // Two. Sorted DESC by name they come as Two, One. Page 1 of size 1 starts at result 1*1=1,
        // so it holds Alpha One, while totalElements still counts both matches.
        String page = call(post("/role/list"), Map.of("name", "alpha", "roleIgnoreList", List.of("Alpha Ignored"),
            "orderBy", "name", "sortingOrder", "DESC", "page", 1, "pageSize", 1));
        assertEquals(1, (int) JsonPath.read(page, "$.pageSize"));
        assertEquals(2, (int) JsonPath.read(page, "$.totalElements"));
        assertEquals(List.of("Alpha One"), names(page, "$.list[*].name"));

        // The description filter ignores case too, so SECOND matches both second-role rows. No
        // order is asked for, hence containsInAnyOrder.
        assertThat(names(call(post("/role/list"), Map.of("description", "SECOND")), "$.list[*].name"),
            containsInAnyOrder("Alpha Two", "Beta"));
    }

    /** Lists the roles assigned, or not, to a group that has one of the two roles. */
    private List<String> listByAssignment(boolean assigned) throws Exception {
        UUID group = saveGroup("Group", null, AccessRightEnum.EDIT).getUuid();
        call(put("/role/" + saveRole("Assigned", "") + "/actor/" + group), null);
        saveRole("Not assigned", "");
        // Here ownerUuid names the actor whose assignments are tested, not the owner of the roles.
        // Without it the list call fails with ROLE_OwnerUuidNotSpecified.
        return names(call(post("/role/list"), Map.of("assignedToSpecifiedActor", assigned, "ownerUuid", group)), "$.list[*].name");
    }

    @Test
    void listsRolesAssignedToActor() throws Exception {
        assertEquals(List.of("Assigned"), listByAssignment(true));
    }

    @Test
    void listsRolesNotAssignedToActor() throws Exception {
        assertEquals(List.of("Not assigned"), listByAssignment(false));
    }

    @Test
    void getsRoleByUuid() throws Exception {
        UUID role = saveRole("Admin", "all");

        assertEquals("all", JsonPath.read(call(get("/role/" + role), null), "$.description"));
    }

    @Test
    void getsRoleByNameOrNothing() throws Exception {
        UUID role = saveRole("Admin", "all");

        assertEquals(role.toString(), JsonPath.read(call(get("/role/name/Admin"), null), "$.uuid"));
        // A missing name yields an empty body, while a missing UUID raises ROLE_NotFound.
        assertEquals("", call(get("/role/name/Nobody"), null));
    }

    @Test
    void savesNewRoleWithEditPermissionAndUpdatesIt() throws Exception {
        UUID role = saveRole("Admin", "all");

        // Posting an existing uuid updates that role in place rather than creating a new one.
        call(post("/role"), Map.of("uuid", role, "name", "Administrator", "description", "everything"));
        assertEquals("Administrator", JsonPath.read(call(get("/role/" + role), null), "$.name"));

        // OTHER has no permission on the role, so the update is refused. The same call with
        // init=true goes through and renames the role.
        assertError(MessageCodes.PERMISSION_Denied, () -> call(post("/role"), Map.of("uuid", role, "name", "Other"), OTHER));
        call(post("/role").param("init", "true"), Map.of("uuid", role, "name", "Initial"), OTHER);
        assertEquals("Initial", JsonPath.read(call(get("/role/" + role), null), "$.name"));
    }

    @Test
    void deletesRole() throws Exception {
        UUID role = saveRole("Admin", "all");
        // Deleting also needs the caller's permission; the refused call leaves the role in place
        // for the real delete.
        assertError(MessageCodes.PERMISSION_Denied, () -> call(delete("/role/" + role), null, OTHER));

        call(delete("/role/" + role), null);
        assertError(MessageCodes.ROLE_NotFound, () -> call(get("/role/" + role), null));
    }

    @Test
    void assignsRoleToActor() throws Exception {
        UUID group = saveGroup("Group", null, AccessRightEnum.EDIT).getUuid();
        UUID role = saveRole("Admin", "");

        call(put("/role/" + role + "/actor/" + group), null);
        // The group endpoint returns a plain JSON array, hence the $[*] path.
        assertEquals(List.of("Admin"), names(call(get("/role/userGroup/" + group), null), "$[*].name"));
    }

    @Test
    void unAssignsRoleFromActor() throws Exception {
        UUID group = saveGroup("Group", null, AccessRightEnum.EDIT).getUuid();
        UUID role = saveRole("Admin", "");
        call(put("/role/" + role + "/actor/" + group), null);

        call(delete("/role/" + role + "/actor/" + group), null);
        assertEquals(List.of(), names(call(get("/role/userGroup/" + group), null), "$[*].name"));
    }

    @Test
    void listsRolesOfRepresentativeAndGroupsOfItsUser() throws Exception {
        UUID representative = saveRepresentative(ResourceStatusEnum.ACTIVE).getUuid();
        // Writes the pending rows and empties the cache, so the request and the DAO read below
        // load from the database, not from the objects linked in memory.
        entityManager.flush();
        entityManager.clear();

        // The representative's own role and its user's group role appear; the unassigned role does
        // not.
        assertThat(names(call(get("/role/representative/" + representative), null), "$[*].name"),
            containsInAnyOrder("Own", "Of group"));
        // the user was added to its group on both sides: one link
        assertEquals(1, representativeDao.findById(representative).orElseThrow().getRepresentedUser().getUserGroupList().size());
    }

    @Test
    void listsRolesOfRepresentativeWithPermissionCheck() throws Exception {
        UUID representative = saveRepresentative(ResourceStatusEnum.ACTIVE).getUuid();
        String path = "/role/representative/" + representative + "/withPermissionCheck";
        // ME can edit the groups but holds nothing on the representative, so the checked variant
        // refuses until the VIEW grant below. VIEW is enough for reading.
        assertError(MessageCodes.PERMISSION_Denied, () -> call(get(path), null));

        permissionService.save(PermissionDetailsUtils.newPermissionDetails(ME, AccessRightEnum.VIEW, representative));
        assertThat(names(call(get(path), null), "$[*].name"), containsInAnyOrder("Own", "Of group"));
    }

    @Test
    void listsRolesOfUserGroupAndItsParents() throws Exception {
        UserGroup parent = saveGroup("Parent", null, AccessRightEnum.EDIT);
        UUID group = saveGroup("Group", parent, AccessRightEnum.VIEW).getUuid();
        call(put("/role/" + saveRole("Of parent", "") + "/actor/" + parent.getUuid()), null);
        // ME holds only VIEW on the child group, and assigning needs EDIT, so this call uses
        // init=true.
        call(put("/role/" + saveRole("Of group", "") + "/actor/" + group).param("init", "true"), null);
        saveRole("Unassigned", "");

        // Reading a group's roles includes its parent's, and VIEW on the group is enough.
        assertThat(names(call(get("/role/userGroup/" + group), null), "$[*].name"), containsInAnyOrder("Of parent", "Of group"));
        assertError(MessageCodes.PERMISSION_Denied, () -> call(get("/role/userGroup/" + group), null, OTHER));
    }

    @Test
    void refusesWhatTheJobsRestOn() throws Exception {
        UUID role = saveRole("Admin", "");
        UUID viewableGroup = saveGroup("Viewable", null, AccessRightEnum.VIEW).getUuid();

        assertError(MessageCodes.ROLE_OwnerUuidNotSpecified, () -> call(post("/role/list"), Map.of("assignedToSpecifiedActor", true)));
        // Listing by assignment needs ownerUuid whether the flag is true or false.
        assertError(MessageCodes.ROLE_OwnerUuidNotSpecified, () -> call(post("/role/list"), Map.of("assignedToSpecifiedActor", false)));
        assertError(MessageCodes.ROLE_NotFound, () -> call(get("/role/" + UUID.randomUUID()), null));
        // The role exists, so the unknown UUID is reported as a missing actor.
        assertError(MessageCodes.ACTOR_NotFound, () -> call(put("/role/" + role + "/actor/" + UUID.randomUUID()), null));
        assertError(MessageCodes.PERMISSION_Denied, () -> call(get("/role/" + role), null, OTHER));
        // VIEW does not cover EDIT
        assertError(MessageCodes.PERMISSION_Denied, () -> call(put("/role/" + role + "/actor/" + viewableGroup), null));
    }

    @Test
    void refusesRepresentativeOfInactiveUser() throws Exception {
        UUID representative = saveRepresentative(ResourceStatusEnum.BLOCKED).getUuid();

        // The representative itself is active, but its user is blocked, and that alone refuses the
        // lookup.
        assertError(MessageCodes.USER_NotActive, () -> call(get("/role/representative/" + representative), null));
    }
}
