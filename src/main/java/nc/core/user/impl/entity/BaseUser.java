/*
 * Mapped superclass for a user resource that has a locale, the representatives acting for it and
 * the user groups it belongs to, typed by the concrete representative and group classes. Both
 * lists start empty, and the constructor replaces null arguments with empty lists, so a freshly
 * built user never holds a null list.
 */
package nc.core.user.impl.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToMany;

import nc.core.baseDb.entity.Permission;
import nc.core.baseDb.entity.Resource;
import nc.core.systemutil.enums.LocaleEnum;
import nc.core.util.enums.ResourceStatusEnum;

import org.apache.commons.lang3.ObjectUtils;

@MappedSuperclass
public abstract class BaseUser<TRepresentative extends BaseRepresentative, TUserGroup extends BaseUserGroup>
    extends Resource {
  private LocaleEnum locale;

  private List<TRepresentative> representativeList = new ArrayList<>();

  public BaseUser(
      UUID uuid,
      UUID ownerUuid,
      ResourceStatusEnum resourceStatusEnum,
      List<Permission> permissionList,
      List<TRepresentative> representativeList,
      List<TUserGroup> userGroupList,
      LocaleEnum localeEnum) {
    super(uuid, ownerUuid, resourceStatusEnum, permissionList);
    this.locale = localeEnum;
    // defaultIfNull gets a new fallback list as its argument even when a list is supplied, and
    // keeps that empty list only when the argument is null.
    this.representativeList = ObjectUtils.defaultIfNull(representativeList, new ArrayList<>());
    this.userGroupList = ObjectUtils.defaultIfNull(userGroupList, new ArrayList<>());
  }

  protected BaseUser() {
    super();
  }

  private List<TUserGroup> userGroupList = new ArrayList<>();

  /**
   * The locale is required and is stored by enum name.
   */
  @Column(nullable = false)
  @Enumerated(EnumType.STRING)
  public LocaleEnum getLocale() {
    return locale;
  }

  public void setLocale(LocaleEnum locale) {
    this.locale = locale;
  }

  /**
   * This is a read-only mirror of BaseRepresentative.representedUser: the representative side owns
   * the foreign key, so adding to this list alone stores nothing.
   */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "representedUser")
  public List<TRepresentative> getRepresentativeList() {
    return representativeList;
  }

  public void setRepresentativeList(List<TRepresentative> representativeList) {
    this.representativeList = representativeList;
  }

  /**
   * This side owns the userGroup_user join table, where user_uuid points at the user and
   * userGroup_uuid at the group. BaseUserGroup.userList mirrors it.
   */
  @ManyToMany(fetch = FetchType.LAZY)
  @JoinTable(
      name = "userGroup_user",
      joinColumns = {@JoinColumn(name = "user_uuid")},
      inverseJoinColumns = {@JoinColumn(name = "userGroup_uuid")})
  public List<TUserGroup> getUserGroupList() {
    return userGroupList;
  }

  public void setUserGroupList(List<TUserGroup> userGroupList) {
    this.userGroupList = userGroupList;
  }
}
